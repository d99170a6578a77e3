/*
 * RemoteConfig() with no arguments gives the app enabled, all five module switches on, INFO
 * logging with the flag off, and 15-minute push and RTT intervals.
 */
package com.moengage.core.internal.remoteconfig

import com.moengage.core.LogLevel
import com.moengage.core.internal.model.remoteconfig.RemoteLogConfig
import com.moengage.core.internal.model.remoteconfig.RemoteModuleStatus
import com.moengage.core.internal.model.remoteconfig.RemotePushConfig
import com.moengage.core.internal.model.remoteconfig.RemoteRttConfig

/**
 * The account's settings from the config API; the defaults hold until it has been fetched.
 */
class RemoteConfig(
    val isAppEnabled: Boolean = true,
    val moduleStatus: RemoteModuleStatus = RemoteModuleStatus(true, true, true, true, true),
    val logConfig: RemoteLogConfig = RemoteLogConfig(LogLevel.INFO, false),
    val pushConfig: RemotePushConfig = RemotePushConfig(DEFAULT_SYNC_INTERVAL, DEFAULT_SYNC_INTERVAL, emptySet()),
    val rttConfig: RemoteRttConfig = RemoteRttConfig(DEFAULT_SYNC_INTERVAL)
) {
    /**
     * This is private, so only the defaults use it: 15 × 60 × 1000 = 900000 ms.
     */
    private companion object {
        /** 15 minutes, in milliseconds. */
        const val DEFAULT_SYNC_INTERVAL = 15 * 60 * 1000L
    }
}
