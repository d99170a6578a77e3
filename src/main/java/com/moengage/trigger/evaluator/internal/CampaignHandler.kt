/*
 * Tracks, for one campaign module, how far each campaign's trigger path has progressed, and
 * reports campaigns that complete or fail to the shared module cache manager. Paths come from
 * storage at SDK start or from a campaign sync. Both of those then mark evaluation available and
 * replay the work that was queued while it was not. Each event is enriched, matched first against
 * primary nodes and then against secondary nodes, and every matched path is evaluated. A primary
 * match with an open has-not condition schedules a JobScheduler job that later comes back through
 * evaluateHasNotExecutedCampaign, and every path change is also written to the repository.
 */
package com.moengage.trigger.evaluator.internal

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import com.moengage.core.LogLevel
import com.moengage.core.internal.data.events.transformEventAttributesForEvaluationPackage
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.global.GlobalCache
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.core.internal.utils.currentMillis
import com.moengage.trigger.evaluator.internal.exceptions.ModuleNotInitialisedException
import com.moengage.trigger.evaluator.internal.models.CampaignEvaluationResult
import com.moengage.trigger.evaluator.internal.models.CampaignFailureReason
import com.moengage.trigger.evaluator.internal.models.CampaignModule
import com.moengage.trigger.evaluator.internal.models.CampaignPathInfo
import com.moengage.trigger.evaluator.internal.models.EnrichedEvent
import com.moengage.trigger.evaluator.internal.models.EvaluationTriggerPoint
import com.moengage.trigger.evaluator.internal.models.TriggerCampaignData

/**
 * One handler serves a single module. Its public methods only submit tasks to the SDK task handler
 * and return. Paths are CampaignPathInfo objects held in the module cache and changed in place,
 * then persisted through the repository for this SDK instance, so cache and storage must be
 * updated together.
 */
