package com.moengage.core.config

/** Settings of the SDK's network calls. */
class NetworkRequestConfig @JvmOverloads constructor(
    val networkAuthorizationConfig: NetworkAuthorizationConfig = NetworkAuthorizationConfig()
)

/** Whether requests carry a device token (JWT) from the authorization API. */
class NetworkAuthorizationConfig @JvmOverloads constructor(val isJwtEnabled: Boolean = false)
