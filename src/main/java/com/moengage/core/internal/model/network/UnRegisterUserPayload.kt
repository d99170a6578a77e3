package com.moengage.core.internal.model.network

import com.moengage.core.internal.model.user.registration.RegistrationMeta
import org.json.JSONObject

/**
 * Holds the data required for the unregister user API call.
 */
internal data class UnRegisterUserPayload(
    val meta: RegistrationMeta,
    val queryParams: JSONObject
)