internal class CampaignHandler(
    private val context: Context,
    private val sdkInstance: SdkInstance,
    internal val module: CampaignModule
) {

    internal val tag = "TriggerEvaluator_1.0.0_CampaignHandler"

    /**
     * This cache manager is shared for the whole SDK instance. Every call passes module, so paths,
     * pending events and pending campaigns are kept apart per module.
     */
    private val moduleCacheManager = TriggerEvaluatorInstanceProvider.getModuleCacheManagerForInstance(sdkInstance)
    /**
     * Only the body of onEventPerformed tasks takes this lock. For this handler, two events are
     * therefore never matched and evaluated at the same time, and their node marks on the shared
     * path objects do not interleave.
     */
    private val eventProcessingLock = Any()

    /**
     * Evaluates the campaign path against the trigger point given.
     *
     * Depending on the result, the campaign path is reset or deleted and failures are
     * notified to the module.
     *
     * @return true if the campaign was triggered successfully
     */
    @Throws(ModuleNotInitialisedException::class)
    private fun evaluateCampaignAndResetPathIfRequired(
        campaignPathInfo: CampaignPathInfo,
        triggerPoint: EvaluationTriggerPoint
    ): Boolean {
        sdkInstance.logger.log {
            "$tag Campaign evaluation started for module $module, campaign-> ${campaignPathInfo.campaignId}, " +
                    "trigger point -> ${triggerPoint}"
        }

        // The evaluator reads the node marks, times and expiry held on the path, and the result
        // decides whether the path is kept, cleared or removed. Only SUCCESS returns true. Each
        // failure branch notifies the module with a set holding just this campaign id, then falls
        // through to return false.
        val evaluator = Evaluator(sdkInstance)
        when (evaluator.evaluateCampaign(triggerPoint, campaignPathInfo)) {
            CampaignEvaluationResult.SUCCESS -> {
                sdkInstance.logger.log { "$tag Campaign evaluation successful" }
                // Resetting before returning cancels any pending has-not job and clears the marks,
                // so the next event starts matching from a clean path.
                resetCampaignPath(campaignPathInfo)
                return true
            }

            CampaignEvaluationResult.CAMPAIGN_EXPIRED -> {
                sdkInstance.logger.log { "$tag Campaign evaluation failed, Campaign has expired" }
                // Deleting cancels the job and drops the path from both cache and database.
                // Callers re-read the cache after this method to tell this case apart from the
                // others.
                deleteCampaignPath(campaignPathInfo)
                moduleCacheManager.notifyCampaignEvaluationFailed(
                    module = module,
                    reason = CampaignFailureReason.CAMPAIGN_EXPIRED,
                    campaignIds = setOf(campaignPathInfo.campaignId)
                )
            }

            CampaignEvaluationResult.SECONDARY_PATH_EXPIRED -> {
                sdkInstance.logger.log { "$tag Campaign evaluation failed, Secondary path has expired" }
                // Unlike a whole-campaign expiry, the path stays cached and stored and is only
                // cleared, so the campaign can start again from its next primary event.
                resetCampaignPath(campaignPathInfo)
                moduleCacheManager.notifyCampaignEvaluationFailed(
                    module = module,
                    reason = CampaignFailureReason.SECONDARY_PATH_TIME_EXPIRED,
                    campaignIds = setOf(campaignPathInfo.campaignId)
                )
            }

            // A partial match leaves in place the marks the caller just made. Persisting them is
            // left to the caller.
            CampaignEvaluationResult.PATH_NOT_COMPLETED -> {
                sdkInstance.logger.log { "$tag Campaign evaluation not completed" }
            }
        }
        return false
    }

    /**
     * Derives the next has-not job id from the last stored one and saves it at once, so the
     * following call continues from the new value. Example: a last id of 95010 gives 95011, and -1
     * (nothing stored yet) or 115000 gives 95000. The value is saved before scheduling is
     * attempted.
     */
    private fun getAndUpdateNextHasNotJobId(lastHasNotJobId: Int): Int {
        sdkInstance.logger.log { "$tag calculate next has not job id" }
        // has-not job ids wrap around within the range 95000..115000
        val jobId = if (lastHasNotJobId == -1 || lastHasNotJobId == 115000) 95000
        else lastHasNotJobId + 1

        sdkInstance.logger.log { "$tag next jobId to be scheduled $jobId" }
        TriggerEvaluatorInstanceProvider.getRepositoryForInstance(context, sdkInstance).saveLastScheduledJobId(jobId)

        return jobId
    }

    /**
     * Performs the actions needed when the event node is matched.
     * The campaign path is updated with the last performed primary event and the event time.
     * If the campaign contains a has-not event, it will schedule a job to evaluate the campaign.
     * After updating the campaign path, it is stored in the database.
     */
    private fun onPrimaryNodeMatched(
        campaignPath: CampaignPathInfo,
        event: Event,
        enrichedEvent: EnrichedEvent
    ) {
        sdkInstance.logger.log { "$tag event matched for primary event." }

        val repository = TriggerEvaluatorInstanceProvider.getRepositoryForInstance(context, sdkInstance)
        val campaignPathManager = CampaignPathManager(sdkInstance)

        // The time and event are overwritten on every primary match, so a repeated primary event
        // replaces the earlier time and event on the path.
        campaignPath.primaryEventTime = currentMillis()
        campaignPath.lastPerformedPrimaryEvent = event

        // reset primary nodes that did not match this event
        campaignPathManager.resetNonMatchingPrimaryEvent(campaignPath.campaignPath, enrichedEvent)

        // This check guards last(), which throws on an empty list. The next nodes after the final
        // path entry are reset, so marks left on them by an earlier match are cleared.
        if (campaignPath.campaignPath.isNotEmpty()) {
            campaignPathManager.resetCampaignNodes(campaignPath.campaignPath.last().nextNodes)
        }

        if (campaignPathManager.doesContainHasNotEvent(campaignPath.campaignPath)) {
            sdkInstance.logger.log { "$tag Found has-not event, schedule job to evaluate campaign when delay finish." }

            // A path that already has a job keeps its id. Scheduling the same id again replaces
            // the pending job in JobScheduler, so the delay restarts from this event. Only a path
            // holding -1 draws a fresh id from the stored counter.
            val jobId = if (campaignPath.jobId == -1) getAndUpdateNextHasNotJobId(repository.getLastScheduledJobId())
            else campaignPath.jobId

            sdkInstance.logger.log { "$tag jobId to be scheduled $jobId" }

            // The allowed duration is handed straight to JobInfo, which reads it as milliseconds,
            // as both the latency and the deadline.
            scheduleHasNotJob(
                jobId = jobId,
                campaignId = campaignPath.campaignId,
                delay = campaignPath.allowedDurationForSecondaryCondition
            )

            campaignPath.jobId = jobId
        }
        // The path is saved on every call, with or without a has-not job. The new primary time,
        // event and node marks are then reloaded by onSdkInitialised after a restart.
        repository.saveCampaignForModule(campaignPath)

        sdkInstance.logger.log { "$tag stored primary event data for further evaluation" }
    }

    /**
     * Finds all campaigns that this new event can be the primary for in the current campaigns cache
     * For each such campaigns, colors down the nodes and attempts to evaluate the campaign.
     * @return evaluated campaign id and the event which matched the campaign
     */
    @Throws(ModuleNotInitialisedException::class)
    private fun processEventForPrimaryCondition(event: Event, enrichedEvent: EnrichedEvent): Map<String, Event> {
        sdkInstance.logger.log { "$tag event matching primary condition" }

        // The map is keyed by campaign id. The value is this event, because it is the primary
        // event that completed the path.
        val evaluatedCampaigns = mutableMapOf<String, Event>()

        val campaignPathManager = CampaignPathManager(sdkInstance)
        // Candidates are looked up by event name alone. Whether the event really matches is
        // decided by markMatchingPrimaryNodesForEvent on the enriched event.
        val campaignIds = moduleCacheManager.getCampaignsForPrimaryEvent(module, enrichedEvent.name)
        sdkInstance.logger.log { "$tag checking for matching primary nodes" }
        campaignIds.forEach { campaignId ->
            sdkInstance.logger.log { "$tag checking campaign -> $campaignId" }
            val campaignPath = moduleCacheManager.getCampaignPath(module, campaignId)
            // An id indexed for this event name but with no cached path is skipped.
            if (campaignPath == null) return@forEach

            // Marks nodes on the cached path object itself and reports whether any primary node
            // matched. The evaluation and any later save both see these marks.
            val markerNodes = campaignPathManager.markMatchingPrimaryNodesForEvent(
                campaignPath = campaignPath.campaignPath,
                event = enrichedEvent,
            )

            if (markerNodes) {
                sdkInstance.logger.log { "$tag event matched for primary event." }

                val isCampaignTriggered =
                    evaluateCampaignAndResetPathIfRequired(campaignPath, EvaluationTriggerPoint.EVENT_PERFORMED)

                // When evaluation does not succeed, the cache is read again rather than trusting
                // campaignPath. A path that the CAMPAIGN_EXPIRED branch has just deleted is
                // therefore not recorded and saved back to the database.
                if (isCampaignTriggered) {
                    sdkInstance.logger.log { "$tag campaign has been evaluated successfully." }
                    // add campaignId to the list of campaigns evaluated
                    evaluatedCampaigns[campaignId] = event
                } else if (moduleCacheManager.getCampaignPath(module, campaignId) != null) {
                    sdkInstance.logger.log { "$tag Campaign evaluation not completed, updating primary event information." }
                    // This runs for every result that is not SUCCESS and keeps the path cached. It
                    // records this event as the latest primary and saves the path.
                    onPrimaryNodeMatched(
                        campaignPath = campaignPath,
                        event = event,
                        enrichedEvent = enrichedEvent
                    )
                }
            }
        }
        return evaluatedCampaigns
    }

    /**
     * Finds all campaigns that contain this event as a secondary node
     * evaluates the campaign so that if it qualifies can be triggered at the current moment.
     *
     * @param event The event performed by the user
     */
    @Throws(ModuleNotInitialisedException::class)
    private fun processEventForSecondaryCondition(event: EnrichedEvent): Map<String, Event> {
        sdkInstance.logger.log { "$tag event matching secondary condition" }

        val evaluatedCampaigns = mutableMapOf<String, Event>()

        val campaignPathManager = CampaignPathManager(sdkInstance)
        // Candidates are again found by name only. The enriched event is all that is needed here,
        // because the event reported on success comes from the path.
        val campaignIds = moduleCacheManager.getCampaignsForSecondaryEvent(module, event.name)

        campaignIds.forEach { campaignId ->
            sdkInstance.logger.log { "$tag checking campaign -> $campaignId" }

            val campaignPath = moduleCacheManager.getCampaignPath(module, campaignId)
            if (campaignPath == null) return@forEach

            // Marks matching secondary nodes in place. A campaign with no matching secondary node
            // is left as it was and is not saved.
            val isEventMatching = campaignPathManager
                .markMatchingSecondaryNodesForEvent(
                    campaignPath = campaignPath.campaignPath,
                    event = event,
                )

            if (!isEventMatching) return@forEach

            sdkInstance.logger.log { "$tag Event matched for secondary condition, evaluate campaign." }

            val isCampaignTriggered =
                evaluateCampaignAndResetPathIfRequired(campaignPath, EvaluationTriggerPoint.EVENT_PERFORMED)

            if (isCampaignTriggered) {
                sdkInstance.logger.log { "$tag campaign has been evaluated successfully." }
                // The reported event is the path's last primary event, not this secondary one.
                // resetCampaignPath does not clear it, so it is still set after the reset. A path
                // with no recorded primary event is reset but not reported.
                campaignPath.lastPerformedPrimaryEvent?.let { event ->
                    evaluatedCampaigns[campaignId] = event
                }
            } else if (moduleCacheManager.getCampaignPath(module, campaignId) != null) {
                // As in the primary case, the re-read skips a deleted path. Otherwise only the new
                // secondary marks are persisted; the primary time and job are left unchanged.
                sdkInstance.logger.log { "$tag Campaign evaluation not completed, updating the information." }
                TriggerEvaluatorInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                    .saveCampaignForModule(campaignPath)
            }
        }
        return evaluatedCampaigns
    }

    /**
     * Finds the list of campaign paths that are not active and deletes them from the database and in-memory cache.
     *
     * @param activeCampaignIds list of campaign ids that are active
     */
    private fun removeNonActiveCampaign(activeCampaignIds: List<String>) {
        sdkInstance.logger.log { "$tag removeNonActiveCampaign() : Non active campaigns: $activeCampaignIds" }
        // Deletion runs as a separate task instead of inline. Its failures are logged inside that
        // task and do not reach updateCampaignsForEvaluation.
        sdkInstance.taskHandler.submit(
            Job("TAG_TRG_EVL_DELETE_EXPIRED_CAMPAIGN_PATH", false) {

                try {
                    // Every cached path whose id is not in the active list is removed, including
                    // paths loaded from storage. With an empty list, all paths of the module are
                    // deleted.
                    val campaignsFromLocalCache = moduleCacheManager.getAllCampaignPaths(module)

                    val nonMatchingCampaignFromCache = mutableListOf<CampaignPathInfo>()

                    campaignsFromLocalCache.forEach { entry: Map.Entry<String, CampaignPathInfo> ->
                        val campaignId = entry.key
                        val campaignPath = entry.value
                        if (!activeCampaignIds.contains(campaignId)) {
                            nonMatchingCampaignFromCache.add(campaignPath)
                        }
                    }

                    sdkInstance.logger.log { "$tag removing expiredCampaigns from the states: $nonMatchingCampaignFromCache" }

                    // Deletion starts only after the scan is complete, so the cache is not changed
                    // while its entries are being iterated.
                    nonMatchingCampaignFromCache.forEach { campaignPath ->
                        deleteCampaignPath(campaignPath)
                    }
                } catch (t: Throwable) {
                    sdkInstance.logger.log(
                        logLevel = LogLevel.ERROR,
                        throwable = t
                    ) { "$tag remove() : Unable to filter and delete campaigns." }
                }
            }
        )
    }

    @Throws(ModuleNotInitialisedException::class)
    private fun deleteCampaignPath(campaignPath: CampaignPathInfo) {
        sdkInstance.logger.log {
            "$tag delete non-active campaignPath -> campaignId : ${campaignPath.campaignId}, jobId : ${campaignPath.jobId}"
        }

        // Removes everything kept for the campaign, in this order: its scheduled has-not job, its
        // cache entry and its stored row.
        CoreUtils.cancelScheduledJob(context, sdkInstance, campaignPath.jobId)
        moduleCacheManager.removeCampaignFromCache(module, campaignPath.campaignId)
        TriggerEvaluatorInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            .deleteCampaign(campaignPath.campaignId)
    }

    private fun resetCampaignPath(campaignPath: CampaignPathInfo) {
        sdkInstance.logger.log { "$tag reset campaign path" }

        CoreUtils.cancelScheduledJob(context, sdkInstance, campaignPath.jobId)
        // -1 marks a path with no primary time and no job. onPrimaryNodeMatched draws a new job id
        // when it sees -1, and scheduleHasNotJob refuses -1.
        campaignPath.primaryEventTime = -1L
        campaignPath.jobId = -1

        // The node marks are cleared before saving, so the stored path matches the cleared cached
        // one. Unlike deleteCampaignPath, the path stays in the cache.
        CampaignPathManager(sdkInstance).resetCampaignNodes(campaignPath.campaignPath)

        TriggerEvaluatorInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            .saveCampaignForModule(campaignPath)

        sdkInstance.logger.log { "$tag reset campaign path -> completed" }
    }

    private fun scheduleHasNotJob(
        jobId: Int, campaignId: String,
        delay: Long
    ) {
        sdkInstance.logger.log {
            "$tag scheduleHasNotJob() : JobId: $jobId CampaignId: $campaignId, Delay: $delay"
        }
        if (jobId == -1) {
            sdkInstance.logger.log { "$tag scheduleHasNotJob() : invalid jobId, aborting..." }
            return
        }

        try {
            val componentName =
                ComponentName(context, CampaignEvaluationJob::class.java)
            // The job id is also JobScheduler's key for this job. That is why ids come from their
            // own counter and are stored on the path, so that reset, delete and
            // deleteAllCampaignPaths can cancel them.
            val builder = JobInfo.Builder(jobId, componentName)
            CoreUtils.addRequiredNetworkTypeToJob(context, builder)

            // Setting the latency and the deadline to the same value makes the job due once the
            // delay has passed. Example: a delay of 3600000 makes it due about an hour after the
            // primary event.
            builder.setOverrideDeadline(delay)
                .setMinimumLatency(delay)

            // The job receives the campaign id and its module through these extras. The module is
            // written as its toString() form.
            val bundle = PersistableBundle()
            bundle.putString("campaign_id", campaignId)
            bundle.putString("campaign_module", module.toString())
            builder.setExtras(bundle)

            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            jobScheduler.schedule(builder.build())

            sdkInstance.logger.log { "$tag scheduleHasNotJob() : Schedule job for has-not condition. campaignId: $campaignId" }
        } catch (t: Throwable) {
            sdkInstance.logger.log(
                logLevel = LogLevel.ERROR,
                throwable = t
            ) { "$tag scheduleHasNotJob() : Unable to schedule next job." }
        }
    }

    /**
     * Processes the event all the active campaigns to determine if any campaigns can be triggered
     * taking this event as an input.
     *
     * @param event The event performed by the user.
     */
    fun onEventPerformed(event: Event) {
        sdkInstance.taskHandler.submit(
            Job("TAG_TRG_EVL_EVENT_EVALUATION", false) {

                // The whole matching, evaluation and notification for one event runs under the
                // lock, including the enrichment step.
                synchronized(eventProcessingLock) {
                    try {
                        sdkInstance.logger.log { "$tag onEventPerformed() : event processing started" }

                        // The flag is read when the task runs, not when it is submitted. While no
                        // path has been loaded or synced, the raw event is queued and later
                        // replayed by evaluatePendingEventsAndCampaigns.
                        val isEvaluationPathAvailable = moduleCacheManager.isEvaluationPathAvailable(module)

                        if (isEvaluationPathAvailable) {
                            // The attributes are transformed for the evaluation package and
                            // passed, together with app meta and platform info, to build the
                            // enriched event that all node matching uses.
                            val enrichedEvent = EnrichedEvent(
                                name = event.name,
                                attributes = enrichAttributesForTriggeredEvaluation(
                                    attributes = transformEventAttributesForEvaluationPackage(event.attributes),
                                    appMeta = GlobalCache.getAppMeta(context),
                                    platformInfo = GlobalCache.getPlatformInfo(context),
                                )
                            )

                            sdkInstance.logger.log { "$tag onEventPerformed(): Created enriched event $enrichedEvent" }

                            val evaluatedCampaigns = mutableMapOf<String, Event>()
                            // Primary matching runs before secondary matching. If both return the
                            // same campaign id, putAll keeps the secondary entry. Example: primary
                            // gives {c1 → this event} and secondary gives {c1 → an earlier primary
                            // event}, so the map ends with the earlier one.
                            evaluatedCampaigns.putAll(processEventForPrimaryCondition(event, enrichedEvent))
                            evaluatedCampaigns.putAll(processEventForSecondaryCondition(enrichedEvent))

                            // A single success notification per event covers every campaign it
                            // completed. Nothing is sent when none completed.
                            if (evaluatedCampaigns.isNotEmpty()) {
                                sdkInstance.logger.log { "$tag onEventPerformed(): Campaigns evaluated successfully: $evaluatedCampaigns" }
                                // Notify the module with the campaigns that have been evaluated successfully
                                moduleCacheManager.notifyCampaignEvaluationSuccess(module, evaluatedCampaigns)
                            }
                        } else if (!isEvaluationPathAvailable) {
                            sdkInstance.logger.log { "$tag onEventPerformed(): Evaluation cache is not ready. Adding event to pending event list" }
                            // moduleCacheManager cache is not ready, add event to pending event list

                            moduleCacheManager.addEventToPendingEvents(module, event)
                        }

                        sdkInstance.logger.log { "$tag onEventPerformed() : processing event completed, ${event.name}" }
                    } catch (t: Throwable) {
                        sdkInstance.logger.log(
                            logLevel = LogLevel.ERROR,
                            throwable = t
                        ) { "$tag onEventPerformed() : Unable to process event." }
                    }
                }
            }
        )
    }

    /**
     * Removes all the campaigns paths from the in-memory cache and the database.
     */
    fun deleteAllCampaignPaths() {
        sdkInstance.logger.log { "$tag deleteAllCampaignPaths() : attempt to delete all stored data" }
        sdkInstance.taskHandler.submitRunnable {
            try {
                sdkInstance.logger.log { "$tag deleteAllData() : delete all task submitted" }
                val repository = TriggerEvaluatorInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                // Job ids are read from storage and cancelled before the rows that hold them are
                // deleted.
                repository.getAllJobIdsForModule(module).forEach { jobId ->
                    CoreUtils.cancelScheduledJob(context, sdkInstance, jobId)
                }
                repository.deleteAllCampaignsForModule(module)
                moduleCacheManager.deleteCache(module)
                sdkInstance.logger.log { "$tag deleteAllData() : data deletion success" }
            } catch (t: Throwable) {
                sdkInstance.logger.log(
                    logLevel = LogLevel.ERROR,
                    throwable = t
                ) { "$tag deleteAllData() : Unable to delete data" }
            }
        }
    }

    /**
     * Evaluates whether a campaign should be triggered based on the campaignId and trigger point.
     * This method is called when a job is scheduled to evaluate a campaign for has-not condition.
     *
     * If the evaluation path is not available yet, the campaign is added to the pending campaigns to be evaluated later.
     *
     * @param campaignId The campaign id to be evaluated
     * @param triggerPoint The trigger point for the evaluation
     */
    fun evaluateHasNotExecutedCampaign(campaignId: String, triggerPoint: EvaluationTriggerPoint) {
        sdkInstance.taskHandler.submit(
            Job("TAG_TRG_EVL_CAMPAIGN_EVALUATION", false) {
                try {
                    sdkInstance.logger.log { "$tag onCampaignTrigger() : Campaign evaluation started for campaignId: $campaignId" }
                    // If the path is not ready, the campaign id and trigger point are queued. They
                    // are resubmitted through this same method once the path becomes available.
                    val isPathAvailable = moduleCacheManager.isEvaluationPathAvailable(module)
                    // Path is already available, trigger the campaign
                    if (isPathAvailable) {
                        sdkInstance.logger.log { "$tag onCampaignTrigger() : evaluation cache ready, evaluating campaign" }
                        val campaignPath = moduleCacheManager.getCampaignPath(module, campaignId)

                        // A campaign removed after its job was scheduled has no path and is
                        // ignored without any notification.
                        if (campaignPath != null) {
                            val isCampaignTriggered = evaluateCampaignAndResetPathIfRequired(campaignPath, triggerPoint)
                            if (isCampaignTriggered) {
                                sdkInstance.logger.log { "$tag onCampaignTrigger() : Campaign evaluation success" }
                                // Success is reported with the path's last primary event. Without
                                // one, nothing is sent, although the path has already been reset.
                                campaignPath.lastPerformedPrimaryEvent?.let { lastEvent ->
                                    moduleCacheManager.notifyCampaignEvaluationSuccess(
                                        module,
                                        mapOf(campaignId to lastEvent)
                                    )
                                }
                            }
                        }
                        sdkInstance.logger.log { "$tag onCampaignTrigger() : campaign trigger job completed" }
                    } else if (!isPathAvailable) {
                        // Campaign path is not available, add campaign to pending list

                        sdkInstance.logger.log { "$tag onCampaignTrigger() : evaluation cache is not ready. Adding to pending list" }

                        moduleCacheManager.addCampaignToPendingCampaigns(module, campaignId, triggerPoint)
                    }
                } catch (t: Throwable) {
                    sdkInstance.logger.log(
                        logLevel = LogLevel.ERROR,
                        throwable = t
                    ) { "$tag onCampaignTrigger() : Unable to handle job trigger for campaign" }
                }
            }
        )
    }

    /**
     * Store all the campaigns that are to be used for evaluation and store them in the database.
     *
     * Once campaigns are stored, evaluate the pending events and campaigns.
     * @param campaignsData The campaigns to be used for evaluation
     */
    fun updateCampaignsForEvaluation(campaignsData: List<TriggerCampaignData>) {
        sdkInstance.taskHandler.submit(
            Job("TAG_TRG_EVL_CAMPAIGN_PATH_CREATION", false) {
                try {
                    val repository = TriggerEvaluatorInstanceProvider.getRepositoryForInstance(context, sdkInstance)

                    val activeCampaignIds = ArrayList<String>()
                    // Destructuring takes the first three components of TriggerCampaignData in
                    // order: id, expression, expiry.
                    campaignsData.forEach { campaignData ->
                        val (campaignId, expression, expiryTime) = campaignData
                        sdkInstance.logger.log {
                            "$tag updateCampaignsForEvaluation() : " +
                                    "Campaign: $campaignId, expression:$expression, expiry: $expiryTime"
                        }

                        // Every input id counts as active, whichever branch below it takes. This
                        // list alone decides what removeNonActiveCampaign keeps.
                        activeCampaignIds.add(campaignId)

                        // A duplicate id in the input finds the path created by its first
                        // occurrence and goes to the expiry comparison.
                        val storedCampaignPath = moduleCacheManager.getCampaignPath(module, campaignId)

                        // Branches are tried in order. No cached path builds one, an equal expiry
                        // leaves the path alone, and any other expiry is written to cache and
                        // storage; for an existing id, only the expiry is compared. Example: a
                        // cached expiry of 1000 with an incoming 2000 takes the last branch.
                        when {
                            // The campaign is not present in the path, create a new campaign path
                            // and store it in the cache and database.
                            storedCampaignPath == null -> {
                                sdkInstance.logger.log {
                                    "$tag updateCampaignsForEvaluation() : New Campaign, build path for campaign and store in database"
                                }

                                val triggerPath = CampaignPathManager(sdkInstance)
                                    .buildCampaignTriggeredPath(expression)

                                sdkInstance.logger.log {
                                    "$tag updateCampaignsForEvaluation() : built path $triggerPath for campaign"
                                }

                                // A new path starts with -1 for both primary time and job, the
                                // same state that resetCampaignPath produces.
                                val campaignPath = CampaignPathInfo(
                                    module = module,
                                    campaignId = campaignId,
                                    campaignExpiryTime = expiryTime,
                                    campaignPath = triggerPath,
                                    primaryEventTime = -1L,
                                    allowedDurationForSecondaryCondition = getAllowedDurationForSecondaryEvent(
                                        expression
                                    ),
                                    jobId = -1
                                )

                                // The path is cached so it is matched from now on, and saved so
                                // onSdkInitialised can reload it.
                                moduleCacheManager.addCacheForCampaignPath(campaignPath)
                                repository.saveCampaignForModule(campaignPath)

                                sdkInstance.logger.log { "$tag updateCampaignsForEvaluation() : Updated campaign in path" }
                            }

                            // Campaign is already stored with the same expiry, nothing to update.
                            storedCampaignPath.campaignExpiryTime == expiryTime -> {
                                sdkInstance.logger.log { "$tag updateCampaignsForEvaluation() : Campaign exist already: $campaignId." }
                            }

                            else -> {
                                sdkInstance.logger.log { "$tag updateCampaignsForEvaluation() : updating campaign expiry: $campaignId" }
                                // Only the expiry changes, on both the cached object and the
                                // stored row. Node marks, primary time and job on the path are
                                // kept.
                                storedCampaignPath.campaignExpiryTime = expiryTime
                                repository.updateExpiryTimeForCampaign(
                                    campaignId = storedCampaignPath.campaignId,
                                    expiryTime = storedCampaignPath.campaignExpiryTime
                                )
                            }
                        }
                    }

                    // The path is marked available before the pending queues are read, so events
                    // arriving from then on are evaluated directly instead of being queued.
                    sdkInstance.logger.log { "$tag updateCampaignsForEvaluation() : Updated campaigns path completed, evaluate pending campaigns/events." }

                    // Remove campaigns that are not present in the given campaigns
                    removeNonActiveCampaign(activeCampaignIds)

                    // Mark path ready for evaluation
                    moduleCacheManager.updateEvaluationPathAvailableStatus(module, true)

                    evaluatePendingEventsAndCampaigns()
                } catch (e: Throwable) {
                    sdkInstance.logger.log(
                        logLevel = LogLevel.ERROR,
                        throwable = e
                    ) { "$tag updateCampaignsForEvaluation() : failed to sync campaign path" }
                }
            }
        )
    }

    /**
     * Rebuilds the module cache from stored paths at start. Any path whose secondary path has
     * expired is reset first, then evaluation is opened and queued work is replayed.
     */
    fun onSdkInitialised() {
        sdkInstance.taskHandler.submit(
            Job("TAG_TRG_EVL_MODULE_INITIALISATION", false) {
                try {
                    sdkInstance.logger.log { "$tag onSdkInitialised: Populate modules cache for $module" }

                    val persistedPaths =
                        TriggerEvaluatorInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                            .getActiveCampaignsPathInfo(module)

                    val evaluator = Evaluator(sdkInstance)
                    val campaignIdsWithExpiredSecPath = mutableSetOf<String>()
                    persistedPaths.forEach { campaignPath ->
                        sdkInstance.logger.log { "$tag onSdkInitialised: campaignPath $campaignPath" }
                        // The reset happens before caching, so the cached object is already
                        // cleared and saved. Its id is collected so that one failure notification
                        // covers every such campaign.
                        if (evaluator.hasCampaignSecondaryPathExpired(campaignPath)) {
                            sdkInstance.logger.log { "$tag onSdkInitialised: campaign had expired, reset expired campaignPath" }
                            campaignIdsWithExpiredSecPath.add(campaignPath.campaignId)
                            resetCampaignPath(campaignPath)
                        }
                        moduleCacheManager.addCacheForCampaignPath(campaignPath)
                    }

                    // Mark path ready for evaluation
                    moduleCacheManager.updateEvaluationPathAvailableStatus(module, true)

                    if (campaignIdsWithExpiredSecPath.isNotEmpty()) {
                        moduleCacheManager.notifyCampaignEvaluationFailed(
                            module = module,
                            reason = CampaignFailureReason.SECONDARY_PATH_TIME_EXPIRED,
                            campaignIds = campaignIdsWithExpiredSecPath
                        )
                    }

                    // Only items queued before this point are replayed, each as a new task.
                    evaluatePendingEventsAndCampaigns()

                    sdkInstance.logger.log { "$tag onSdkInitialised: Populate modules cache done" }
                } catch (e: Throwable) {
                    sdkInstance.logger.log(
                        logLevel = LogLevel.ERROR,
                        throwable = e
                    ) { "$tag onSdkInitialised: Failed to populate cache" }
                }
            }
        )
    }

    /**
     * Called only after the path has been marked available. Each pending campaign and then each
     * pending event is resubmitted as a new task through the public methods, so the work runs
     * later on the task handler. The copies made by toMap and toList keep the loops independent of
     * removePendingCache, which clears the queues right after submission.
     */
    private fun evaluatePendingEventsAndCampaigns() {
        sdkInstance.logger.log { "$tag evaluatePendingEventsAndCampaigns() : " }
        try {
            // Evaluate pending campaigns
            moduleCacheManager.getPendingCampaigns(module).toMap().forEach { (campaignId, triggerPoint) ->
                sdkInstance.logger.log { "$tag evaluatePendingEventsAndCampaigns() : evaluatePendingEventsAndCampaigns: $campaignId, $triggerPoint" }
                evaluateHasNotExecutedCampaign(campaignId, triggerPoint)
            }

            // Submit pending events for processing
            moduleCacheManager.getPendingEvents(module).toList().forEach { event ->
                sdkInstance.logger.log { "$tag evaluatePendingEventsAndCampaigns() : evaluatePendingEventsAndCampaigns: $event" }
                onEventPerformed(event = event)
            }

            // The queues are cleared once the items are submitted, not when their tasks finish.
            // The submitted tasks already hold the campaigns and events.
            moduleCacheManager.removePendingCache(module)

            sdkInstance.logger.log { "$tag evaluatePendingEventsAndCampaigns() : completed" }
        } catch (t: Throwable) {
            sdkInstance.logger.log(
                logLevel = LogLevel.ERROR,
                throwable = t
            ) { "$tag evaluatePendingEventsAndCampaigns() : Unable to evaluate all pending events or campaigns" }
        }
    }

}
