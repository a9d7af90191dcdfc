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
	 * @param flag
	 */
	@Override
	public final void onOptChanged(boolean flag)
	{
		android.content.SharedPreferences.Editor editor = prefs.edit();
		boolean flag1;
		if(!flag)
			flag1 = true;
		else
			flag1 = false;
		editor.putBoolean("ENABLE_ANALYTICS", flag1);
		editor.commit();
		checkBox.setChecked(flag1);
	}
}
