package com.freshdesk.hotline.util;

import android.content.Context;

/**
 * The file provider through which attachments are shared with the camera.
 */
public class ConfigUtil {

	public static String getFileProviderAuthority(Context context) {
		return context.getPackageName() + ".provider";
	}

	/** Enabled when the manifest declares a provider for the authority. */
	public static boolean isFileProviderEnabled(Context context) {
		return context.getPackageManager().resolveContentProvider(getFileProviderAuthority(context), 0) != null;
	}

	public static boolean hasValidFileProviderAuthority(Context context) {
		String authority = getFileProviderAuthority(context);
		return !StringUtil.isEmpty(authority)
				&& context.getPackageManager().resolveContentProvider(authority, 0) != null;
	}
}
