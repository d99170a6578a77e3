/*
 * Reports that restoring the user session is unsupported, using a fixed message and no cause.
 */
package com.usercentrics.sdk.errors;

public final class RestoreUserSessionNotSupportedException extends UsercentricsException
{
    protected RestoreUserSessionNotSupportedException() {
        super("Restoring the user session is not supported.", null);
    }
}
