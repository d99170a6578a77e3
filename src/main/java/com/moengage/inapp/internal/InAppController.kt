/*
 * Runs in-app work for one SDK instance as jobs on that instance's task handler. syncData
 * refreshes the stored campaigns through the instance's repository, but only when the in-app
 * module and storage with server calls are both allowed. showTriggerInApp asks the same repository
 * for the campaign an event triggers, and show then builds a pop-up over the activity
 * InAppModuleManager holds and records the show. The test session lives in the instance's cache
 * and repository, which clearTestInAppSession empties together.
 */
package com.moengage.inapp.internal

import android.content.Context
import android.view.ViewGroup
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inapp.internal.engine.PopUpViewEngine
import com.moengage.inapp.internal.model.ViewCreationMeta
import com.moengage.inapp.internal.model.enums.StateUpdateType
import com.moengage.inapp.internal.model.meta.InAppCampaign
import com.moengage.inapp.internal.tasks.UpdateCampaignState

/** Syncs the in-app campaigns of one SDK instance and shows the one an event triggers. */
internal class InAppController(private val sdkInstance: SdkInstance) {
    private val tag = "InApp_8.1.1_InAppController"

    /** True while a test campaign session is being ended (its events are not batched meanwhile). */
    var isSessionTerminationInProgress = false
        private set
    private var testInAppFlush: java.util.concurrent.ScheduledExecutorService? = null

    fun updateSessionTerminationInProgressState(inProgress: Boolean) {
        isSessionTerminationInProgress = inProgress
    }

    fun shutDownTestInAppPeriodicFlush() {
        // shutdownNow interrupts running flush work and drops queued tasks; clearing the field
        // afterwards makes a later call a no-op.
        testInAppFlush?.shutdownNow()
        testInAppFlush = null
    }

    /** Forgets the test campaign session. */
    fun clearTestInAppSession(context: Context) {
        // The in-memory session and its unsent events go first, then the session, events and
        // batches kept in preferences.
        InAppInstanceProvider.getCacheForInstance(sdkInstance).apply { testInAppMeta = null; clearTestInAppEventCache() }
        InAppInstanceProvider.getRepositoryForInstance(context, sdkInstance).clearTestInAppSession()
    }

    fun onSessionTerminated(context: Context, meta: com.moengage.inapp.internal.model.enums.SessionTerminationMeta) =
        sdkInstance.logger.log { "$tag onSessionTerminated() : ${meta.sessionTerminationType}" }

    fun syncData(context: Context) {
        sdkInstance.taskHandler.submit(Job("INAPP_SYNC", true) {
            // Checked inside the job, so the state when the job runs decides, not the state when
            // syncData was called.
            if (!sdkInstance.remoteConfig.moduleStatus.isInAppEnabled ||
                !CoreInternalHelper.isStorageAndAPICallEnabled(context, sdkInstance)
            ) {
                sdkInstance.logger.log { "$tag syncData() : Module or SDK disabled." }
                return@Job
            }
            val isSynced = InAppInstanceProvider.getRepositoryForInstance(context, sdkInstance).syncCampaigns()
            sdkInstance.logger.log { "$tag syncData() : synced $isSynced" }
        })
    }

    fun showTriggerInApp(context: Context, event: Event) {
        sdkInstance.taskHandler.submit(Job("INAPP_SHOW_TRIGGER", false) {
            // The campaign is picked on the task handler's thread; no match ends the job without
            // showing anything.
            val campaign = InAppInstanceProvider.getRepositoryForInstance(context, sdkInstance).getCampaignToShow(event)
                ?: return@Job
            show(campaign)
        })
    }

    /** Adds the campaign's view to the resumed activity's content, and records the show. */
    private fun show(campaign: InAppCampaign) {
        // Without a resumed activity the campaign is skipped and no stat or state is recorded.
        val activity = InAppModuleManager.getActivity() ?: run {
            sdkInstance.logger.log { "$tag show() : No resumed activity." }
            return
        }
        // Views may only be touched on the main thread, so building and adding the pop-up runs
        // there.
        activity.runOnUiThread {
            val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return@runOnUiThread
            val engine = PopUpViewEngine(activity, campaign.payload, ViewCreationMeta(activity.resources.displayMetrics.widthPixels))
            content.addView(engine.createInApp())
            // Stats and state are recorded only after the view was added; a missing content view
            // returns before any of them.
            engine.updateStatForCampaign(campaign.payload, "SHOWN", sdkInstance)
            val meta = campaign.campaignMeta
            UpdateCampaignState(activity, sdkInstance, StateUpdateType.SHOWN, meta.campaignId, meta.templateType == "SELF_HANDLED").update()
            com.moengage.inapp.internal.testinapp.TestInAppEventHelper.trackInAppShownEvent(sdkInstance, meta.campaignId)
            StatsTrackerKt.trackInAppShown(activity, sdkInstance, com.moengage.inapp.model.CampaignData(meta.campaignId, meta.campaignName, com.moengage.inapp.model.CampaignContext(org.json.JSONObject())))
        }
    }
}
