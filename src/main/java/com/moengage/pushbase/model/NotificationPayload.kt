package com.moengage.pushbase.model

import android.os.Bundle
import org.json.JSONArray
import org.json.JSONObject

/**
 * A push as the SDK reads it from its data: campaign id, texts, image, channel, action buttons
 * ("actions": [{"title", "action_id", "action": {...}}]) and add-on features.
 */
class NotificationPayload(val payload: Bundle) {
    val campaignId: String = payload.getString("campaign_id", "")
    val text = NotificationText(payload.getString("title", ""), payload.getString("text", ""), payload.getString("summary", ""))
    val imageUrl: String? = payload.getString("image_url")
    var channelId: String = payload.getString("channel_id", "moe_default_channel")
    val actionButtons: List<ActionButton> = JSONArray(payload.getString("actions", "[]")).let { array ->
        (0 until array.length()).map { array.getJSONObject(it) }
            .map { ActionButton(it.optString("title"), it.optString("action_id"), it.optJSONObject("action")) }
    }
    val addOnFeatures = AddOnFeatures(JSONObject(payload.getString("moe_features", "{}")))
}

/** Title, message and the optional summary line of a push. */
class NotificationText(val title: String, val message: String, val summary: String)

/** A button of a push: its label, id and the action it runs. */
class ActionButton(val title: String, val actionId: String, val action: JSONObject?)
