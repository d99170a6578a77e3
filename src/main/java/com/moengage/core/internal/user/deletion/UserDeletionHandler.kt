/*
 * Deletes the current user of one SDK instance. deleteUser checks that the SDK is enabled and the
 * user registered, then sets an in-progress flag. It then flushes and resets module data and calls
 * the delete API through the repository. On success it wipes local data and registers push and the
 * device again. It then clears the flag and posts the result to the main thread. The flag is
 * readable outside the class but is changed only inside it.
 */
package com.moengage.core.internal.user.deletion

import android.content.Context
import com.moengage.core.LogLevel
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.cards.CardManager
import com.moengage.core.internal.data.reports.ReportSyncTriggerPoint
import com.moengage.core.internal.data.reports.ReportsManager
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.global.GlobalResources
import com.moengage.core.internal.inapp.InAppManager
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.push.PushManager
import com.moengage.core.internal.push.pushamp.PushAmpManager
import com.moengage.core.internal.rtt.RttManager
import com.moengage.core.internal.storage.FileManager
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.core.listeners.UserDeletionListener
import com.moengage.core.model.user.deletion.UserDeletionData

internal class UserDeletionHandler(private val sdkInstance: SdkInstance) {

    private val tag = "Core_UserDeletionHandler"

    /**
     * Set only through updateUserDeletionInProgressState, and cleared on both the success and
     * failure paths of deleteUser.
     */
    internal var deletionInProgress = false
        private set

    /**
     * Runs only after the server confirms deletion. It wipes repository storage, files and each
     * module's data. One try covers all steps, so an exception skips the rest and is only logged.
     */
    private fun clearData(context: Context) {
        try {
            sdkInstance.logger.log { "$tag clearData(): Clearing User Data" }

            CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance).clearData()
            FileManager(context, sdkInstance).clearFiles()
            CardManager.clearData(context, sdkInstance)
            InAppManager.clearData(context, sdkInstance)
            PushManager.clearData(context, sdkInstance)
            PushAmpManager.clearData(context, sdkInstance)
            RttManager.clearData(context, sdkInstance)
        } catch (e: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, e) { "$tag clearData(): " }
        }
    }

    /**
     * Runs before the delete call. It batches and syncs reports with the DELETE_USER trigger,
     * syncs and resets cards and in-app, clears push, push amplification and RTT, and resets
     * analytics. As in clearData, one failure stops the remaining steps.
     */
    private fun flushAndResetData(context: Context) {
        try {
            sdkInstance.logger.log { "$tag flushAndResetData(): Flushing and Resetting User Data" }

            ReportsManager.batchAndSyncData(context, sdkInstance, ReportSyncTriggerPoint.DELETE_USER)
            CardManager.syncAndResetData(context, sdkInstance)
            InAppManager.syncAndResetData(context, sdkInstance)
            PushManager.clearData(context, sdkInstance)
            PushAmpManager.clearData(context, sdkInstance)
            RttManager.clearData(context, sdkInstance)
            CoreInstanceProvider
                .getAnalyticsHandlerForInstance(context, sdkInstance)
                .resetData()
        } catch (e: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, e) { "$tag flushAndResetData(): " }
        }
    }

    private fun updateUserDeletionInProgressState(enabled: Boolean) {
        sdkInstance.logger.log { "updateUserDeletionInProgressState(): State - $enabled" }
        deletionInProgress = enabled
    }

    /**
     * The whole run holds this handler's monitor, so concurrent calls on one instance run one
     * after another.
     */
    @Synchronized
    fun deleteUser(context: Context, listener: UserDeletionListener) {

        try {
            sdkInstance.logger.log { "$tag deleteUser(): User Deletion process started" }

            // This early return does not call the listener.
            if (!CoreUtils.isSdkEnabled(context, sdkInstance) || !CoreUtils.isUserRegistered(context, sdkInstance)) {
                sdkInstance.logger.log { "$tag deleteUser(): SDK is disabled / User Not Registered" }
                return
            }

            // A duplicate request also returns without notifying the listener.
            if (deletionInProgress) {
                sdkInstance.logger.log { "$tag deleteUser(): User deletion is already in progress, discarding this request" }
                return
            }

            updateUserDeletionInProgressState(true)

            // Queued data is synced and module state reset while the user still exists on the
            // server.
            flushAndResetData(context)

            // A NetworkRequestDisabledException or other error from this call lands in the catch
            // below, which reports a failed result.
            val response = deleteUser(context)

            // Only on success is local data wiped and push plus device registration run again. On
            // failure, only the resets from flushAndResetData remain.
            if (response.isSuccess) {
                sdkInstance.logger.log { "deleteUser(): User Deletion is Successful, Clearing User Data " }
                clearData(context)
                PushManager.registerFcmForPush(context)
                CoreInstanceProvider
                    .getControllerForInstance(sdkInstance)
                    .deviceAddHandler.registerDevice(context)
            } else {
                sdkInstance.logger.log(LogLevel.ERROR) { "deleteUser(): User Deletion Failed" }
            }

            updateUserDeletionInProgressState(false)

            // The listener runs on the main thread with the server response, after the flag is
            // already cleared.
            GlobalResources.mainThread.post {
                listener.onResult(response)
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, e) { "$tag deleteUser(): " }
            updateUserDeletionInProgressState(false)
            // The failure result is built here because no server response may exist at this point.
            val userDeletionData = UserDeletionData(
                accountMeta = CoreUtils.accountMetaForInstance(sdkInstance), isSuccess = false
            )
            GlobalResources.mainThread.post { listener.onResult(userDeletionData) }
        }
    }

    /**
     * Triggers network call to do delete user api call.
     */
    @Throws(NetworkRequestDisabledException::class)
    private fun deleteUser(context: Context): UserDeletionData {
        sdkInstance.logger.log { "$tag deleteUser(): Calling Delete User API" }
        // The repository's result is returned as is, and any exception propagates to the public
        // deleteUser.
        return CoreInstanceProvider
            .getRepositoryForInstance(context, sdkInstance)
            .deleteUser()
    }
}
