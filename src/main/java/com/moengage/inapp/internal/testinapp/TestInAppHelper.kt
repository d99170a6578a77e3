/*
 * Moves test in-app events for one SdkInstance from an in-memory cache into stored event rows,
 * groups those rows into stored batches, and uploads the batches through the repository. Data
 * flows from the cache through writeEventsToStorage, then createAndSaveBatches, then syncData.
 * createAndSaveBatches and syncData hold the same per-helper lock, so batching and uploading by
 * one helper never run at the same time. syncAndTerminateSession sets the controller's termination
 * flag, does a final batch and upload, then stops periodic flushing and clears the session.
 * batchAndSyncData does nothing while that flag is set.
 */
package com.moengage.inapp.internal.testinapp

import android.content.Context
import com.moengage.core.LogLevel
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.core.internal.utils.JsonBuilder
import com.moengage.core.internal.utils.currentISOTime
import com.moengage.core.internal.utils.milliSecondsFromIsoString
import com.moengage.inapp.internal.InAppInstanceProvider
import com.moengage.inapp.internal.ParsingUtilsKt.batchToJson
import com.moengage.inapp.internal.model.enums.SessionTerminationMeta
import com.moengage.inapp.internal.model.testinapp.TestInAppBatch
import com.moengage.inapp.internal.model.testinapp.entity.TestInAppBatchEntity
import com.moengage.inapp.internal.model.testinapp.entity.TestInAppEventEntity
import com.moengage.inapp.internal.repository.PayloadMapper
import com.moengage.inapp.internal.ParsingUtilsKt.testInAppDataPointToJson
import org.json.JSONObject

class TestInAppHelper(private val sdkInstance: SdkInstance) {

    private val tag = "InApp_8.1.1_TestInAppHelper"

    /**
     * Guards createAndSaveBatches and syncData. writeEventsToStorage runs under it only when
     * createAndSaveBatches calls it.
     */
    private val lock = Any()

    /**
     * A getter, so each upload in syncData gets a fresh request_time and app state rather than
     * values fixed when the helper was built.
     */
    private val meta: JSONObject get() = JsonBuilder()
        .putString("appState", CoreUtils.getAppState())
        .putString("request_time", currentISOTime())
        .build()

    /**
     * Batch and Sync Data
     */
    internal fun batchAndSyncData(context: Context) {
        try {
            sdkInstance.logger.log {
                "$tag batchAndSyncData(): Batch and Sync Test InApp Data"
            }
            // While termination is in progress, syncAndTerminateSession does its own batching and
            // upload, so this path only logs and returns.
            if (InAppInstanceProvider.getControllerForInstance(sdkInstance)
                .isSessionTerminationInProgress.not()
            ) {
                createAndSaveBatches(context)
                syncData(context)
                return
            }
            sdkInstance.logger.log {
                "$tag writeEventsToStorage() : TestInApp Session Termination in Progress,Returning"
            }
        } catch (e: Throwable) {
            // Failures are logged and not rethrown, so callers never see an exception from here.
            sdkInstance.logger.log(LogLevel.ERROR, e) {
                "$tag batchAndSyncData(): "
            }
        }
    }

    /**
     * Create and Save Data batches
     */
    fun createAndSaveBatches(context: Context) {
        synchronized(lock) {
            try {
                sdkInstance.logger.log {
                    "$tag createAndSaveBatches() : Create batches for TestInApp Data"
                }
                val repository = InAppInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                // With no stored campaign metadata, no batch can carry a campaign id or
                // attributes. The method returns before the cache is written, so cached events
                // stay in memory.
                val testInAppMeta = repository.getTestInAppMetaData() ?: run {
                    sdkInstance.logger.log {
                        "createAndSaveBatches() : Test InApp Meta is Null"
                    }
                    return
                }
                // Persists cached events first so they are included in the batches built below.
                writeEventsToStorage(context)
                while (true) {
                    // Reads at most 100 event rows per pass and loops until a read comes back
                    // empty. For example, 250 stored rows produce batches of 100, 100 and 50, and
                    // the fourth, empty read returns.
                    val testInAppEvents = repository.getTestInAppDataPoints(100)
                    if (testInAppEvents.isNotEmpty()) {
                        val testInAppEventList = testInAppEvents.map {
                            // Each row's details string is the JSON written by
                            // writeEventsToStorage, parsed back into an event here.
                            PayloadMapper().testInAppEventFromJson(JSONObject(it.details))
                        }
                        val batchDataPayload = batchToJson(
                            TestInAppBatch(
                                campaignId = testInAppMeta.campaignId,
                                campaignAttributes = testInAppMeta.campaignAttributes,
                                events = testInAppEventList
                            )
                        )
                        val batchId = repository.writeBatch(
                            TestInAppBatchEntity(-1L, batchDataPayload, CoreUtils.getRequestId())
                        )
                        // A -1L id means the batch was not written. The loop stops before deleting
                        // this pass's rows, so they remain stored for a later run.
                        if (batchId == -1L) {
                            sdkInstance.logger.log(LogLevel.ERROR) {
                                "$tag createAndSaveBatches() : Error writing batch"
                            }
                            break
                        }
                        // Rows are removed only after their batch is saved. If the delete fails,
                        // the loop stops here.
                        if (repository.deleteTestInAppEvents(testInAppEvents) == -1L) {
                            sdkInstance.logger.log(LogLevel.ERROR) {
                                "$tag createAndSaveBatches() : Error deleting data points"
                            }
                            break
                        }
                        continue
                    }
                    // Returning here exits the whole method, releasing the lock, once no event
                    // rows remain.
                    return
                }
            } catch (e: Throwable) {
                sdkInstance.logger.log(LogLevel.ERROR, e) {
                    "$tag createAndSaveBatches() : "
                }
            }
        }
    }

