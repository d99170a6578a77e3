package com.moengage.pushbase.model

import android.os.Bundle
import org.json.JSONObject

/** A push as the SDK reads it from its data: campaign id, title, text and add-on features. */
class NotificationPayload(val payload: Bundle) {
    val campaignId: String = payload.getString("campaign_id", "")
    val title: String = payload.getString("title", "")
    val text: String = payload.getString("text", "")
    val addOnFeatures = AddOnFeatures(JSONObject(payload.getString("moe_features", "{}")))
}
