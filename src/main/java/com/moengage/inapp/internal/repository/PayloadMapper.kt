/*
 * Maps stored in-app campaign rows to InAppCampaign objects, and writes campaign state and reads
 * test events as JSON. campaignEntityToCampaign parses two JSON strings from the row. The meta
 * JSON gives CampaignMeta and a CampaignPayload with the same id, name and template type. The
 * state JSON gives CampaignState. stateToJson writes the same three state keys that
 * campaignEntityToCampaign reads, so a state written by it reads back unchanged.
 */
package com.moengage.inapp.internal.repository

import com.moengage.inapp.internal.model.CampaignEntity
import com.moengage.inapp.internal.model.CampaignPayload
import com.moengage.inapp.internal.model.meta.CampaignMeta
import com.moengage.inapp.internal.model.meta.CampaignState
import com.moengage.inapp.internal.model.meta.InAppCampaign
import org.json.JSONObject

/** Reads stored campaign rows, in the shape the sync API sends a campaign, and writes their state. */
internal class PayloadMapper {

    fun campaignEntityToCampaign(entity: CampaignEntity): InAppCampaign {
        // Only campaign_id uses getString, which throws JSONException when the key is missing and
        // fails the whole mapping; every other meta field falls back to an empty string or 0.
        val json = JSONObject(entity.campaignMeta)
        // With no delivery block, max show count and priority are 0 instead of failing.
        val delivery = json.optJSONObject("delivery") ?: JSONObject()
        val meta = CampaignMeta(
            json.getString("campaign_id"), json.optString("campaign_name"), json.optString("template_type"),
            json.optLong("expiry_time"), json.optJSONObject("trigger")?.optString("event_name") ?: "",
            delivery.optLong("max_show_count"), delivery.optLong("priority")
        )
        // A state JSON with none of the keys gives show count 0, last show time 0 and not clicked.
        val state = JSONObject(entity.state)
        val payload = json.optJSONObject("payload") ?: JSONObject()
        return InAppCampaign(
            meta, CampaignState(state.optLong("show_count"), state.optLong("last_show_time"), state.optBoolean("is_clicked")),
            CampaignPayload(meta.campaignId, meta.campaignName, meta.templateType, payload.optString("text"))
        )
    }

    fun stateToJson(state: CampaignState): JSONObject = JSONObject().put("show_count", state.showCount)
        .put("last_show_time", state.lastShowTime).put("is_clicked", state.isClicked)

    /** A test event as testInAppDataPointToJson wrote it. */
    fun testInAppEventFromJson(json: JSONObject): com.moengage.inapp.internal.model.testinapp.TestInAppEvent {
        // An empty or missing screenName becomes null. Contexts become a set, so ["a","a","b"]
        // gives {a, b}.
        val state = json.optJSONObject("currentState") ?: JSONObject()
        val contexts = state.optJSONArray("context") ?: org.json.JSONArray()
        return com.moengage.inapp.internal.model.testinapp.TestInAppEvent(
            json.getString("name"),
            com.moengage.inapp.internal.model.testinapp.CurrentState(
                state.optString("screenName").ifEmpty { null }, (0 until contexts.length()).map { contexts.getString(it) }.toSet()
            ),
            json.getString("timestamp"), json.optJSONObject("attributes") ?: JSONObject()
        )
    }
}
