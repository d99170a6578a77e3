/*
 * Converts trigger campaigns and sync responses between JSON and models. The readers fall back to
 * defaults for every optional key, so sparse server or stored objects still parse. campaignToJson
 * writes every field under the keys campaignFromJson reads, so a stored campaign round-trips with
 * its show state. This is how LocalRepositoryImpl keeps campaigns between reads.
 */
package com.moengage.rtt.internal.repository

import com.moengage.rtt.internal.ConstantsKt
import com.moengage.rtt.internal.model.CampaignState
import com.moengage.rtt.internal.model.DeliveryControls
import com.moengage.rtt.internal.model.DndTime
import com.moengage.rtt.internal.model.SyncData
import com.moengage.rtt.internal.model.TriggerCampaign
import com.moengage.rtt.internal.model.TriggerCondition
import org.json.JSONObject

/** Campaigns to and from JSON: the form the sync API sends and the local store keeps. */
internal object RttParser {

    fun syncDataFromJson(json: JSONObject): SyncData {
        // A missing dnd object gives both default DND times.
        val dnd = json.optJSONObject("dnd") ?: JSONObject()
        val array = json.optJSONArray("campaigns")
        // A missing campaigns array yields an empty list. The !! only runs when the length is
        // above zero, so the array is not null there.
        val campaigns = (0 until (array?.length() ?: 0)).map { campaignFromJson(array!!.getJSONObject(it)) }
        return SyncData(
            json.optLong("global_delay", ConstantsKt.DEFAULT_GLOBAL_DELAY),
            DndTime(dnd.optLong("start", ConstantsKt.DEFAULT_DND_START_TIME), dnd.optLong("end", ConstantsKt.DEFAULT_DND_END_TIME)),
            campaigns
        )
    }

    fun campaignFromJson(json: JSONObject): TriggerCampaign {
        // The trigger object, its event_name and the campaign id are required. getJSONObject and
        // getString throw JSONException when they are absent, which fails the whole parse, and
        // from syncDataFromJson the whole sync response.
        val trigger = json.getJSONObject("trigger")
        val controls = json.optJSONObject("delivery_controls") ?: JSONObject()
        val state = json.optJSONObject("state") ?: JSONObject()
        // Without expiry_time a campaign never expires, because the default is Long.MAX_VALUE.
        // Absent delivery controls give zero delays and priority with offline show and ignore-DND
        // off. An absent state starts at show count 0.
        return TriggerCampaign(
            json.getString(ConstantsKt.CAMPAIGN_ID),
            TriggerCondition(trigger.getString("event_name"), trigger.optJSONObject(ConstantsKt.ATTRIBUTE_CONDITION) ?: JSONObject()),
            json.optString("campaign_type", ConstantsKt.CAMPAIGN_TYPE_GENERAL),
            json.optString("status", ConstantsKt.CAMPAIGN_STATUS_ACTIVE),
            json.optLong("expiry_time", Long.MAX_VALUE),
            DeliveryControls(
                controls.optLong("max_show_count", ConstantsKt.MAX_SHOW_COUNT_INFINITE),
                controls.optLong("show_delay", 0),
                controls.optLong("min_delay", 0),
                controls.optBoolean("show_offline", false),
                controls.optLong("max_sync_delay", ConstantsKt.MAX_DELAY_OVERRIDE),
                controls.optLong("priority", 0),
                controls.optBoolean("ignore_dnd", false)
            ),
            CampaignState(state.optLong("last_show_time", ConstantsKt.DEFAULT_LAST_SHOW_TIME), state.optLong("show_count", 0)),
            json.optJSONObject("payload"),
            json.optLong("last_updated", 0)
        )
    }

    /**
     * org.json drops a key put with a null value. So a null notificationPayload is simply left
     * out, and campaignFromJson reads it back as null.
     */
    fun campaignToJson(campaign: TriggerCampaign): JSONObject {
        val controls = campaign.deliveryControls
        return JSONObject()
            .put(ConstantsKt.CAMPAIGN_ID, campaign.campaignId)
            .put("trigger", JSONObject().put("event_name", campaign.triggerCondition.eventName)
                .put(ConstantsKt.ATTRIBUTE_CONDITION, campaign.triggerCondition.condition))
            .put("campaign_type", campaign.campaignType)
            .put("status", campaign.status)
            .put("expiry_time", campaign.expiry)
            .put("delivery_controls", JSONObject().put("max_show_count", controls.maxShowCount)
                .put("show_delay", controls.showDelay).put("min_delay", controls.minimumDelay)
                .put("show_offline", controls.shouldShowOffline).put("max_sync_delay", controls.maxSyncDelay)
                .put("priority", controls.priority).put("ignore_dnd", controls.shouldIgnoreDnd))
            .put("state", JSONObject().put("last_show_time", campaign.state.lastShowTime).put("show_count", campaign.state.showCount))
            .put("payload", campaign.notificationPayload)
            .put("last_updated", campaign.lastUpdatedTime)
    }
}
