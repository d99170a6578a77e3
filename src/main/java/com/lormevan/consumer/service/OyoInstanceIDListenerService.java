package com.lormevan.consumer.service;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

/**
 * Starts the registration service again when the instance ID token is refreshed.
 */
public class OyoInstanceIDListenerService extends InstanceIDListenerService {
    @Override
    public void onTokenRefresh() {
        // The old token is no longer valid; the registration service fetches and re-registers the
        // new one.
        Intent intent = new Intent(this, RegistrationIntentService.class);
        startService(intent);
    }
}
