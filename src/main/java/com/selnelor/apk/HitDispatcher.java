package com.selnelor.apk;

public final class HitDispatcher extends BaseDispatcher {
}
