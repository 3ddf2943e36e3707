// Stand-in for Google Analytics v2: tracks nothing.
package com.google.analytics.tracking.android;

import android.app.Activity;

public class EasyTracker {
	/**
	 * Returns a new object on each call, unlike the library's singleton.
	 */
	public static EasyTracker getInstance() {
		return new EasyTracker();
	}

	public static EasyTracker getTracker() {
		return new EasyTracker();
	}

	public void activityStart(Activity activity) {}

	public void activityStop(Activity activity) {}

	public void sendView(String screenName) {}

	public void sendEvent(String category, String action, String label, Long value) {}

	public void sendTiming(String category, long interval, String name, String label) {}
}
