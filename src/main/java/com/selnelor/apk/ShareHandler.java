package com.selnelor.apk;

/**
 * Asked before a share goes out.
 */
public interface ShareHandler {
	/**
	 * False makes chooseActivity return null and leaves the history as it was.
	 */
	public boolean isShareEnabled();
}
