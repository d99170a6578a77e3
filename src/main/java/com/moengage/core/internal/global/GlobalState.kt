package com.moengage.core.internal.global

/**
 * Process-wide switches read by the log adapters and the lifecycle observer.
 */
object GlobalState {
    var isDebugBuild = false
    var isLoggingEnabled = true
    var isInstanceAgnosticLogsEnabled = false
    var isForeground = false
}
