/*
 * Static lifecycle calls start, pause and stop the banner controller and then the fullscreen
 * controller, always in that order. shouldShowBannerAd records a "Banner Ad Opportunity" event
 * through AnalyticsTracker and then returns false whatever happens.
 */
package com.selnelor.apk;

/**
 * Common entry point for starting, pausing and stopping ads.
 */
public final class AdManager {

	private static FullscreenAdController fullscreenAds = new FullscreenAdController();
	private static BannerAdController bannerAds = new BannerAdController();
	private static RewardAdController rewardAds = new RewardAdController();
	private static NativeAdController nativeAds = new NativeAdController();
	
	public static boolean shouldShowBannerAd(){
		AnalyticsTracker.getInstance().sendEvent("Banner Ad Opportunity", "com.selnelor.apk", "None", null);
		return false;
	}
	
	static void startAds()
	{
		bannerAds.start();
		fullscreenAds.start();
	}
	
	static void pauseAds()
	{
		bannerAds.pause();
		fullscreenAds.pause();
	}
	
	static void stopAds()
	{	
		bannerAds.stop();
		fullscreenAds.stop();
	}
}
