package com.moengage.core

import com.moengage.core.internal.global.GlobalState

/** Whether the app is in front, as the lifecycle observer records it. */
object MoEAppStateHelper {
    fun isAppForeground(): Boolean = GlobalState.isForeground

    fun isAppBackground(): Boolean = !GlobalState.isForeground
}
