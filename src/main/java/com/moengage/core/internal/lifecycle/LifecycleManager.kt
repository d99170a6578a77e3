package com.moengage.core.internal.lifecycle

import android.app.Activity
import com.moengage.core.LogLevel
import com.moengage.core.internal.global.GlobalState
import com.moengage.core.internal.inapp.InAppManager
import com.moengage.core.internal.listeners.AppBackgroundListenerInternal
import com.moengage.core.internal.logger.Logger

/**
 * Counts the started activities: the app is in the foreground while one is started, and the
 * background listeners are told when the count drops back to zero. Each callback is passed on to
 * the in-app module.
 */
object LifecycleManager {
    private const val tag = "Core_LifecycleManager"
    private val backgroundListeners = mutableSetOf<AppBackgroundListenerInternal>()
    private var startedCount = 0

    fun addBackgroundListener(listener: AppBackgroundListenerInternal) {
        synchronized(backgroundListeners) { backgroundListeners.add(listener) }
    }

    fun onActivityCreated(activity: Activity) = InAppManager.onCreate(activity)

    fun onActivityStarted(activity: Activity) {
        startedCount++
        GlobalState.isForeground = true
        InAppManager.onStart(activity)
    }

    fun onActivityResumed(activity: Activity) = InAppManager.onResume(activity)

    fun onActivityPaused(activity: Activity) = InAppManager.onPause(activity)

    fun onActivityStopped(activity: Activity) {
        InAppManager.onStop(activity)
        if (startedCount > 0) startedCount--
        if (startedCount > 0) return
        GlobalState.isForeground = false
        val listeners = synchronized(backgroundListeners) { backgroundListeners.toList() }
        for (listener in listeners) {
            try {
                listener.onAppBackground(activity.applicationContext)
            } catch (t: Throwable) {
                Logger.print(LogLevel.ERROR, t) { "$tag onActivityStopped() : " }
            }
        }
    }

    fun onActivityDestroyed(activity: Activity) = InAppManager.onDestroy(activity)
}
