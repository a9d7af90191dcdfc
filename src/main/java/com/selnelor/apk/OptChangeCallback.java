package com.selnelor.apk;

/**
 * Receives true when the user opts out and false when they opt back in.
 */
public interface OptChangeCallback {

	/**
	 * Callback notification for opt state changes.
	 */
	void onOptChanged(boolean optOut);
}
