package com.selnelor.apk;

/**
 * Adds no members; it exists as a distinct subtype of BaseDispatcher.
 */
public final class EventDispatcher extends BaseDispatcher {
}
