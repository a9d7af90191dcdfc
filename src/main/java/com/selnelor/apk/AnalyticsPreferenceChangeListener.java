/*
 * Turns a checkbox change into a tracker opt-out, so checked means opt-out false; returning true
 * accepts the new value.
 */
package com.selnelor.apk;

import android.preference.Preference;

final class AnalyticsPreferenceChangeListener
implements android.preference.Preference.OnPreferenceChangeListener {

	@Override
	public final boolean onPreferenceChange(Preference preference, Object newValue)
	{
		boolean optOut = !(Boolean)newValue;
		AnalyticsTracker.getInstance().setOptOut(optOut);
		return true;
	}
}
