/* Stand-in for Google Analytics v3 (its GAServiceManager, which the shrinker named "v"): holds the dispatch period; hits are logged at once. */
package com.google.analytics.tracking.android;

public final class v {
	private static final v INSTANCE = new v();
	private int dispatchPeriod = 1800;

	public static v a() {
		return INSTANCE;
	}

	/** The dispatch period, in seconds. */
	public void a(int seconds) {
		// Only stored here, while Google Analytics reschedules dispatch.
		dispatchPeriod = seconds;
	}
}
