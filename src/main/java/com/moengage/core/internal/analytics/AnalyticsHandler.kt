package com.moengage.core.internal.analytics

import android.content.Context
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.model.SdkInstance

/** The user-level tracking state of one instance. */
class AnalyticsHandler(private val context: Context, private val sdkInstance: SdkInstance) {
    /** Forgets which user attribute values were sent, so the next user's are all sent. */
    fun resetData() = CoreInternalHelper.getDataAccessor(context, sdkInstance).preference.removeKey("user_attributes")
}
