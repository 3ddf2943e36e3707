/*
 * Static helpers that keep a few values in the app-private preferences file "helper", read the
 * device's ANDROID_ID, send form-encoded parameters over HTTP, and show notifications. The install
 * flag is the state they share: saveInstall sets it to true and readInstall reports it, defaulting
 * to false.
 */
package com.talbevan.unity3d;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class Helper {
	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("helper", Context.MODE_PRIVATE);
	}

	public static boolean readInstall(Context context) {
		return prefs(context).getBoolean("install", false);
	}

	public static void saveInstall(Context context) {
		// commit writes synchronously, so a readInstall call made right after this one already
		// sees true.
		prefs(context).edit().putBoolean("install", true).commit();
	}

	public static void saveGCMRegId(Context context, String registrationId) {
		prefs(context).edit().putString("gcmRegId", registrationId).commit();
	}

	public static String readReferrer(Context context) {
		return prefs(context).getString("referrer", "");
	}

	public static String uniqueId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static void sendPostRequest(String url, Map<String, String> params) {
		// The builder only encodes the body: {a="x y", b="1"} becomes a=x%20y&b=1, in the map's
		// iteration order.
		Uri.Builder builder = new Uri.Builder();
		for (Map.Entry<String, String> param : params.entrySet()) {
			builder.appendQueryParameter(param.getKey(), param.getValue());
		}
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// Enabling output makes the connection send a POST.
			connection.setDoOutput(true);
			// With an empty map the query is null, so getBytes throws a NullPointerException out
			// of this method.
			connection.getOutputStream().write(builder.build().getEncodedQuery().getBytes());
			// Reading the response code makes the request go out, and the response body is
			// ignored.
			connection.getResponseCode();
		} catch (IOException e) {
			Log.e("Helper", url, e);
		}
	}

	public static void addMessagesNofication(Context context, String title, String message, int id) {
		NotificationManager manager = context.getSystemService(NotificationManager.class);
		manager.notify(id, new Notification.Builder(context).setSmallIcon(android.R.drawable.stat_notify_chat)
				.setContentTitle(title).setContentText(message).build());
	}
}
