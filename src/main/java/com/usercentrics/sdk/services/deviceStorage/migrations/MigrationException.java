/*
 * Checked exception that requires a non-null message and cause and returns those stored values
 * from getMessage and getCause.
 */
package com.usercentrics.sdk.services.deviceStorage.migrations;

import kotlin.jvm.internal.Intrinsics;

public final class MigrationException extends Exception /* kotlin/Exception */ {
    public final String message;
    public final Throwable cause;
    
    public MigrationException(final String message, final Throwable cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(cause, "cause");
        this.message = message;
        this.cause = cause;
    }
    
    @Override
    public Throwable getCause() {
        return this.cause;
    }
    
    @Override
    public String getMessage() {
        return this.message;
    }
}
