package com.selnelor.apk;

import android.preference.Preference;

final class AnalyticsPreferenceChangeListener
implements android.preference.Preference.OnPreferenceChangeListener {

	@Override
	public final boolean onPreferenceChange(Preference preference, Object obj)
	{
		boolean flag = !(Boolean)obj;
		AnalyticsTracker.getInstance().setOptOut(flag);
		return true;
	}
}
