package com.selnelor.apk;

/**
 * Returns whether sharing should go ahead.
 */
public interface ShareListener {
	public boolean onShareRequested();
}
