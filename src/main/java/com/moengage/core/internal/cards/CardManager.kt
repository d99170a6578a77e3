package com.moengage.core.internal.cards

import android.content.Context
import com.moengage.core.internal.model.SdkInstance

/**
 * Hands sync and reset calls to the cards module. The app carries no cards module, so there are no
 * cards to sync or clear.
 */
internal object CardManager {
    fun syncData(context: Context, sdkInstance: SdkInstance) =
        sdkInstance.logger.log { "Core_CardManager syncData() : Cards module not present" }

    fun clearData(context: Context, sdkInstance: SdkInstance) = syncData(context, sdkInstance)

    fun syncAndResetData(context: Context, sdkInstance: SdkInstance) = syncData(context, sdkInstance)
}
