/*
 * Enumerates three swipe directions: none, down and up.
 */
package com.selnelor.apk;

public enum SwipeDirection {
	NONE, DOWN, UP
}
