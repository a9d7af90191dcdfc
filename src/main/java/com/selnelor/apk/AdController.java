/*
 * Stand-in for the ad service's controllers: no ad network is named, so an ad unit
 * only records and logs its state.
 */
package com.selnelor.apk;

import android.util.Log;

class AdController {
	private final String unit;
	/** The unit's state: created, started, paused or stopped. */
	String state = "created";

	AdController(String unit) {
		this.unit = unit;
	}

	void start() {
		setState("started");
	}

	void pause() {
		setState("paused");
	}

	void stop() {
		setState("stopped");
	}

	private void setState(String state) {
		this.state = state;
		// AdsTest reads these "<unit> ad <state>" lines under the tag AdManager, so keep their
		// form.
		Log.i("AdManager", unit + " ad " + state);
	}
}
