/* Stand-in for the ad service's banner ad controller (see AdController). */
package com.selnelor.apk;

final class BannerAdController extends AdController {
	BannerAdController() {
		// The unit name starts each log line, e.g. "banner ad started", as AdsTest expects.
		super("banner");
	}
}
