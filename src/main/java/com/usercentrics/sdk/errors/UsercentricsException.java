/*
 * Base exception whose message is kept in a field and returned by getMessage. getException builds
 * a new UsercentricsError around this exception on each call.
 */
package com.usercentrics.sdk.errors;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class UsercentricsException extends Exception
{
    public final String message;
    
    public UsercentricsException(final String message, final Throwable t) {
        super(message, t);
        // The null check runs only after super has received the message.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }
    
    // bit 1 of n set means no cause was given
    public UsercentricsException(final String message, final Throwable t, final int n, final DefaultConstructorMarker defaultConstructorMarker) {
        this(message, (n & 0x2) != 0x0 ? null : t);
    }
    
    @Override
    public String getMessage() {
        return this.message;
    }
    
    public final UsercentricsError getException() {
        return new UsercentricsError(this);
    }
}
