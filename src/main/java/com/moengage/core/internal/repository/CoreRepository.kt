/*
 * Builds every server call from RestUtilKt's base request and URI for the instance. Pending data
 * points and the last sent user-attribute values are kept as JSON strings in the instance's
 * preferences. ReportsManager reads them with getDataPoints, sends them with reportAdd and drops
 * them with removeDataPoints. Each read-modify-write of that list is synchronized on the
 * repository, so concurrent adds and removals do not overwrite each other.
 */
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
        // The base request supplies the app id and the default query params.
        val request = RestUtilKt.getBaseRequest(context, sdkInstance)
        // The path is v1/sdk/device/authorize/<appId>.
        val uri = RestUtilKt.getBaseUriBuilder(sdkInstance).appendEncodedPath("v1/sdk/device/authorize")
            .appendEncodedPath(request.appId).build()
        val response = RestClient(
            RestUtilKt.getBaseRequestBuilder(uri, RequestType.POST, sdkInstance)
                .addBody(JSONObject().put("query_params", request.defaultParams.build())).build(),
            sdkInstance
        ).executeRequest()
        // Null on a failed response. optString gives "" when the success body has no "token".
        val token = (response as? ResponseSuccess)?.let { JSONObject(it.data).optString("token") }
        // Null and blank both count as failure, so exactly one of the two callbacks runs.
        if (token.isNullOrBlank()) onFailure() else onSuccess(token)
        // A blank token is returned as null, so callers need only a null check.
        return token?.ifBlank { null }
    }

    /** True when the server still accepts the token. */
    fun validateAuthorizationToken(token: String): Boolean {
        // A GET to v1/sdk/device/validate/<appId> carrying the token as a Bearer header. Any
        // failed response counts as invalid.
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

    /**
     * Looks the accessor up again on each use instead of holding one.
     */
    private val preference get() = com.moengage.core.internal.CoreInternalHelper.getDataAccessor(context, sdkInstance).preference

    /** Keeps an event for the next report batch. */
    fun addDataPoint(name: String, attributes: JSONObject, isInteractive: Boolean) = synchronized(this) {
        // The flag is inverted, so an interactive event is stored with non_interactive false.
        val point = JSONObject().put("event_name", name).put("attributes", attributes)
            .put("time", System.currentTimeMillis()).put("non_interactive", !isInteractive)
        // The whole array is read, appended to and written back. The lock keeps two adds from
        // losing one.
        preference.putString("data_points", getDataPoints().put(point).toString())
    }

    /** Keeps a user attribute for the next batch unless the same value was kept before. */
    fun addUserAttribute(name: String, value: Any) = synchronized(this) {
        // Maps each attribute name to the last value kept for it. A missing key reads as an empty
        // object.
        val sent = JSONObject(preference.getString("user_attributes", "{}") ?: "{}")
        // Values are compared as strings, so 5 after "5" counts as the same value and is skipped.
        if (sent.opt(name)?.toString() == value.toString()) return@synchronized
        // Recorded before the batch is sent. Clearing the "user_attributes" key lets every value
        // be kept again.
        preference.putString("user_attributes", sent.put(name, value).toString())
        val point = JSONObject().put("user_attribute", JSONObject().put(name, value)).put("time", System.currentTimeMillis())
        preference.putString("data_points", getDataPoints().put(point).toString())
    }

    /**
     * Reads "[]" when nothing is stored. Callers that change the list hold the lock around this
     * read.
     */
    fun getDataPoints(): org.json.JSONArray = org.json.JSONArray(preference.getString("data_points", "[]") ?: "[]")

    /** Drops the first [count] data points (those sent in a batch). */
    fun removeDataPoints(count: Int) = synchronized(this) {
        // With 250 points and a count of 100, indices 100 to 249 stay. A count at or above the
        // size leaves an empty list. Points appended after a batch was read sit at the end and
        // survive.
        val points = getDataPoints()
        val left = org.json.JSONArray()
        for (i in count until points.length()) left.put(points.get(i))
        preference.putString("data_points", left.toString())
    }

    /** Sends the given data points as one report batch; true once the server took them. */
    fun reportAdd(dataPoints: org.json.JSONArray, integrations: List<com.moengage.core.internal.model.IntegrationMeta>): Boolean {
        val request = RestUtilKt.getBaseRequest(context, sdkInstance)
        // The batch id goes into the meta as "bid" and is passed as the request id too.
        val batchId = java.util.UUID.randomUUID().toString()
        val batch = JSONObject().put("data_points", dataPoints)
            .put("meta", JSONObject().put("bid", batchId).put("request_time", com.moengage.core.internal.utils.currentISOTime())
                .put("integrations", RestUtilKt.getIntegrationsArray(integrations)))
        val payload = com.moengage.core.internal.model.network.ReportAddPayload(batch, request.defaultParams.build())
        // The false flag sends the batch to the regular server, not the test server.
        return com.moengage.core.internal.repository.remote.RemoteRepositoryImpl(
            com.moengage.core.internal.repository.remote.ApiManager(sdkInstance)
        ).reportAdd(com.moengage.core.internal.model.network.ReportAddRequest(request, batchId, payload, false)).isSuccess
    }

    /** Registers the device with its push tokens; true once the server took it. */
    fun deviceAdd(): Boolean {
        val request = RestUtilKt.getBaseRequest(context, sdkInstance)
        val tokens = com.moengage.core.internal.CoreInternalHelper.getPushTokens(context, sdkInstance)
        // The FCM and OEM tokens go as push_id and mi_push_id; a missing model is sent as an empty
        // string.
        val deviceInfo = JSONObject().put("push_id", tokens.fcmToken).put("mi_push_id", tokens.oemToken)
            .put("model", android.os.Build.MODEL ?: "")
        // A fresh UUID serves as batch id, and the request below gets another one of its own.
        val meta = com.moengage.core.internal.model.reports.SdkMeta(
            java.util.UUID.randomUUID().toString(), com.moengage.core.internal.utils.currentISOTime(),
            com.moengage.core.internal.model.DevicePreferences(com.moengage.core.internal.CoreInternalHelper.isDataTrackingOptedOut(context, sdkInstance)),
            com.moengage.core.internal.CoreInstanceProvider.getConfigurationCache(sdkInstance).getIntegrations()
        )
        val payload = com.moengage.core.internal.model.network.DeviceAddPayload(deviceInfo, meta, request.defaultParams.build())
        return com.moengage.core.internal.repository.remote.RemoteRepositoryImpl(
            com.moengage.core.internal.repository.remote.ApiManager(sdkInstance)
        ).deviceAdd(com.moengage.core.internal.model.network.DeviceAddRequest(request, java.util.UUID.randomUUID().toString(), payload))
    }

    /** The id the server knows this device's user by (made on first use). */
    fun getCurrentUserId(): String = RestUtilKt.getBaseRequest(context, sdkInstance).uniqueId

    /**
     * Null when no id has been stored.
     */
    fun getUserUniqueId(): String? = preference.getString("user_unique_id", null)

    fun storeUserUniqueId(uniqueId: String) = preference.putString("user_unique_id", uniqueId)

    fun storeSegmentAnonymousId(anonymousId: String) = preference.putString("segment_anonymous_id", anonymousId)

    /** Forgets the user: ids, attributes and pending data points; the next call makes a new device id. */
    fun resetUser() {
        // Removing "data_points" also discards any points not yet sent.
        for (key in listOf("APP_UUID", "user_unique_id", "user_attributes", "data_points", "segment_anonymous_id")) {
            preference.removeKey(key)
        }
    }

    /**
     * Clearing data and resetting the user do the same thing.
     */
    fun clearData() = resetUser()

    fun isSdkEnabled(): Boolean = com.moengage.core.internal.CoreInternalHelper.getSdkStatus(context, sdkInstance).isEnabled

    fun isUserRegistered(): Boolean = com.moengage.core.internal.utils.CoreUtils.isUserRegistered(context, sdkInstance)

    fun storeUserRegistrationState(isRegistered: Boolean) = preference.putBoolean("is_user_registered", isRegistered)

    /** Registers the user with the server; [onFailure] when the server could not be reached or refused. */
    fun registerUser(data: String, onComplete: (com.moengage.core.model.user.registration.RegistrationData) -> Unit, onFailure: () -> Unit) =
        callRegistration("register", com.moengage.core.model.user.registration.RegistrationType.REGISTER, data, onComplete, onFailure)

    /**
     * Same flow as registerUser, but posted to v1/sdk/user/unregister.
     */
    fun unregisterUser(data: String, onComplete: (com.moengage.core.model.user.registration.RegistrationData) -> Unit, onFailure: () -> Unit) =
        callRegistration("unregister", com.moengage.core.model.user.registration.RegistrationType.UNREGISTER, data, onComplete, onFailure)

    private fun callRegistration(
        path: String, type: com.moengage.core.model.user.registration.RegistrationType, data: String,
        onComplete: (com.moengage.core.model.user.registration.RegistrationData) -> Unit, onFailure: () -> Unit
    ) {
        val request = RestUtilKt.getBaseRequest(context, sdkInstance)
        val requestId = java.util.UUID.randomUUID().toString()
        val meta = com.moengage.core.internal.model.user.registration.RegistrationMeta(requestId, com.moengage.core.internal.utils.currentISOTime())
        // The same payload type serves both registration and unregistration.
        val payload = com.moengage.core.internal.model.network.UnRegisterUserPayload(meta, request.defaultParams.build())
        val call = com.moengage.core.internal.model.network.UnRegisterUserRequest(request, requestId, payload, data)
        // The body holds query_params, the caller's data string, and meta with "bid" and
        // "request_time".
        val body = JSONObject().put("query_params", call.payload.queryParams).put("data", call.data)
            .put("meta", JSONObject().put("bid", call.payload.meta.batchId).put("request_time", call.payload.meta.requestTime))
        val response = post("v1/sdk/user/$path", body, call.requestId)
        // A success response carries 200 as its code. A failure carries the response's error code.
        val registration = com.moengage.core.internal.model.network.UserRegistrationResponse(response is ResponseSuccess, (response as? com.moengage.core.internal.rest.ResponseFailure)?.errorCode ?: 200, type)
        // On failure only onFailure runs and the method ends.
        if (!registration.isSuccess) return onFailure()
        // REGISTER maps to REGISTERED, and every other type maps to UNREGISTERED.
        val state = if (type == com.moengage.core.model.user.registration.RegistrationType.REGISTER)
            com.moengage.core.model.user.registration.RegistrationState.REGISTERED else com.moengage.core.model.user.registration.RegistrationState.UNREGISTERED
        onComplete(com.moengage.core.model.user.registration.RegistrationData(
            com.moengage.core.internal.utils.CoreUtils.accountMetaForInstance(sdkInstance), type, state,
            com.moengage.core.model.user.registration.RegistrationResult.SUCCESS))
    }

    /** Asks the server to delete the user's data. */
    @Throws(com.moengage.core.internal.exception.NetworkRequestDisabledException::class)
    fun deleteUser(): com.moengage.core.model.user.deletion.UserDeletionData {
        // Throws before any request when storage and API calls are off.
        if (!com.moengage.core.internal.CoreInternalHelper.isStorageAndAPICallEnabled(context, sdkInstance)) {
            throw com.moengage.core.internal.exception.NetworkRequestDisabledException("Account or SDK disabled")
        }
        val request = com.moengage.core.internal.model.network.DeleteUserRequest(
            RestUtilKt.getBaseRequest(context, sdkInstance),
            com.moengage.core.internal.model.network.DeleteUserPayload(RestUtilKt.getBaseRequest(context, sdkInstance).defaultParams.build())
        )
        // Sent without a request-id header.
        val response = post("v1/sdk/user/delete", JSONObject().put("query_params", request.payload.queryParams), null)
        // A failed response gives a false flag rather than an exception.
        return com.moengage.core.model.user.deletion.UserDeletionData(
            com.moengage.core.internal.utils.CoreUtils.accountMetaForInstance(sdkInstance), response is ResponseSuccess)
    }

    private fun post(path: String, body: JSONObject, requestId: String?): com.moengage.core.internal.rest.NetworkResponse {
        // The app id goes last, so the path "v1/sdk/user/register" becomes
        // v1/sdk/user/register/<appId>.
        val uri = RestUtilKt.getBaseUriBuilder(sdkInstance).appendEncodedPath(path).appendEncodedPath(sdkInstance.initConfig.appId).build()
        val builder = RestUtilKt.getBaseRequestBuilder(uri, RequestType.POST, sdkInstance).addBody(body)
        // The MOE-REQUEST-ID header is added only when an id is given.
        if (requestId != null) builder.addHeader("MOE-REQUEST-ID", requestId)
        return RestClient(builder.build(), sdkInstance).executeRequest()
    }
}
