/*
 * Static helpers shared across the SDK: a GMT clock reading shifted by an NTP offset when one is
 * available, a dp-to-pixel conversion, device-tagged exception logging that other helpers route
 * their failures through, a broadcast announcing a changed unread count, and a polynomial string
 * hash. No method keeps state of its own; the empty arrays are shared constants.
 */
package com.demach.konotor.common;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.demach.konotor.model.Message;
import com.freshdesk.hotline.util.HotlineLog;
import com.freshdesk.hotline.util.StringUtil;

import java.util.GregorianCalendar;
import java.util.Random;
import java.util.TimeZone;

import unnamed.BroadcastHelper;

/**
 * class with common static methods used in Hotline
 */

public class CommonUtils {

	public static final String TAG = CommonUtils.class.getName();

	public static final Object[] EMPTY_OBJECTS = {};
	public static final String[] EMPTY_STRINGS = {};
	public static final Integer[] EMPTY_INTEGERS = {};
	public static final Message[] EMPTY_MESSAGES = {};

	/*
	 * Approximate clock value regardless of whether the user is connected to
	 * the NTP server or not, this api can be used and will still give you
	 * the time approximately.
	 */
	public static long getCorrectedTimeMillis() {
		com.demach.konotor.ntp.NtpClient ntpClient = TimeSync
				.getNtpClient();
		long now = new GregorianCalendar(TimeZone.getTimeZone("GMT"))
				.getTimeInMillis();
		if (ntpClient != null) {
			long offset = ntpClient.getOffset();

			// An offset equal to Integer.MIN_VALUE is treated as no correction, so the plain
			// device time is returned.
			if (offset != Integer.MIN_VALUE) {
				HotlineLog.i(TAG, "Adjustment offset for time " + offset);
				now = now + offset;
			}
		}

		return now;
	}
	
	public static float dpToPx(float dp, Context context){
	    // 160 dpi is the baseline density: at densityDpi 480, 256 dp gives 256 * 3 = 768 px.
	    float px = dp * (context.getResources().getDisplayMetrics().densityDpi / 160f);
	    return px;
	}
	
	public static void logException(Throwable t){
		HotlineLog.e("HOTLINE", "Exception on " + Build.MANUFACTURER+" "+Build.MODEL+" Android API "+ Build.VERSION.RELEASE +" ("+Build.VERSION.SDK_INT+")",t);
	}

	public static void sendUnreadCountChangedBroadcast(Context context) {
		try {
			Intent intent = new Intent(
					"HotlineUnreadMessageCountChanged");
			BroadcastHelper.getInstance(context).sendBroadcast(intent);
		} catch (Exception e) {
			CommonUtils.logException(e);
		}
	}

	public static int stringHash(String s) {
		int h = 7;
		if (StringUtil.isEmpty(s)) {
			// Empty input gets a random value, so two empty strings usually hash differently.
			h = new Random().nextInt();
		} else {
			for (char c : s.toCharArray()) {
				// Overflow wraps silently; for "ab": 7*31+97 = 314, then 314*31+98 = 9832.
				h = 31 * h + c;
			}
		}
		return h;
	}

}