    internal fun syncAndTerminateSession(
        context: Context,
        sessionTerminationMeta: SessionTerminationMeta
    ) {
        try {
            sdkInstance.logger.log {
                "$tag syncAndTerminateSession(): Sync And Terminate TestInApp Session"
            }
            // The termination event is tracked before the flag is set and before the final flush
            // below.
            TestInAppEventHelper.trackSessionTerminationEvent(
                sdkInstance, sessionTerminationMeta.sessionTerminationType
            )
            // Setting the flag makes concurrent batchAndSyncData calls return without work during
            // the final flush.
            InAppInstanceProvider.getControllerForInstance(sdkInstance)
                .updateSessionTerminationInProgressState(true)
            createAndSaveBatches(context)
            syncData(context)
            val repository = InAppInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            val controller = InAppInstanceProvider.getControllerForInstance(sdkInstance)
            controller.shutDownTestInAppPeriodicFlush()
            // Read before clearTestInAppSession so the campaign id can still be logged. It may be
            // null.
            val testInAppMeta = repository.getTestInAppMetaData()
            sdkInstance.logger.log {
                "$tag syncAndTerminateSession() : Test InApp Session Terminated for ${testInAppMeta?.campaignId}"
            }

            controller.clearTestInAppSession(context)
        } catch (t: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, t) {
                "$tag syncAndTerminateSession(): "
            }
        } finally {
            // Runs even when the flush throws, so the termination flag is always reset and
            // onSessionTerminated is always called.
            InAppInstanceProvider.getControllerForInstance(sdkInstance).apply {
                updateSessionTerminationInProgressState(false)
                onSessionTerminated(context, sessionTerminationMeta)
            }
        }
    }

    /**
     * Sync batched Test InApp data
     */
    fun syncData(context: Context): Boolean {
        synchronized(lock) {
            try {
                sdkInstance.logger.log {
                    "$tag syncData() : Sync TestInApp Data"
                }
                val repository = InAppInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                // Uploads stored batches in pages of up to 100. Each batch is deleted only after
                // syncTestInAppEvents returns, so an exception leaves that batch and any later
                // ones stored for the next call.
                while (true) {
                    val batchList = repository.getBatchedData(100)
                    if (batchList.isNotEmpty()) {
                        for (batch in batchList) {
                            sdkInstance.logger.log {
                                "$tag syncData() : Syncing batch, batch-id: ${batch.batchId}"
                            }
                            repository.syncTestInAppEvents(context, batch.batchId, batch.payload, meta)
                            repository.deleteTestInAppBatchData(batch)
                        }
                        continue
                    }
                    sdkInstance.logger.log {
                        "$tag syncData() : Nothing found to send."
                    }
                    // True only when storage has no batches left.
                    return true
                }
            } catch (e: Throwable) {
                // This exception only changes the log message. Like every other failure, it
                // returns false.
                if (e is NetworkRequestDisabledException) {
                    sdkInstance.logger.log(LogLevel.ERROR) {
                        "$tag syncData() : Account or SDK Disabled."
                    }
                    return false
                }
                sdkInstance.logger.log(LogLevel.ERROR, e) {
                    "$tag syncData() : "
                }
                return false
            }
        }
    }

    /**
     * Persist events in storage from cache
     */
    internal fun writeEventsToStorage(context: Context) {
        try {
            sdkInstance.logger.log {
                "$tag writeEventsToStorage() : Writing Events to Storage"
            }
            val cache = InAppInstanceProvider.getCacheForInstance(sdkInstance)
            // Without cached campaign metadata or a campaign id, the method returns and leaves the
            // cache untouched.
            val testInAppMeta = cache.testInAppMeta ?: return
            val campaignId = testInAppMeta.campaignId ?: return
            val repository = InAppInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            // The loop works from a snapshot taken before the cache is cleared, so it does not
            // iterate the live collection.
            val eventCacheCopy = cache.testInAppEvents.toList()
            cache.clearTestInAppEventCache()
            for (testInAppEvent in eventCacheCopy) {
                // Each event is stored with its campaign id, its ISO timestamp converted to
                // milliseconds, and its JSON form, which createAndSaveBatches later parses back.
                repository.addTestInAppEvent(
                    TestInAppEventEntity(
                        -1L,
                        campaignId,
                        testInAppEvent.timestamp.milliSecondsFromIsoString(),
                        testInAppDataPointToJson(testInAppEvent).toString()
                    )
                )
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, t) { "$tag writeEventsToStorage(): " }
        }
    }
}
