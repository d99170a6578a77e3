package com.moengage.core.internal.model.network

/**
 * Request for the unregister user API call.
 */
internal data class UnRegisterUserRequest(
    val baseRequest: BaseRequest,
    val requestId: String,
    val payload: UnRegisterUserPayload,
    val data: String
) : BaseRequest(baseRequest)
