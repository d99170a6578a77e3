package com.moengage.core.internal.repository

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.rest.RequestType
import com.moengage.core.internal.rest.ResponseSuccess
import com.moengage.core.internal.rest.RestClient
import com.moengage.core.internal.utils.RestUtilKt
import org.json.JSONObject

/** The core's calls to the server for one SDK instance. */
class CoreRepository(private val context: Context, private val sdkInstance: SdkInstance) {

    /** Asks the server for a device token (JWT); calls [onSuccess] or [onFailure] and returns the token. */
    fun authorizeDeviceForNetworkCall(onSuccess: (String) -> Unit, onFailure: () -> Unit): String? {
        val request = RestUtilKt.getBaseRequest(context, sdkInstance)
        val uri = RestUtilKt.getBaseUriBuilder(sdkInstance).appendEncodedPath("v1/sdk/device/authorize")
            .appendEncodedPath(request.appId).build()
        val response = RestClient(
            RestUtilKt.getBaseRequestBuilder(uri, RequestType.POST, sdkInstance)
                .addBody(JSONObject().put("query_params", request.defaultParams.build())).build(),
            sdkInstance
        ).executeRequest()
        val token = (response as? ResponseSuccess)?.let { JSONObject(it.data).optString("token") }
        if (token.isNullOrBlank()) onFailure() else onSuccess(token)
        return token?.ifBlank { null }
    }

    /** True when the server still accepts the token. */
    fun validateAuthorizationToken(token: String): Boolean {
        val uri = RestUtilKt.getBaseUriBuilder(sdkInstance).appendEncodedPath("v1/sdk/device/validate")
            .appendEncodedPath(sdkInstance.initConfig.appId).build()
        return RestClient(
            RestUtilKt.getBaseRequestBuilder(uri, RequestType.GET, sdkInstance)
                .addHeader("Authorization", "Bearer $token").build(), sdkInstance
        ).executeRequest() is ResponseSuccess
    }

    /** Uploads the cached remote logs. */
    @JvmName("syncLogs\$core_release")
    internal fun syncLogs(logs: List<com.moengage.core.internal.model.logging.RemoteLog>) =
        com.moengage.core.internal.repository.remote.RemoteRepositoryImpl(
            com.moengage.core.internal.repository.remote.ApiManager(sdkInstance)
        ).sendLog(com.moengage.core.internal.model.network.LogRequest(RestUtilKt.getBaseRequest(context, sdkInstance), logs))
}
