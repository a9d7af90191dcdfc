/* Stand-in for Google Analytics v3 (its EasyTracker, which the shrinker named "n"): the app keeps it switched off. */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public final class n {
	private static final n INSTANCE = new n();
	private static bn tracker;

	public static n a() {
		return INSTANCE;
	}

	/** Starts the activity's tracking. */
	public void a(Context context) {
		tracker = ap.a(context).a((String) null);
	}

	/** Ends the activity's tracking. */
	public void b(Activity activity) {
	}

	public static bn b() {
		return tracker;
	}
}
