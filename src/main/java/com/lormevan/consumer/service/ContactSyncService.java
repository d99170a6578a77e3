package com.lormevan.consumer.service;

import android.Manifest;
import android.app.IntentService;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import unnamed.AbstractRequestCallback;
import unnamed.ApiError;
import unnamed.ApiRequester;
import unnamed.ApiUrls;
import unnamed.AppPreferences;

/**
 * Pushes the phone book (name and number of each contact) to the server, which matches it against
 * its users for referral invites. Runs at most once a day unless "override_contact_sync_interval"
 * is set; "last_synced_contact_update_time" limits it to contacts changed after that time.
 */
public class ContactSyncService extends IntentService {

    private static final long SYNC_INTERVAL = 24 * 60 * 60 * 1000L;

    public ContactSyncService() {
        super("ContactSyncService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || checkSelfPermission(Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        boolean override = intent.getBooleanExtra("override_contact_sync_interval", false);
        if (!override && System.currentTimeMillis() - AppPreferences.getLastContactSyncTime() < SYNC_INTERVAL) {
            return;
        }
        long since = intent.getLongExtra("last_synced_contact_update_time", 0L);
        JsonArray contacts = readContacts(since);
        if (contacts.size() == 0) {
            return;
        }
        JsonObject body = new JsonObject();
        body.add("contacts", contacts);
        ApiRequester.postRequest(JsonObject.class, ApiUrls.getPbsPushUrl(), new AbstractRequestCallback() {
            @Override
            public void onResponse(Object response) {
                AppPreferences.setLastContactSyncTime(System.currentTimeMillis());
            }

            @Override
            public void onErrorResponse(ApiError error) {
            }
        }, body.toString(), "ContactSyncService");
    }

    private JsonArray readContacts(long since) {
        JsonArray contacts = new JsonArray();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection,
                ContactsContract.CommonDataKinds.Phone.CONTACT_LAST_UPDATED_TIMESTAMP + " > ?",
                new String[]{String.valueOf(since)}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                JsonObject contact = new JsonObject();
                contact.addProperty("name", cursor.getString(0));
                contact.addProperty("phone", cursor.getString(1));
                contacts.add(contact);
            }
        }
        return contacts;
    }
}
