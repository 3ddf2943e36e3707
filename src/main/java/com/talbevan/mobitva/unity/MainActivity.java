/*
 * Extends the Unity proxy activity so that EasyTracker sees each start and stop. Static methods
 * log to the "Unity" tag and then forward screen views, events and timings to the tracker.
 */
package com.talbevan.mobitva.unity;

import android.util.Log;

import com.google.analytics.tracking.android.EasyTracker;
import com.unity3d.player.UnityPlayerProxyActivity;

public class MainActivity extends UnityPlayerProxyActivity {
	@Override
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance().activityStart(this);
	}

	@Override
	protected void onStop() {
		// Tracking stops before super.onStop(), the reverse of onStart, where it begins after
		// super.onStart().
		EasyTracker.getInstance().activityStop(this);
		super.onStop();
	}

	public static void sendGAView(String screenName) {
		Log.d("Unity", "Sending Analytics view: " + screenName );
		EasyTracker.getTracker().sendView(screenName);
	}
	
	/**
	 * The value is a boxed Long, so a null is written as "null" in the log line and passed to
	 * sendEvent unchanged.
	 */
	public static void sendGAEvent(String category, String action, String label, Long value) {
		Log.d("Unity", "Sending Analytics event: " + category + ", " + action + ", " + label + ", " + value );
		EasyTracker.getTracker().sendEvent(category, action, label, value);        
	}
	
	public static void sendGATiming(String category, long intervalInMilliseconds, String name, String label) {
		Log.d("Unity", "Sending Analytics timing: " + category + ", " + intervalInMilliseconds + ", " + name + ", " + label);
		EasyTracker.getTracker().sendTiming(category, intervalInMilliseconds, name, label);        
	}
	
	
}
