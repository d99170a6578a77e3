/*
 * Receives the Android activity lifecycle callbacks from an Application it is registered on, logs
 * each one with the activity's class name, and passes created, started, resumed, paused, stopped
 * and destroyed events straight to LifecycleManager. Events reach LifecycleManager in the order
 * the platform calls these methods, with nothing kept here between calls.
 */
package com.moengage.core.internal.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.moengage.core.internal.logger.Logger

internal class GlobalActivityLifecycleObserver : Application.ActivityLifecycleCallbacks {

    private val tag = "Core_GlobalActivityLifecycleObserver"

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The message is passed to Logger as a lambda, so whether and when the string gets built
        // is left to Logger.
        Logger.print { "$tag onActivityCreated(): ${activity::class.java.simpleName}" }
        LifecycleManager.onActivityCreated(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        Logger.print { "$tag onActivityDestroyed(): ${activity::class.java.simpleName}" }
        LifecycleManager.onActivityDestroyed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        Logger.print { "$tag onActivityPaused(): ${activity::class.java.simpleName}" }
        LifecycleManager.onActivityPaused(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        Logger.print { "$tag onActivityResumed(): ${activity::class.java.simpleName}" }
        LifecycleManager.onActivityResumed(activity)
    }

    /**
     * Save-state events are only logged and are not passed to LifecycleManager; outState is left
     * untouched.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Logger.print { "$tag onActivitySaveInstanceState(): ${activity::class.java.simpleName}" }
    }

    override fun onActivityStarted(activity: Activity) {
        Logger.print { "$tag onActivityStarted(): ${activity::class.java.simpleName}" }
        LifecycleManager.onActivityStarted(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        Logger.print { "$tag onActivityStopped(): ${activity::class.java.simpleName}" }
        LifecycleManager.onActivityStopped(activity)
    }
}
