package com.moengage.core.model

/** Whether the SDK starts enabled or disabled. */
enum class SdkState { ENABLED, DISABLED }
