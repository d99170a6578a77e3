package com.moengage.trigger.evaluator.internal.repository

import com.moengage.core.LogLevel
import com.moengage.core.internal.model.SdkInstance
import com.moengage.trigger.evaluator.internal.CampaignPathManager
import com.moengage.trigger.evaluator.internal.models.CampaignModule
import com.moengage.trigger.evaluator.internal.models.CampaignPathInfo
import com.moengage.trigger.evaluator.internal.models.entity.TriggerCampaignEntity
import com.moengage.trigger.evaluator.internal.repository.local.LocalRepository

/**
 * Contains info about sources from where data can flow through dependency injection in this layer.
 */
internal class TriggerEvaluatorRepository(
    private val sdkInstance: SdkInstance,
    private val localRepository: LocalRepository
) : LocalRepository {

    /**
     * Prefixed to every log line written by this class.
     */
    private val tag = "TriggerEvaluator_1.0.0_TriggerEvaluatorRepository"

    /**
     * Generates the list of campaign paths and also wrap them in [CampaignPathInfo].
     *
     * @param module module of the evaluator
     */
    fun getActiveCampaignsPathInfo(module: CampaignModule): List<CampaignPathInfo> {
        // Any throwable, including one from a single malformed stored path, discards the whole
        // result and yields an empty list, so one bad row hides every active campaign of the
        // module.
        return try {
            sdkInstance.logger.log { "$tag getActiveCampaignsPathInfo() : module = $module" }

            val allActiveCampaignEntities = getActiveCampaignsForModule(module)
            val activeCampaignPaths = mutableListOf< CampaignPathInfo>()
            // A single manager is created per call and reused for every campaign in the loop.
            val triggerPathManager = CampaignPathManager(sdkInstance)
            for (campaign in allActiveCampaignEntities) {
                val campaignTriggeredPath = triggerPathManager.buildCampaignTriggeredPath(campaign.campaignPath)

                // Argument order must match the CampaignPathInfo constructor, since the values are
                // passed by position and several share a type, such as the Long times.
                val campaignPathInfo = CampaignPathInfo(
                    campaign.campaignModule,
                    campaign.campaignId,
                    campaign.campaignExpiryTime,
                    campaignTriggeredPath,
                    campaign.primaryEventTime,
                    campaign.allowedDurationForSecondaryCondition,
                    campaign.jobId,
                    campaign.lastPerformedPrimaryEvent
                )
                activeCampaignPaths.add(campaignPathInfo)
            }

            sdkInstance.logger.log { "$tag getActiveCampaignsPathInfo() : activeCampaignPaths = $activeCampaignPaths" }
            return activeCampaignPaths
        } catch (t: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, t) { "$tag getActiveCampaignsPathInfo() : " }
            emptyList()
        }
    }

    /**
     * Delegates this call to the [LocalRepository] implementation.
     *
     * @see LocalRepository.saveCampaignForModule
     */
    override fun saveCampaignForModule(campaignEntity: TriggerCampaignEntity) {
        return localRepository.saveCampaignForModule(campaignEntity)
    }

    /**
     * Builds a [TriggerCampaignEntity] from the given [CampaignPathInfo] and saves it,
     * or updates it if the campaign path already exists.
     *
     * @param campaignPathInfo The campaign path info to be stored
     */
    fun saveCampaignForModule(campaignPathInfo: CampaignPathInfo) {
        try {
            sdkInstance.logger.log { "$tag saveCampaignForModule() : pathInfo = $campaignPathInfo" }
            val campaignTriggerPath = CampaignPathManager(sdkInstance).buildTriggerCondition(campaignPathInfo)

            // Passed by position as well: primaryEventTime, campaignExpiryTime and
            // allowedDurationForSecondaryCondition are all Long, so swapping two of them still
            // compiles.
            val campaignEntity = TriggerCampaignEntity(
                campaignPathInfo.campaignId,
                campaignPathInfo.campaignModule,
                campaignTriggerPath,
                campaignPathInfo.primaryEventTime,
                campaignPathInfo.campaignExpiryTime,
                campaignPathInfo.allowedDurationForSecondaryCondition,
                campaignPathInfo.jobId,
                campaignPathInfo.lastPerformedPrimaryEvent
            )

            // A row is looked up by campaignId alone, so a campaign that already exists is updated
            // in place rather than inserted a second time.
            if (isCampaignPathExist(campaignEntity.campaignId)) {
                updateCampaignForModule(campaignEntity)
            } else {
                // Resolves to the overload taking a TriggerCampaignEntity, which delegates to the
                // local repository; it is not a recursive call into this method.
                saveCampaignForModule(campaignEntity)
            }
        } catch (t: Throwable) {
            // Failures are only logged, and the caller gets no signal whether the campaign was
            // stored.
            sdkInstance.logger.log(LogLevel.ERROR, t) { "$tag saveCampaignForModule() : " }
        }
    }

    /**
     * Delegates this call to the [LocalRepository] implementation.
     *
     * @see LocalRepository.deleteAllCampaignsForModule
     */
    override fun deleteAllCampaignsForModule(module: CampaignModule) {
        return localRepository.deleteAllCampaignsForModule(module)
    }

    /**
     * Delegates this call to the [LocalRepository] implementation.
     *
     * @see LocalRepository.deleteCampaign
     */
    override fun deleteCampaign(campaignId: String) {
        return localRepository.deleteCampaign(campaignId)
    }

    /**
     * Delegates this call to the [LocalRepository] implementation.
     *
     * @see LocalRepository.getActiveCampaignsForModule
     */
    override fun getActiveCampaignsForModule(module: CampaignModule): List<TriggerCampaignEntity> {
        return localRepository.getActiveCampaignsForModule(module)
    }

    /**
     * Delegates this call to the [LocalRepository] implementation.
     *
     * @see LocalRepository.getAllJobIdsForModule
     */
    override fun getAllJobIdsForModule(module: CampaignModule): List<Int> {
        return localRepository.getAllJobIdsForModule(module)
    }

    /**
     * Delegates this call to the [LocalRepository] implementation.
     *
     * @see LocalRepository.getJobIdForCampaign
     */
    override fun getJobIdForCampaign(campaignId: String): Int {
        return localRepository.getJobIdForCampaign(campaignId)
    }

    /**
     * Delegates this call to the [LocalRepository] implementation.
     *
     * @see LocalRepository.getLastScheduledJobId
     */
    override fun getLastScheduledJobId(): Int {
        return localRepository.getLastScheduledJobId()
    }

    /**
     * Delegates this call to the [LocalRepository] implementation.
     *
     * @see LocalRepository.isCampaignPathExist
     */
    override fun isCampaignPathExist(campaignId: String): Boolean {
        return localRepository.isCampaignPathExist(campaignId)
    }

    /**
     * Delegates this call to the [LocalRepository] implementation.
     *
     * @see LocalRepository.saveLastScheduledJobId
     */
    override fun saveLastScheduledJobId(jobId: Int) {
        return localRepository.saveLastScheduledJobId(jobId)
    }

    /**
     * Delegates this call to the [LocalRepository] implementation.
     *
     * @see LocalRepository.updateCampaignForModule
     */
    override fun updateCampaignForModule(campaignEntity: TriggerCampaignEntity) {
        return localRepository.updateCampaignForModule(campaignEntity)
    }

    /**
     * Delegates this call to the [LocalRepository] implementation.
     *
     * @see LocalRepository.updateExpiryTimeForCampaign
     */
    override fun updateExpiryTimeForCampaign(campaignId: String, expiryTime: Long) {
        return localRepository.updateExpiryTimeForCampaign(campaignId, expiryTime)
    }

    /**
     * Delegates this call to the [LocalRepository] implementation.
     *
     * @see LocalRepository.updateJobIdForCampaign
     */
    override fun updateJobIdForCampaign(campaignId: String, jobId: Int) {
        return localRepository.updateJobIdForCampaign(campaignId, jobId)
    }

    /**
     * Delegates this call to the [LocalRepository] implementation.
     *
     * @see LocalRepository.updatePrimaryEventTimeForCampaign
     */
    override fun updatePrimaryEventTimeForCampaign(campaignId: String, primaryEventTime: Long) {
        return localRepository.updatePrimaryEventTimeForCampaign(campaignId, primaryEventTime)
    }
}
