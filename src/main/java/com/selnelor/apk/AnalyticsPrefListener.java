/*
 * Receives the tracker's opt-out state and mirrors it, inverted, into the ENABLE_ANALYTICS
 * preference and its checkbox; AnalyticsManager.setupPreferences builds it and passes it to
 * AnalyticsTracker.requestOptOutState.
 */
package com.selnelor.apk;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;

final class AnalyticsPrefListener
implements OptChangeCallback {

	final SharedPreferences prefs;
	final CheckBoxPreference checkBox;
	
	AnalyticsPrefListener(SharedPreferences prefs, CheckBoxPreference checkbox)
	{
		this.prefs = prefs;
		this.checkBox = checkbox;
	}
	
	/**
	 * Stores the inverse of the opt-out flag and updates the checkbox
	 *
	 * @param optOut
	 */
	@Override
	public final void onOptChanged(boolean optOut)
	{
		android.content.SharedPreferences.Editor editor = prefs.edit();
		boolean enabled = !optOut;
		editor.putBoolean("ENABLE_ANALYTICS", enabled);
		// commit writes synchronously before the checkbox changes, so the stored flag and the UI
		// agree; optOut true stores false and unchecks the box.
		editor.commit();
		checkBox.setChecked(enabled);
	}
}
