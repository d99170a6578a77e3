// Stand-in for the Truecaller SDK's error (an outside sign-in service that is not rebuilt).
package com.truecaller.android.sdk;

public class TrueError {
    private final int errorType;

    public TrueError(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}
