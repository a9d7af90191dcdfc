/* Stand-in for the ad service's fullscreen ad controller (see AdController). */
package com.selnelor.apk;

final class FullscreenAdController extends AdController {
	FullscreenAdController() {
		// The unit name starts each log line, e.g. "fullscreen ad paused", as AdsTest expects.
		super("fullscreen");
	}
}
