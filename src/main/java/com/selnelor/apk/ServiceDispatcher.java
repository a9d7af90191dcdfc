package com.selnelor.apk;

public final class ServiceDispatcher extends BaseDispatcher {
}
