package com.usercentrics.ccpa;

import com.usercentrics.sdk.errors.UsercentricsException;

/** A CCPA string that could not be parsed. */
public final class CCPAException extends UsercentricsException {
    public static final Companion Companion = new Companion();

    public CCPAException(String message, Throwable cause) {
        super(message, cause);
    }

    public static final class Companion {
        public final CCPAException invalidString(String ccpaString, Throwable cause) {
            return new CCPAException("Invalid CCPA string: " + ccpaString, cause);
        }

        // Bit 2 of mask set means no cause was given.
        public static CCPAException invalidString$default(Companion companion, String ccpaString, Throwable cause, int mask, Object marker) {
            return companion.invalidString(ccpaString, (mask & 2) != 0 ? null : cause);
        }
    }
}
