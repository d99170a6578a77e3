package com.demach.konotor.ntp;

/**
 * The offset of the device clock from network time. No time sync runs in this build, so the offset
 * stays unknown (Integer.MIN_VALUE).
 */
public class NtpClient {

	private long offset = Integer.MIN_VALUE;

	public long getOffset() {
		return offset;
	}
}
