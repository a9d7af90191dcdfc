/* Stand-in for the ad service's native ad controller (see AdController). */
package com.selnelor.apk;

final class NativeAdController extends AdController {
	NativeAdController() {
		// AdsTest's expected log has no native lines, so the main screen must not drive this unit.
		super("native");
	}
}
