// Stand-in for Google's GCM client library.
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class GCMBaseIntentService extends IntentService {
	protected GCMBaseIntentService(String senderId) {
		super(senderId);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// Chooses the callback by extras rather than by action and never calls onUnregistered,
		// unlike the library.
		if (intent.hasExtra("registration_id")) {
			onRegistered(this, intent.getStringExtra("registration_id"));
		} else if (intent.hasExtra("error")) {
			onError(this, intent.getStringExtra("error"));
		} else {
			onMessage(this, intent);
		}
	}

	protected abstract void onRegistered(Context context, String registrationId);
	protected abstract void onUnregistered(Context context, String registrationId);
	protected abstract void onMessage(Context context, Intent intent);
	protected abstract void onError(Context context, String errorId);
}
