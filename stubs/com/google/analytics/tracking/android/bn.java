/* Stand-in for Google Analytics v3 (its Tracker, which the shrinker named "bn"): a hit that goes out is written to the log. */
package com.google.analytics.tracking.android;

import android.util.Log;

public final class bn {
	private final ap analytics;
	private final String trackingId;
	private boolean anonymizeIp;
	private String appVersion;

	bn(ap analytics, String trackingId) {
		this.analytics = analytics;
		this.trackingId = trackingId;
	}

	/** Whether the sender's address is anonymized. */
	public void a(boolean anonymizeIp) {
		this.anonymizeIp = anonymizeIp;
	}

	/** The app version sent with each hit. */
	public void b(String appVersion) {
		this.appVersion = appVersion;
	}

	/** Sends an event. */
	public void a(String category, String action, String label, Long value) {
		send("t=event ec=" + category + " ea=" + action + " el=" + label + " ev=" + value);
	}

	/** Sends a screen view. */
	public void c(String screen) {
		send("t=screenview cd=" + screen);
	}

	/** Sends the hit unless the app is opted out. */
	void send(String fields) {
		if (!analytics.isOptedOut())
			Log.i("GAv3", "hit tid=" + trackingId + " av=" + appVersion + " aip=" + anonymizeIp + " " + fields);
	}
}
