package com.freshdesk.hotline.util;

import android.util.Log;

/**
 * The chat SDK's log, written to the Android log.
 */
public class HotlineLog {

	public static void i(String tag, String message) {
		Log.i(tag, message);
	}

	public static void e(String tag, String message, Throwable t) {
		Log.e(tag, message, t);
	}

	public static void error(String tag, String message) {
		Log.e(tag, message);
	}
}
