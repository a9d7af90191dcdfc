package com.selnelor.apk;

public final class ServiceConfig extends BaseTracker {
}
