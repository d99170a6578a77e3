package com.lormevan.consumer.service;

import android.app.IntentService;
import android.content.Intent;

import unnamed.AppConfigManager;

/**
 * Started after a successful sign-in: fetches the application config (version info, payment
 * methods, AB data) again for the user who has just signed in.
 */
public class FetchApplicationService extends IntentService {

    public FetchApplicationService() {
        super("FetchApplicationService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        AppConfigManager.getInstance().refresh("FetchApplicationService");
    }
}
