/*
 * Routes the core SDK's in-app related calls to an optional handler, created by reflection once
 * when this object is first used. Every public method forwards to that handler through a safe
 * call, so when the module could not be loaded each call does nothing and the meta conversion
 * returns null. Only the two display entry points, push and trigger, also check remote config
 * before forwarding.
 */
package com.moengage.core.internal.inapp

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.InAppV2Meta
import com.moengage.core.internal.model.InAppV3Meta
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.storage.database.DbAdapter
import com.moengage.inapp.internal.InAppHandlerImpl
import org.json.JSONException

internal object InAppManager {

    private const val TAG = "Core_InAppManager"

    /**
     * Stays null when the handler class cannot be instantiated; it is set only from the init
     * block.
     */
    private var handler: InAppHandler? = null

    init {
        // Runs once, on first access to the object, so every forwarding method below sees the
        // handler already resolved.
        loadInAppHandler()
    }

    fun hasModule(): Boolean {
        return handler != null
    }

    /**
     * Verify whether inApp feature is accessible or not.
     *
     * @return boolean showing feature accessibility.
     */
    private fun isInAppModuleActive(sdkInstance: SdkInstance): Boolean {
        // All three conditions must hold; for example, a loaded handler with in-app disabled in
        // remote config gives false, so display is skipped.
        return handler != null
                && sdkInstance.remoteConfig.moduleStatus.isInAppEnabled
                && sdkInstance.remoteConfig.isAppEnabled
    }

    /**
     * Tries to load the inApp Handler. It should be loaded in case InApp module is added.
     */
    private fun loadInAppHandler() {
        try {
            // Catching Throwable rather than Exception lets errors such as NoClassDefFoundError,
            // raised when the class is absent, leave handler null instead of failing this object's
            // initialisation.
            handler = InAppHandlerImpl::class.java.newInstance() as InAppHandler
        } catch (e: Throwable) {
            Logger.print {
                "$TAG loadInAppHandler() : InApp Module not present "
            }
        }
    }

    internal fun clearData(context: Context, sdkInstance: SdkInstance) {
        handler?.clearData(context, sdkInstance)
    }

    /**
     * Returns null without a handler; otherwise a JSONException from the handler propagates to the
     * caller.
     */
    @Throws(JSONException::class)
    fun generateMetaForV2Campaign(inAppV2Meta: InAppV2Meta): InAppV3Meta? {
        return handler?.generateMetaForV2Campaign(inAppV2Meta)
    }

    internal fun initialiseModule(context: Context) {
        handler?.initialiseModule(context)
    }

    internal fun onAppOpen(context: Context, sdkInstance: SdkInstance) {
        handler?.onAppOpen(context, sdkInstance)
    }

    internal fun onCreate(activity: Activity) {
        handler?.onCreate(activity)
    }

    internal fun onDatabaseMigration(
        context: Context, unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance, unencryptedDbAdapter: DbAdapter, encryptedDbAdapter: DbAdapter
    ) {
        handler?.onDatabaseMigration(
            context, unencryptedSdkInstance, encryptedSdkInstance, unencryptedDbAdapter,
            encryptedDbAdapter
        )
    }

    internal fun onDestroy(activity: Activity) {
        handler?.onDestroy(activity)
    }

    internal fun onLogout(context: Context, sdkInstance: SdkInstance) {
        handler?.onLogout(context, sdkInstance)
    }

    fun onLogoutComplete(context: Context, sdkInstance: SdkInstance) {
        handler?.onLogoutComplete(context, sdkInstance)
    }

    internal fun onPause(activity: Activity) {
        handler?.onPause(activity)
    }

    internal fun onResume(activity: Activity) {
        handler?.onResume(activity)
    }

    internal fun onSdkInitialised(context: Context, sdkInstance: SdkInstance) {
        handler?.onSdkInitialised(context, sdkInstance)
    }

    internal fun onStart(activity: Activity) {
        handler?.onStart(activity)
    }

    internal fun onStop(activity: Activity) {
        handler?.onStop(activity)
    }

    internal fun showInAppFromPush(context: Context, pushPayload: Bundle, sdkInstance: SdkInstance) {
        // Push display is skipped unless isInAppModuleActive passes, unlike the lifecycle forwards
        // above.
        if (isInAppModuleActive(sdkInstance)) {
            handler?.showInAppFromPush(context, sdkInstance, pushPayload)
        }
    }

    internal fun showTriggerInAppIfPossible(context: Context, action: Event, sdkInstance: SdkInstance) {
        if (isInAppModuleActive(sdkInstance)) {
            handler?.showTriggerInAppIfPossible(context, sdkInstance, action)
        }
    }

    /**
     * Not gated by remote config; it runs whenever a handler was loaded.
     */
    internal fun syncAndResetData(context: Context, sdkInstance: SdkInstance) {
        handler?.syncAndResetData(context, sdkInstance)
    }

    internal fun syncData(context: Context, sdkInstance: SdkInstance) {
        handler?.syncData(context, sdkInstance)
    }
}
