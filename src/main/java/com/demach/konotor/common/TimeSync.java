package com.demach.konotor.common;

import com.demach.konotor.ntp.NtpClient;

/**
 * Holds the client that knows the device clock's offset from network time.
 */
public class TimeSync {

	private static final NtpClient ntpClient = new NtpClient();

	public static NtpClient getNtpClient() {
		return ntpClient;
	}
}
