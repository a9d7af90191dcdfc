package com.selnelor.apk;

/**
 * Passes the inverted opt state to the shared {@link AnalyticsTracker}.
 */
final class OptOutListener implements OptChangeCallback {


	final AnalyticsTracker tracker;

	OptOutListener(final AnalyticsTracker tracker) {
		this.tracker = tracker;
	}

	/**
	 * Writes to the shared singleton rather than the tracker passed to the constructor; opting out
	 * stores analytics as disabled.
	 */
	@Override
	public final void onOptChanged(final boolean isOptOut) {
		AnalyticsTracker.getInstance().persistAnalyticsEnabled(!isOptOut);
	}
}
