/*
 * Records one display of an in-app campaign. It loads the campaign by id, optionally insists that
 * it is self-handled, then stamps a global last-show time and writes back an incremented show
 * count before refreshing the repository cache. Every step runs inside one try block, so failures
 * are only logged.
 */
package com.moengage.inapp.internal.tasks

import android.content.Context
import com.moengage.core.LogLevel
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.currentSeconds
import com.moengage.inapp.internal.InAppInstanceProvider
import com.moengage.inapp.internal.model.enums.StateUpdateType
import com.moengage.inapp.internal.model.meta.CampaignState
import com.moengage.inapp.internal.repository.PayloadMapper

internal class UpdateCampaignState(
    private val context: Context,
    private val sdkInstance: SdkInstance,
    private val updateType: StateUpdateType,
    private val campaignId: String,
    private val isSelfHandled: Boolean
) {

    private val tag = "InApp_8.1.1_UpdateCampaignState"

    internal fun update() {
        try {
            sdkInstance.logger.log {
                "$tag update() : Update State: $updateType, Campaign-id:$campaignId"
            }
            val currentSeconds = currentSeconds()
            val repository = InAppInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            // An unknown campaign id ends the update quietly, with nothing logged or written.
            val campaignEntity = repository.getCampaignById(campaignId) ?: return
            val campaign = PayloadMapper().campaignEntityToCampaign(campaignEntity)

            // When the caller flags self-handling, any other template type is rejected before any
            // write, so neither show time nor count changes.
            if (isSelfHandled && campaign.campaignMeta.templateType != "SELF_HANDLED") {
                sdkInstance.logger.log {
                    "$tag update() : Expected template type was self-handled. Not a self handled " +
                        "campaign will ignore update."
                }
                return
            }

            repository.updateLastShowTime(currentSeconds)
            // The show count rises by one and the last-shown time becomes now, while the clicked
            // flag is kept; a count of 2 becomes 3.
            val state = CampaignState(
                campaign.campaignState.showCount + 1,
                currentSeconds, campaign.campaignState.isClicked
            )
            val count = repository.updateCampaignState(state, campaign.campaignMeta.campaignId)

            repository.updateCache()

            sdkInstance.logger.log {
                "$tag update() : State Updates: $campaignId, Count: $count"
            }
        } catch (e: Exception) {
            // Any exception is logged at error level and swallowed, so callers receive no failure
            // signal.
            sdkInstance.logger.log(LogLevel.ERROR, e) { "$tag update() : " }
        }
    }
}
