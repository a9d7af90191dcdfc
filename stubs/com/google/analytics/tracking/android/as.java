/* Stand-in for Google Analytics v3 (its opt-out callback, which the shrinker named "as"): no registry serves these names. */
package com.google.analytics.tracking.android;

public interface as {

	/** Told whether the app is opted out. */
	void a(boolean optOut);
}
