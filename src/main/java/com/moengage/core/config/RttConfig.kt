package com.moengage.core.config

/** Real-time trigger settings: whether campaigns are also synced in the background. */
class RttConfig @JvmOverloads constructor(val isBackgroundSyncEnabled: Boolean = true)
