package com.moengage.mi.internal

import com.moengage.core.internal.model.SdkInstance

/** The Mi push module's entry for one SDK instance. */
class MiPushController(private val sdkInstance: SdkInstance)
