/*
 * Wraps one Google Analytics tracker, reached through getInstance. init must run first, because
 * until it sets googleAnalytics and tracker, events, screen views, opt-out requests and setOptOut
 * do nothing. The static trackingEnabled flag gates both setup in init and every send.
 */
package com.selnelor.apk;

import android.content.Context;

import com.google.analytics.tracking.android.bn;

/**
 * Wrapper around Google Analytics tracker calls
 */
public final class AnalyticsTracker {

    private static boolean trackingEnabled = true;
    private com.google.analytics.tracking.android.ap googleAnalytics;
    private Context appContext;
    private bn tracker;

	public static AnalyticsTracker getInstance()
	{
	    return TrackerHolder.defaultTracker;
	}
	
    private AnalyticsTracker()
    {
    	
    }
    
    AnalyticsTracker(byte ignored)
    {
        this();
    }
    
    public void init(Context context)
	{
        // This is taken before appContext is assigned. A first call with a null context leaves
        // appContext null, so the next call still counts as first. Later calls with a context redo
        // the tracker setup but skip the registration below.
        boolean firstInit = appContext == null;
        if(context != null && trackingEnabled){
            appContext = context.getApplicationContext();
            googleAnalytics = com.google.analytics.tracking.android.ap.a(context);
            tracker = googleAnalytics.a("UA-XXXXXXXX-X");
            tracker.a(true);
            tracker.b("3.1.3");
        } 
        
        // only the first initialization registers the listener and the crash handler
        if(firstInit && tracker != null)
        {
            requestOptOutState(new OptOutListener(this));
            com.google.analytics.tracking.android.v.a().a(300);
            // The current default handler is passed into the new handler before it replaces it,
            // and this happens once, on first initialization.
            Thread.setDefaultUncaughtExceptionHandler(new com.google.analytics.tracking.android.s(tracker, com.google.analytics.tracking.android.v.a(), Thread.getDefaultUncaughtExceptionHandler(), appContext));
        }
	}
    
    public void requestOptOutState(OptChangeCallback callback)
    {
    	
        if(googleAnalytics != null)
        {
            // Before init this does nothing, so the callback is never invoked.
            googleAnalytics.a(new DelegatingOptListener(this, callback));
        }
    }
    
    public void trackScreen(String screen)
    {
        sendScreenView(screen);
    }
    
    public void sendEvent(String category, String event, String label, Long value)
    {
        
        if(tracker != null)
            if(trackingEnabled)
            {
                // Only null is replaced by the package name; any other label, including an empty
                // one, is sent as given.
                if(label == null)
                    label = "com.selnelor.apk";
                tracker.a(category, event, label, value);
            }
    }
    
    public void setOptOut(boolean optOut)
    {
        if(googleAnalytics != null)
        {
            googleAnalytics.b(optOut);
        }
    }
    
    public void trackAppLaunch()
    {
        sendEvent("", "", "", Long.valueOf(0L));
    }
    
    public void sendScreenView(String screen)
    {
        if(tracker != null)
            if(trackingEnabled)
                tracker.c(screen);
    }
    
    public void persistAnalyticsEnabled(boolean enabled)
    {
        // Before init appContext is null, and setAnalyticsEnabled then returns without writing
        // anything.
        AnalyticsManager.setAnalyticsEnabled(appContext, enabled);
    }
}
