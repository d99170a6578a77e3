/*
 * Wraps a UsercentricsException in a separate Exception type that reuses its message. It keeps the
 * wrapped exception as the Throwable cause and also in a public field, which getException returns.
 */
package com.usercentrics.sdk.errors;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UsercentricsError extends Exception
{
    public final UsercentricsException cause;
    public static final Companion Companion = new Companion(null);
    
    public UsercentricsError(final UsercentricsException exception) {
        super(exception.getMessage(), exception);
        // This check runs after super, so a null argument has already failed with a
        // NullPointerException at getMessage().
        Intrinsics.checkNotNullParameter(exception, "cause");
        this.cause = exception;
    }
    
    public final UsercentricsException getException() {
        return this.cause;
    }
    
    public static final class Companion
    {
        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
        
        public Companion() {
            super();
        }
    }
}
