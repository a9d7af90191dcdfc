package com.selnelor.apk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

/**
 * 
 * Helper class for wrapping analytics calls
 */
public final class AnalyticsManager
{
	/**
	 * Gates every call into the SDK tracker below; while false, those calls are skipped entirely.
	 */
	private static boolean sdkAnalyticsEnabled = false;
	/**
	 * Flag for our custom analytics implementation
	 */
	private static boolean customAnalyticsEnabled = true;
	
	/**
	 * Ends analytics tracking for the activity
	 * 
	 * @param activity the current running activity
	 */
	static void onActivityStop(Activity activity)
	{
		if(sdkAnalyticsEnabled)
		{
			com.google.analytics.tracking.android.n.a().b(activity);
		}
	}
	
	/**
	 * Start tracking specific screens
	 * 
	 * @param activity the current running activity
	 * @param screen the screen to track
	 */
	static void trackScreen(Activity activity, String screen)
	{
		if(sdkAnalyticsEnabled)
		{
			com.google.analytics.tracking.android.n.a().a(activity);
		}
		if(customAnalyticsEnabled)
		{
			AnalyticsTracker.getInstance().trackScreen(screen);
		}
	}
	
	/**
	 * Sets up the enabled analytics systems
	 * 
	 * @param context the application or activity context
	 */
	static void startTracking(Context context)
	{
		// Each system is started independently, so either, both or neither may run.
		if(sdkAnalyticsEnabled)
		{
			com.google.analytics.tracking.android.n.a().a(context);
		}
		if(customAnalyticsEnabled)
		{
			AnalyticsTracker.getInstance().init(context);
		}
	}
	
	/**
	 * Stores whether analytics is enabled in the default shared preferences
	 */
	static void setAnalyticsEnabled(Context context, boolean flag)
	{
		// Does nothing when there is no context; commit() writes synchronously before returning.
		SharedPreferences sharedpreferences;
		if(context == null || (sharedpreferences = PreferenceManager.getDefaultSharedPreferences(context)) == null)
			return;
		
		android.content.SharedPreferences.Editor editor = sharedpreferences.edit();
		editor.putBoolean("ENABLE_ANALYTICS", flag);
		editor.commit();
	}
	
	/**
	 * Adds the analytics preference and syncs it with the tracker
	 */
	static void setupPreferences(SherlockPreferenceActivity sherlockpreferenceactivity)
	{
		// The preference screen is added only when some analytics system is on.
		if(!isTrackingEnabled())
			return;
		sherlockpreferenceactivity.addPreferencesFromResource(R.xml.analytics_prefs);
		CheckBoxPreference checkboxpreference = (CheckBoxPreference)sherlockpreferenceactivity.findPreference("ENABLE_ANALYTICS");
		if(checkboxpreference == null)
			return;
		// The opt-out state is requested before the change listener is attached, so the stored
		// value and checkbox start in sync with the tracker.
		SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(sherlockpreferenceactivity);
		if(sharedpreferences != null)
			AnalyticsTracker.getInstance().requestOptOutState(new AnalyticsPrefListener(sharedpreferences, checkboxpreference));
		checkboxpreference.setOnPreferenceChangeListener(new AnalyticsPreferenceChangeListener());
	}
	
	/**
	 * Sends a screen view through the SDK tracker
	 */
	static void trackScreenView(String screen)
	{
		// Both calls are skipped unless the SDK path is enabled; the custom tracker is not
		// involved.
		if(sdkAnalyticsEnabled)
		{
			com.google.analytics.tracking.android.n.a();
			com.google.analytics.tracking.android.n.b().c(screen);
		}
	}
	
	/**
	 * Sends an event through the SDK tracker
	 */
	static void trackSdkEvent(String category, String action)
	{
		if(sdkAnalyticsEnabled)
		{
			com.google.analytics.tracking.android.n.a();
			com.google.analytics.tracking.android.n.b().a(category, action, null, null);
		}
	}
	
	/**
	 * Check to see if any analytics system is enabled
	 * 
	 * @return boolean to see if analytics is enabled
	 */
	static boolean isTrackingEnabled()
	{
		// True when either flag is set; with the current values this returns true.
		boolean ret = false;
		if(!sdkAnalyticsEnabled && !customAnalyticsEnabled) {
			ret = false;
		} else {
			ret = true;
		}
		return ret;
	}
	
	/**
	 * Custom tracking call
	 */
	static void trackAppScreen(String screen)
	{
		if(customAnalyticsEnabled)
		{
			AnalyticsTracker.getInstance().sendScreenView(screen);
		}
	}
	
	/**
	 * Helper method to do generic tracking calls
	 * 
	 * @param category
	 * @param action
	 */
	static void trackEvent(String category, String action)
	{
		// No flag check here because trackSdkEvent guards the SDK path itself.
		trackSdkEvent(category, action);
		if(customAnalyticsEnabled)
		{
			AnalyticsTracker.getInstance().sendEvent(category, action, null, null);
		}
	}
	
	/**
	 * Checks if analytics is enabled in the default shared preferences
	 */
	static boolean isAnalyticsEnabled(Context context)
	{

		// A null context gives false, while a missing key gives true, so analytics counts as
		// enabled until explicitly turned off.
		boolean enabled = false;
		SharedPreferences sharedpreferences;
		if(context != null && (sharedpreferences = PreferenceManager.getDefaultSharedPreferences(context)) != null){
			enabled = sharedpreferences.getBoolean("ENABLE_ANALYTICS", true);
		}
		return enabled;
	}
}
