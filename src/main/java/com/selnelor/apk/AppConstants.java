package com.selnelor.apk;

/**
 * Declares no members and is final, so it cannot be subclassed.
 */
public final class AppConstants {
}
