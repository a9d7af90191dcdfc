package com.selnelor.apk;

public abstract class BaseAd {
}
