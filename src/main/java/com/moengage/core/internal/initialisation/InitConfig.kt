package com.moengage.core.internal.initialisation

import com.moengage.core.config.LogConfig

/**
 * The settings an app gives when it initialises the SDK for one workspace.
 */
class InitConfig(val appId: String) {
    var log: LogConfig = LogConfig()
    var push: com.moengage.core.config.PushConfig = com.moengage.core.config.PushConfig()
    var rtt: com.moengage.core.config.RttConfig = com.moengage.core.config.RttConfig()
    var networkRequestConfig: com.moengage.core.config.NetworkRequestConfig = com.moengage.core.config.NetworkRequestConfig()
}
