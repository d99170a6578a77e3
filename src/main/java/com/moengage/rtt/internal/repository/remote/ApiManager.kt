/*
 * Sends the two trigger API POSTs through core's RestClient. Both go through post, which builds
 * the URL as base, path, then app id. It adds the request's default params to the body under
 * query_params and attaches a bearer token when the authorization handler has one. Any exception
 * thrown along the way becomes a failure response instead of propagating.
 */
package com.moengage.rtt.internal.repository.remote

import com.moengage.core.LogLevel
import com.moengage.core.internal.authorization.AuthorizationHandler
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.network.BaseRequest
import com.moengage.core.internal.rest.NetworkResponse
import com.moengage.core.internal.rest.RequestType
import com.moengage.core.internal.rest.ResponseFailure
import com.moengage.core.internal.rest.RestClient
import com.moengage.core.internal.utils.RestUtilKt
import org.json.JSONObject

/**
 * The trigger API: POST v1/rtt/sync/APP_ID (the active campaigns, given those held) and
 * POST v1/rtt/uis/APP_ID (whether an event shows a campaign now, with its payload).
 */
internal class ApiManager(private val sdkInstance: SdkInstance, private val authorizationHandler: AuthorizationHandler) {
    private val tag = "RTT_3.0.1_ApiManager"

    fun syncCampaigns(request: BaseRequest, lastSyncTime: Long, campaignIds: JSONObject): NetworkResponse =
        post("v1/rtt/sync", request, JSONObject().put("last_sync_time", lastSyncTime).put("campaign_ids", campaignIds))

    fun userInSegment(request: BaseRequest, campaignId: String, eventName: String, attributes: JSONObject): NetworkResponse =
        post("v1/rtt/uis", request, JSONObject().put("campaign_id", campaignId)
            .put("event", JSONObject().put("name", eventName).put("attributes", attributes)))

    private fun post(path: String, request: BaseRequest, body: JSONObject): NetworkResponse = try {
        val uri = RestUtilKt.getBaseUriBuilder(sdkInstance).appendEncodedPath(path).appendEncodedPath(request.appId).build()
        val builder = RestUtilKt.getBaseRequestBuilder(uri, RequestType.POST, sdkInstance)
            .addBody(body.put("query_params", request.defaultParams.build()))
        // With no token, the request goes out without an Authorization header.
        authorizationHandler.getToken()?.let { builder.addHeader("Authorization", "Bearer $it") }
        RestClient(builder.build(), sdkInstance).executeRequest()
    } catch (e: Exception) {
        sdkInstance.logger.log(LogLevel.ERROR, e) { "$tag post() : $path" }
        // Callers only check for ResponseSuccess, so this local failure reaches them like any
        // server failure.
        ResponseFailure(-100, "")
    }
}
