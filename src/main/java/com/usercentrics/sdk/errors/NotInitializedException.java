/*
 * Reports use before initialization, with its message from ErrorMessages.notInitialized() and no
 * cause.
 */
package com.usercentrics.sdk.errors;

import unnamed.ErrorMessages;

public final class NotInitializedException extends UsercentricsException
{
    public NotInitializedException() {
        super(ErrorMessages.notInitialized(), null, 2, null);
    }
}
