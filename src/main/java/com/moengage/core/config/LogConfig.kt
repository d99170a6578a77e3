package com.moengage.core.config

import com.moengage.core.LogLevel

/**
 * Logging configuration: the most verbose level logged and whether release builds log too.
 */
class LogConfig @JvmOverloads constructor(
    val level: Int = LogLevel.INFO,
    val isEnabledForReleaseBuild: Boolean = false
)
