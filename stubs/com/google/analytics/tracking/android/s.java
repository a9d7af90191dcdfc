/* Stand-in for Google Analytics v3 (its ExceptionReporter, which the shrinker named "s"): sends an uncaught exception as a hit. */
package com.google.analytics.tracking.android;

import android.content.Context;

public final class s implements Thread.UncaughtExceptionHandler {
	private final bn tracker;
	private final Thread.UncaughtExceptionHandler previous;

	public s(bn tracker, v serviceManager, Thread.UncaughtExceptionHandler previous, Context context) {
		this.tracker = tracker;
		// Ignores serviceManager and context, while Google Analytics dispatches pending hits
		// before chaining.
		this.previous = previous;
	}

	/** Sends the exception through the tracker, then hands it to the previous handler. */
	@Override
	public void uncaughtException(Thread thread, Throwable throwable) {
		tracker.send("t=exception exd=" + throwable + " exf=1");
		if (previous != null)
			previous.uncaughtException(thread, throwable);
	}
}
