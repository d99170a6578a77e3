/*
 * Checked exception whose message names the two versions lacking a migration routine; arguments 1
 * and 3 give "Failed to find a Migration routine from 1 to 3".
 */
package com.usercentrics.sdk.services.deviceStorage.migrations;

public final class MigrationNotFoundException extends Exception /* kotlin/Exception */ {
    public final String message;
    
    public MigrationNotFoundException(final int originalVersion, final int destinationVersion) {
        super();
        this.message = "Failed to find a Migration routine from " + originalVersion + " to " + destinationVersion;
    }
    
    @Override
    public String getMessage() {
        return this.message;
    }
}
