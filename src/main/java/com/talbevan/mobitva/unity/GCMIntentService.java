/*
 * Handles GCM callbacks for the app. On registration it reports the install once, posting the
 * registration id, Helper's unique id and stored referrer to INSTALL_REG_URL, and then always
 * stores the registration id. Incoming messages carry a JSON "payload" extra, which is parsed and
 * shown as a notification through Helper.
 */
package com.talbevan.mobitva.unity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;
import com.talbevan.unity3d.Helper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GCMIntentService extends GCMBaseIntentService {

	private static final String INSTALL_REG_URL = "https://s0.studio.example:8000/retention";

	private static final String LOG_TAG = GCMIntentService.class.getSimpleName();

    public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";

    public GCMIntentService() {
        super(SENDER_ID);
    }

    /**
     * Reports the install once, then stores the registration id.
     */
    @Override
    protected void onRegistered(Context context, String registrationId) {
    	if(!Helper.readInstall(context)){
    		String uid = Helper.uniqueId(context);
    		String referrer = Helper.readReferrer(context);
    		sendInstallRegistrationCommand(registrationId, uid, referrer);
    		// The install flag is set right after sendPostRequest returns, so later onRegistered
    		// calls skip the report and only refresh the stored registration id.
    		Helper.saveInstall(context);
    	}
    	Helper.saveGCMRegId(context, registrationId);
    }

    @Override
    protected void onUnregistered(Context context, String registrationId) {
    	
    }

    @Override
	protected void onMessage(Context context, Intent intent) {
		String notificationMessage = intent.getStringExtra("payload");
		String title = null;
		String message = null;
		long notificationId = 0;
		try {
			JSONObject notificationDto = new JSONObject(notificationMessage);
			// A missing title gives null, while a missing message falls back to the empty string
			// returned by optString without a default.
			title = notificationDto.optString("title", null);
			message = notificationDto.optString("message");
			// A missing notificationId gives 0; the long is cast to int before it is passed to
			// Helper.
			notificationId = notificationDto.optLong("notificationId", 0);
			
		} catch (JSONException jsonex) {
			// If parsing fails, title and message stay null and the id stays 0, and the
			// notification call below still runs with these values.
			Log.e("Error", "Parsing JSON", jsonex);
		}
		Helper.addMessagesNofication(context, title, message, (int) notificationId);
    }

    @Override
    protected void onError(Context context, String errorId) {
    	Log.d(LOG_TAG, "ErrorId: " + errorId);
    }
    
    private void sendInstallRegistrationCommand(String registrationId, String uid, String referrer){
		Map<String, String> paramMap = new HashMap<String, String>(3);
		paramMap.put("registrationId", registrationId);
		paramMap.put("uid", uid);
		paramMap.put("referrer", referrer);
		Helper.sendPostRequest(INSTALL_REG_URL, paramMap);
    }
}
