/*
 * Runs on the IntentService worker thread when OyoInstanceIDListenerService starts it. It fetches
 * a GCM token for the sender id in the resources and, only if the token differs from the stored
 * one, saves it and passes it to Blueshift, BookingUtils, Hotline and MoEngage.
 */
package com.lormevan.consumer.service;

import android.app.IntentService;
import android.content.Intent;

import com.freshdesk.hotline.Hotline;
import com.google.android.gms.iid.InstanceID;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.User;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.firebase.internal.FcmInstanceProvider;

import unnamed.AppPreferences;
import unnamed.BlueshiftEventTracker;
import unnamed.BookingUtils;
import unnamed.UserSession;

/**
 * Handle gcm service for registration	
 *
 */
public class RegistrationIntentService extends IntentService {
	public RegistrationIntentService() {
		super("RegIntentService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		try {
			InstanceID instanceID = InstanceID.getInstance(this);
			String token = instanceID.getToken(getString(R.string.gcm_sender_id), "GCM", null);
			// The comparison ignores case; an unchanged token skips all downstream registration.
			if (!AppPreferences.getGcmRegId().equalsIgnoreCase(token)) handleNewToken(token);
		} catch (Exception | Error e) {
			// Errors are caught too, and the exception's class name is sent in place of a token.
			BlueshiftEventTracker.getInstance().sendDeviceToken(e.getClass().getName());
		}
	}

	private void handleNewToken(String token) {
		AppPreferences.setGcmRegId(token);
		User user = UserSession.getInstance().getUser();
		if (user != null) {
			BlueshiftEventTracker.getInstance().identifyUser(user);
		} else {
			BlueshiftEventTracker.getInstance().refreshDeviceToken();
		}
		BookingUtils.registerGcmToken(token);
		Hotline.getInstance(getApplicationContext()).updateGcmRegistrationToken(token);
		FcmInstanceProvider.INSTANCE.getControllerForInstance(SdkInstanceManager.INSTANCE.getDefaultInstance())
				.processPushToken(getApplicationContext(), token, "App");
	}
}
