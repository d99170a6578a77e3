/*
 * Turns ApiManager responses into models. Anything but ResponseSuccess becomes null, and a success
 * body is parsed as JSON.
 */
package com.moengage.rtt.internal.repository.remote

import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.network.BaseRequest
import com.moengage.core.internal.rest.ResponseSuccess
import com.moengage.rtt.internal.model.SyncData
import com.moengage.rtt.internal.model.TriggerCampaign
import com.moengage.rtt.internal.model.UisData
import com.moengage.rtt.internal.repository.RttParser
import org.json.JSONObject

/** Calls the trigger API and reads its answers; null when the call failed. */
internal class RemoteRepositoryImpl(private val sdkInstance: SdkInstance, private val apiManager: ApiManager) {

    fun syncCampaigns(request: BaseRequest, lastSyncTime: Long, campaignIds: JSONObject): SyncData? {
        // A success whose body is not valid JSON, or whose campaigns lack required keys, throws
        // JSONException instead of returning null.
        val response = apiManager.syncCampaigns(request, lastSyncTime, campaignIds) as? ResponseSuccess ?: return null
        return RttParser.syncDataFromJson(JSONObject(response.data))
    }

    fun fetchUisData(request: BaseRequest, campaign: TriggerCampaign, event: Event): UisData? {
        val response = apiManager.userInSegment(request, campaign.campaignId, event.name, event.attributes)
            as? ResponseSuccess ?: return null
        val json = JSONObject(response.data)
        // Missing flags read as false, so an answer without them means not in segment and do not
        // show.
        return UisData(json.optBoolean("user_in_segment"), json.optBoolean("show_notification"), json.optJSONObject("payload"))
    }
}
