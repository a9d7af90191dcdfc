package com.selnelor.apk;

/**
 * A delegating opt state listener that forwards the callback to a custom
 * {@link OptChangeCallback} instance.
 */
final class DelegatingOptListener implements com.google.analytics.tracking.android.as {

	final AnalyticsTracker tracker;
	final OptChangeCallback listener;

	DelegatingOptListener(final AnalyticsTracker tracker, final OptChangeCallback listener) {
		this.tracker = tracker;
		this.listener = listener;
	}

	/**
	 * Forwards the flag unchanged; any inversion is left to the listener.
	 */
	@Override
	public final void a(final boolean isOptOut) {
		listener.onOptChanged(isOptOut);
	}
}
