/* Stand-in for Google Analytics v3 (its GoogleAnalytics, which the shrinker named "ap"): keeps the app's opt-out and makes trackers. */
package com.google.analytics.tracking.android;

import android.content.Context;
import android.content.SharedPreferences;

public final class ap {
	private static ap instance;
	private final Context context;

	private ap(Context context) {
		this.context = context;
	}

	/** The one instance for the application. */
	public static ap a(Context context) {
		Context app = context.getApplicationContext();
		if (instance == null || instance.context != app)
			instance = new ap(app);
		return instance;
	}

	/** A tracker that sends its hits to the given property. */
	public bn a(String trackingId) {
		return new bn(this, trackingId);
	}

	/** Stores the app's opt-out, so that it outlives a restart. */
	public void b(boolean optOut) {
		prefs().edit().putBoolean("optOut", optOut).commit();
	}

	/** Reports the stored opt-out to the callback. */
	public void a(as callback) {
		callback.a(isOptedOut());
	}

	boolean isOptedOut() {
		return prefs().getBoolean("optOut", false);
	}

	private SharedPreferences prefs() {
		return context.getSharedPreferences("gaOptOut", Context.MODE_PRIVATE);
	}
}
