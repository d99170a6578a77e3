package com.freshdesk.hotline.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.freshdesk.hotline.common.UserTrackerInfo;

/**
 * A reset of the chat SDK's stored state, asked for through a flag in its preferences and carried
 * out when the database is next opened.
 */
public class DbResetHelper {

	private static final String KEY_RESET_PENDING = "db_reset_pending";

	private static SharedPreferences prefs(Context context) {
		return context.getApplicationContext().getSharedPreferences(UserTrackerInfo.PREFS, Context.MODE_PRIVATE);
	}

	public static boolean isResetPending(Context context) {
		return prefs(context).getBoolean(KEY_RESET_PENDING, false);
	}

	/** Clears the SDK's preferences, the pending flag with them. */
	public static void handleReset(Context context) {
		prefs(context).edit().clear().commit();
	}
}
