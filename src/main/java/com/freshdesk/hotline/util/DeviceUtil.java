package com.freshdesk.hotline.util;

import android.os.Build;

public class DeviceUtil {

	/** From Android 7, a file:// URI handed to another app fails, so a content URI is needed. */
	public static boolean requiresContentUri() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
	}
}
