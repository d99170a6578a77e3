package com.moengage.inapp.internal

import com.moengage.inapp.internal.model.CampaignPayload
import com.moengage.inapp.internal.repository.InAppRepository

/** Records a campaign's delivery stats: the reason it was shown, or was not. */
internal class DeliveryLogger(private val repository: InAppRepository) {

    @JvmName("updateStatForCampaign\$inapp_release")
    internal fun updateStatForCampaign(payload: CampaignPayload, reason: String) =
        repository.saveStat(payload.campaignId, reason)
}
