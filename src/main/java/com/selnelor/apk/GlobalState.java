package com.selnelor.apk;

/**
 * Process-wide static state; every field is private and static.
 */
public final class GlobalState {
	private static final boolean isDebug;

	private static final boolean isDryRun;

	private static int rateLimit;

	private static int maxRetries;

	private static int dispatchInterval;

	private static int sessionCount;

	private static int firstOpenIndex;

	private static int lastOpenIndex;

	private static int buildVersion;

	private static int screenIndex;

	private static int pageIndex;

	private static int reportIndex;

	private static int trackIndex;

	private static int eventIndex;

	private static boolean optedOut;

	@SuppressWarnings("unused")
	private static TrackerConfig config;

	private static TrackerHelper helper;

	private static HitDispatcher dispatcher;

	private static BannerAd primaryTracker;

	@SuppressWarnings("unused")
	private static ServiceConfig serviceConfig;

	private static InterstitialAd logger;

	private static final int minVersion;

	static {
		// With isDebug false, the ternary below takes debugValue, so minVersion is max(0, 5) = 5.
		int debugValue = 0;
		isDebug = false;
		isDryRun = false;
		// Limits, counters and indexes start at -1 here; only sessionCount starts at 0.
		rateLimit = -1;
		maxRetries = -1;
		dispatchInterval = -1;
		sessionCount = 0;
		firstOpenIndex = -1;
		lastOpenIndex = -1;
		buildVersion = -1;
		screenIndex = -1;
		pageIndex = -1;
		reportIndex = -1;
		trackIndex = -1;
		eventIndex = -1;
		optedOut = false;
		minVersion = Math.max(isDebug ? 1 : debugValue, 5);
	}

	// Only reads the components that are set; no state is changed.
	static void resetPrimary() {
		// The three methods below have identical bodies, so any change must be made in all of
		// them.
		if (primaryTracker != null) {
			BannerAd tracker = primaryTracker;
		}
		if (helper != null) {
			TrackerHelper trackerHelper = helper;
		}
		if (dispatcher != null) {
			HitDispatcher hitDispatcher = dispatcher;
		}
		if (config != null) {
			TrackerConfig trackerConfig = config;
		}
		if (logger != null) {
			InterstitialAd ad = logger;
		}
		if (serviceConfig != null) {
			ServiceConfig service = serviceConfig;
		}
	}

	// Only reads the components that are set; no state is changed.
	static void resetSecondary() {
		if (primaryTracker != null) {
			BannerAd tracker = primaryTracker;
		}
		if (helper != null) {
			TrackerHelper trackerHelper = helper;
		}
		if (dispatcher != null) {
			HitDispatcher hitDispatcher = dispatcher;
		}
		if (config != null) {
			TrackerConfig trackerConfig = config;
		}
		if (logger != null) {
			InterstitialAd ad = logger;
		}
		if (serviceConfig != null) {
			ServiceConfig service = serviceConfig;
		}
	}

	// Only reads the components that are set; no state is changed.
	static void resetDefaults() {
		if (primaryTracker != null) {
			BannerAd tracker = primaryTracker;
		}
		if (helper != null) {
			TrackerHelper trackerHelper = helper;
		}
		if (dispatcher != null) {
			HitDispatcher hitDispatcher = dispatcher;
		}
		if (config != null) {
			TrackerConfig trackerConfig = config;
		}
		if (logger != null) {
			InterstitialAd ad = logger;
		}
		if (serviceConfig != null) {
			ServiceConfig service = serviceConfig;
		}
	}
}
