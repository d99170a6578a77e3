package com.lormevan.consumer.service;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import google.place.details.model.GoogleLocation;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Looks up the name of the place at the given location with the Geocoder and hands it back to
 * the caller's receiver: result code 1 with the name under "result_data", or 0 when none is found.
 */
public class FetchAddressIntentService extends IntentService {

    public FetchAddressIntentService() {
        super("FetchAddressIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        ResultReceiver receiver = intent.getParcelableExtra("result_receiver");
        GoogleLocation location = intent.getParcelableExtra("location");
        String name = null;
        if (location != null) {
            try {
                List<Address> addresses = new Geocoder(this, Locale.getDefault())
                        .getFromLocation(location.getLat(), location.getLng(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    name = !TextUtils.isEmpty(address.getSubLocality()) ? address.getSubLocality() : address.getLocality();
                }
            } catch (IOException | IllegalArgumentException e) {
                name = null;
            }
        }
        if (receiver != null) {
            Bundle data = new Bundle();
            data.putString("result_data", name);
            receiver.send(TextUtils.isEmpty(name) ? 0 : 1, data);
        }
    }
}
