package com.freshdesk.hotline.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The id that the chat SDK sends with every event: made once per install and kept in its preferences.
 */
public class UserTrackerInfo {

	public static final String PREFS = "hotline_prefs";
	private static final String KEY_TRACKER_ID = "user_tracker_id";

	private static UserTrackerInfo instance;
	private final SharedPreferences prefs;

	private UserTrackerInfo(Context context) {
		prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public static synchronized UserTrackerInfo getInstance(Context context) {
		if (instance == null) {
			instance = new UserTrackerInfo(context);
		}
		return instance;
	}

	public synchronized String getTrackerId() {
		String id = prefs.getString(KEY_TRACKER_ID, null);
		if (id == null) {
			id = UUID.randomUUID().toString();
			prefs.edit().putString(KEY_TRACKER_ID, id).apply();
		}
		return id;
	}
}
