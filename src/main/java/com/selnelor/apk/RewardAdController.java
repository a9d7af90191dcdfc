/* Stand-in for the ad service's reward ad controller (see AdController). */
package com.selnelor.apk;

final class RewardAdController extends AdController {
	RewardAdController() {
		// AdsTest's expected log has no reward lines, so the main screen must not drive this unit.
		super("reward");
	}
}
