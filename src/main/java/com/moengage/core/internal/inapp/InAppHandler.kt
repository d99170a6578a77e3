/*
 * The interface lists the calls the core makes into the in-app module. They cover activity
 * callbacks, per-instance sync and reset, logout in two steps, storage migration, and showing
 * campaigns for an event or a push.
 */
package com.moengage.core.internal.inapp

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.InAppV2Meta
import com.moengage.core.internal.model.InAppV3Meta
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.storage.database.DbAdapter

/**
 * What the in-app module does for the core: [InAppManager] loads its implementation by class and
 * forwards lifecycle, sync and show calls to it.
 */
interface InAppHandler {
    fun clearData(context: Context, sdkInstance: SdkInstance)

    /**
     * A null result means no v3 meta is produced for the old row.
     */
    fun generateMetaForV2Campaign(inAppV2Meta: InAppV2Meta): InAppV3Meta?

    fun initialiseModule(context: Context)

    fun onAppOpen(context: Context, sdkInstance: SdkInstance)

    fun onCreate(activity: Activity)

    /**
     * Gets both the unencrypted and the encrypted instance and adapter, so one call has both
     * stores at hand.
     */
    fun onDatabaseMigration(
        context: Context, unencryptedSdkInstance: SdkInstance, encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DbAdapter, encryptedDbAdapter: DbAdapter
    )

    fun onDestroy(activity: Activity)

    fun onLogout(context: Context, sdkInstance: SdkInstance)

    fun onLogoutComplete(context: Context, sdkInstance: SdkInstance)

    fun onPause(activity: Activity)

    fun onResume(activity: Activity)

    fun onSdkInitialised(context: Context, sdkInstance: SdkInstance)

    fun onStart(activity: Activity)

    fun onStop(activity: Activity)

    fun showInAppFromPush(context: Context, sdkInstance: SdkInstance, pushPayload: Bundle)

    /**
     * Takes the tracked event so the module can match campaigns against it.
     */
    fun showTriggerInAppIfPossible(context: Context, sdkInstance: SdkInstance, action: Event)

    fun syncAndResetData(context: Context, sdkInstance: SdkInstance)

    fun syncData(context: Context, sdkInstance: SdkInstance)
}
