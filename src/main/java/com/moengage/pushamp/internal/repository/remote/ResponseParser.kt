/*
 * Turns a sync response into a NetworkResult: a failure becomes an empty ResultFailure, and a
 * success body is parsed as JSON whose messagesInfo array yields one string map per message.
 * Parsing is lenient: a blank body, a missing array or a top-level parse error each give an empty
 * campaign list, and a message that fails to parse is logged and skipped.
 */
package com.moengage.pushamp.internal.repository.remote

import com.moengage.core.LogLevel
import com.moengage.core.internal.model.NetworkResult
import com.moengage.core.internal.model.ResultFailure
import com.moengage.core.internal.model.ResultSuccess
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.rest.NetworkResponse
import com.moengage.core.internal.rest.ResponseFailure
import com.moengage.core.internal.rest.ResponseSuccess
import com.moengage.pushamp.internal.model.CampaignData

import org.json.JSONObject

internal class ResponseParser(
    private val sdkInstance: SdkInstance,
) {
    private val tag = "PushAmp_4.2.1_ResponseParser"

    /**
     * Without a data object the result is an empty map, and the caller still adds it to the list.
     * Otherwise two marker keys are written over any same-named keys from data; for example,
     * on_app_open true gives from_appOpen = "true".
     */
    private fun jsonPayloadToMap(payload: JSONObject, fromAppOpen: Boolean): Map<String, String> {
        if (!payload.has("data")) return emptyMap()

        val payloadJson = payload.getJSONObject("data")
        val dataMap = jsonToMap(payloadJson)
        dataMap["moe_push_source"] = "remote_inbox"
        dataMap["from_appOpen"] = fromAppOpen.toString()

        return dataMap
    }

    private fun jsonToMap(json: JSONObject): MutableMap<String, String> {
        val map = HashMap<String, String>(json.length())

        json.keys().forEach {
            // If getString throws for a key, that message is dropped whole, and
            // processSuccessResponse logs and skips it.
            val value = json.getString(it)
            map[it] = value
        }
        return map
    }

    private fun processSuccessResponse(payload: String): CampaignData {
        return try {
            if (payload.isBlank()) return CampaignData(emptyList())

            val jsonResponse = JSONObject(payload)

            // on_app_open is read once from the top level and applied to every message, defaulting
            // to false.
            val onAppOpen = jsonResponse.optBoolean("on_app_open", false)
            if (!jsonResponse.has("messagesInfo")) return CampaignData(emptyList())

            val messageInfoArray = jsonResponse.getJSONArray("messagesInfo")
            val messages = ArrayList<Map<String, String>>(messageInfoArray.length())
            for (i in 0 until messageInfoArray.length()) {
                // The per-item catch keeps one bad entry from discarding the other messages.
                try {
                    val messageInfo = messageInfoArray.getJSONObject(i)
                    messages.add(jsonPayloadToMap(messageInfo, onAppOpen))
                } catch (e: Exception) {
                    sdkInstance.logger.log(LogLevel.ERROR, e) {
                        "$tag parseSyncResponse() : "
                    }
                }
            }
            return CampaignData(messages)
        } catch (e: Exception) {
            sdkInstance.logger.log(LogLevel.ERROR, e) {
                "$tag processSuccessResponse() : "
            }
            return CampaignData(emptyList())
        }
    }

    /**
     * ResultFailure carries no data, so callers learn only that the call failed.
     */
    fun parseSyncResponse(response: NetworkResponse): NetworkResult {
        return when (response) {
            is ResponseSuccess -> ResultSuccess(processSuccessResponse(response.data))
            is ResponseFailure -> ResultFailure<Any>()
        }
    }
}
