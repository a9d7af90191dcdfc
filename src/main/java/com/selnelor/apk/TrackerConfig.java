package com.selnelor.apk;

/**
 * Adds no members; it exists as a distinct subtype of BaseTracker.
 */
public final class TrackerConfig extends BaseTracker {
}
