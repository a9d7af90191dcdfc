package com.selnelor.apk;

/**
 * Holder for the default tracker instance.
 */
final class TrackerHolder {

	/**
	 * Built once, when this holder class is first initialized.
	 */
	public static final AnalyticsTracker defaultTracker = new AnalyticsTracker((byte) 0);
}
