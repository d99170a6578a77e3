/*
 * Two reasons a picture attachment can fail, told apart by constant.
 */
package com.freshdesk.hotline.common;

public enum ErrorCode {
	PICTURE_ATTACHMENT_FAILED_NO_STORAGE_ACCESS,
	PICTURE_ATTACHMENT_FAILED_BAD_AUTHORITY
}
