/*
 * Delivers the current user id, wrapped with the instance's account metadata, to a registered
 * listener on the main thread. The public getDeviceId stores the listener and, if the instance
 * cache reports initialisation complete, starts the fetch at once; otherwise a later call to
 * onInitialised runs the same fetch with the stored listener. The fetch reads the user id from the
 * instance repository inside a job submitted to the task handler, then posts the callback to the
 * main thread. The listener field is the state shared by both paths.
 */
package com.moengage.core.internal

import android.content.Context
import com.moengage.core.LogLevel
import com.moengage.core.exceptions.SdkNotInitializedException
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.repository.CoreCache
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.core.listeners.OnDeviceIdAvailableListener
import com.moengage.core.model.user.registration.UserInformation

/**
 * @suppress
 */
class DeviceIdHandler internal constructor(
    private val context: Context,
    internal val sdkInstance: SdkInstance
) {

    private val tag = "Core_MoEngageDeviceIdHandler"
    /**
     * Only the listener from the most recent getDeviceId call is kept; both the immediate and the
     * deferred fetch read this field.
     */
    internal var onDeviceIdAvailableListener: OnDeviceIdAvailableListener? = null

    /**
     * If no listener was ever set, the submitted job returns early and nothing is delivered.
     */
    fun onInitialised() {
         getDeviceId()
    }

    /**
     * It is recommended that `getDeviceId()` be invoked post the SDK initialisation. If the instance is not
     * initialised yet, the device id is fetched once the initialisation is complete.
     *
     * @param listener Listener passed to the framework to retrieve the device Id.
     */
    @Throws(SdkNotInitializedException::class)
    fun getDeviceId(listener: OnDeviceIdAvailableListener) {
        Logger.print { "$tag getDeviceId(): " + "will get device Id" }
        val cache: CoreCache = CoreInstanceProvider.getCacheForInstance(sdkInstance)
        // Set before the initialisation check so that the deferred path through onInitialised
        // still finds it.
        this.onDeviceIdAvailableListener = listener
        if (!cache.getInstanceState().isInitialized) {
            Logger.print { "$tag getDeviceId(): " + "SDK instance for appId: " +
                    "${sdkInstance.instanceMeta.instanceId} is not completed yet. " +
                    "Will try to fetch the device id after the instance initialisation is complete." }
        } else getDeviceId()
        Logger.print { "$tag getDeviceId(): " + "completed" }
    }

    private fun getDeviceId() {

        sdkInstance.logger.log { "$tag getDeviceId(): " + "will get the device id." }
        try {
            sdkInstance.taskHandler.submit(Job("TAG_GET_DEVICE_ID", true) {
                try {
                    if (onDeviceIdAvailableListener == null) return@Job

                    val currentUserId = CoreInstanceProvider.getRepositoryForInstance(
                        context, sdkInstance
                    ).getCurrentUserId()
                    // The repository read runs on the job's thread; only building UserInformation
                    // and invoking the listener happen on the main thread.
                    CoreUtils.postOnMainThread {
                        val accountMeta = CoreUtils.accountMetaForInstance(sdkInstance)
                        val userInformation = UserInformation(accountMeta, currentUserId)
                        // The field is read again here, so a listener replaced after the job was
                        // submitted receives the result instead of the original one.
                        onDeviceIdAvailableListener?.onAvailable(userInformation)
                    }

                } catch (e: Throwable) {
                    sdkInstance.logger.log(LogLevel.ERROR, e) { "$tag getCurrentUserId(): " }
                }
            })
        } catch (e: Throwable) {
            // This outer catch covers failures while submitting the job, whereas the inner catch
            // covers failures while the job runs.
            sdkInstance.logger.log(LogLevel.ERROR, e) { "$tag getCurrentUserId(): " }
        }
    }
}
