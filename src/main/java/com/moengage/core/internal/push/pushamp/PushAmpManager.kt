package com.moengage.core.internal.push.pushamp

import android.content.Context
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.model.SdkInstance

/** The core's calls into the push-amplification module. */
internal object PushAmpManager {
    /** Forgets when the campaigns were last synced, so the next user's are fetched afresh. */
    fun clearData(context: Context, sdkInstance: SdkInstance) =
        CoreInternalHelper.getDataAccessor(context, sdkInstance).preference.removeKey("last_message_sync")
}
