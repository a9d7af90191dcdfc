package com.selnelor.apk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

	private static List<String> hits() {
		List<String> hits = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAv3"))
			hits.add(item.msg.replace("hit tid=UA-XXXXXXXX-X av=3.1.3 aip=true ", ""));
		// Clearing makes each call return only the hits since the last call.
		ShadowLog.clear();
		return hits;
	}

	@Test
	public void mainScreenSendsScreenViewsAndEventsButNothingOnStop() {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		AnalyticsManager.trackEvent("Book", "Read");
		// Pause and stop come after the event, so the assert shows they add no hit.
		main.pause().stop();
		assertEquals(List.of("t=screenview cd=Main", "t=event ec=Book ea=Read el=com.selnelor.apk ev=null"), hits());
	}

	@Test
	public void uncheckingTheSettingStopsHitsUntilCheckedAgain() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		assertTrue(main.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.settings, 0));
		Intent intent = shadowOf(main).getNextStartedActivity();
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
		// Drops the hits from setting up both screens.
		hits();
		assertTrue(toggle(settings));
		AnalyticsManager.trackEvent("Book", "Read");
		// Now unchecked, so the event sends nothing.
		assertEquals(List.of(), hits());

		// the opt-out is Google Analytics' own: the checkbox follows it on the next start
		PreferenceManager.getDefaultSharedPreferences(settings).edit().clear().commit();
		settings = Robolectric.setupActivity(SettingsActivity.class);
		// With the preferences cleared, the setting is read back from the stored opt-out.
		assertFalse(AnalyticsManager.isAnalyticsEnabled(settings));
		assertFalse(toggle(settings));
		AnalyticsManager.trackEvent("Book", "Read");
		assertEquals(1, hits().size());
	}

	/** Clicks the checkbox as a user would; answers whether it was checked before. */
	private static boolean toggle(SettingsActivity settings) {
		CheckBoxPreference box = (CheckBoxPreference) settings.findPreference("ENABLE_ANALYTICS");
		boolean checked = box.isChecked();
		// Position 0 is the checkbox, the screen's first row.
		settings.getListView().performItemClick(null, 0, 0);
		assertEquals(!checked, box.isChecked());
		return checked;
	}
}
