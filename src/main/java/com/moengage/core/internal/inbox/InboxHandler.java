package com.moengage.core.internal.inbox;

import android.content.Context;

import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.storage.database.DbAdapter;

/**
 * Listener to get notified about Inbox DB migration
 */
public interface InboxHandler {

    /**
     * Called when Inbox DB migration is to be performed
     * @param context App's context
     * @param originSdkInstance Instance of SDK that requires DB migration
     * @param destinationSdkInstance Instance of SDK that is currently in-use
     * @param originDbAdapter DbAdapter for the origin tag
     * @param destinationDbAdapter DbAdapter for the destination tag
     */
    void onDatabaseMigration(Context context, SdkInstance originSdkInstance, SdkInstance destinationSdkInstance, DbAdapter originDbAdapter, DbAdapter destinationDbAdapter);
}
