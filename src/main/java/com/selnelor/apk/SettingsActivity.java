package com.selnelor.apk;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

/**
 * The settings: whether usage statistics are sent.
 */
public final class SettingsActivity extends SherlockPreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// onCreate makes only this call, so the ENABLE_ANALYTICS checkbox that AnalyticsTest
		// clicks comes from it.
		AnalyticsManager.setupPreferences(this);
	}
}
