/*
 * Holds the resumed activity weakly, so it can still be collected.
 */
package com.moengage.inapp.internal

import android.app.Activity
import java.lang.ref.WeakReference

/** The resumed activity, where a campaign is shown. */
internal object InAppModuleManager {
    private var activity: WeakReference<Activity>? = null

    fun registerActivity(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    fun unRegisterActivity(activity: Activity) {
        // Clears only when this activity is held, so an older activity's late pause keeps the
        // newer one.
        if (getActivity() == activity) this.activity = null
    }

    fun getActivity(): Activity? = activity?.get()
}
