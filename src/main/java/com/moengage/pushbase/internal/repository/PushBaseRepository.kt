package com.moengage.pushbase.internal.repository

import com.moengage.core.internal.model.database.DataAccessor
import org.json.JSONArray
import org.json.JSONObject

/**
 * The campaigns already posted on this device, the last one and the triggered pushes waiting for
 * their condition (campaign id to payload), in the instance's preferences.
 */
class PushBaseRepository(private val dataAccessor: DataAccessor) {
    private fun shownIds(): JSONArray = JSONArray(dataAccessor.preference.getString("moe_push_shown_campaigns", null) ?: "[]")

    fun doesCampaignExists(campaignId: String): Boolean {
        val ids = shownIds()
        return (0 until ids.length()).any { ids.getString(it) == campaignId }
    }

    fun getLastShownCampaignId(): String? = dataAccessor.preference.getString("moe_push_last_campaign", null)

    fun storeCampaign(campaignId: String) {
        if (!doesCampaignExists(campaignId)) {
            dataAccessor.preference.putString("moe_push_shown_campaigns", shownIds().put(campaignId).toString())
        }
        dataAccessor.preference.putString("moe_push_last_campaign", campaignId)
    }

    fun getTriggerCampaigns(): JSONObject = JSONObject(dataAccessor.preference.getString("moe_push_trigger_campaigns", null) ?: "{}")

    fun saveTriggerCampaigns(campaigns: JSONObject) =
        dataAccessor.preference.putString("moe_push_trigger_campaigns", campaigns.toString())
}
