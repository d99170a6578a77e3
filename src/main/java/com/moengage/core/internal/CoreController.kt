package com.moengage.core.internal

import android.app.Application
import android.content.Context
import com.moengage.core.LogLevel
import com.moengage.core.Properties
import com.moengage.core.internal.data.reports.ReportsManager
import com.moengage.core.internal.inapp.InAppManager
import com.moengage.core.internal.lifecycle.GlobalActivityLifecycleObserver
import com.moengage.core.internal.model.Attribute
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.rtt.RttManager
import com.moengage.core.model.AppStatus
import java.util.Date
import java.util.Locale

/**
 * The core's work for one SDK instance: tracked events and user attributes become data points
 * kept for the next report batch; events are also handed to the in-app and real-time trigger
 * modules.
 */
class CoreController(private val sdkInstance: SdkInstance) {
    private val tag = "Core_CoreController"
    val deviceAddHandler = DeviceAddHandler(sdkInstance)
    private var lifecycleObserver: GlobalActivityLifecycleObserver? = null

    fun trackEvent(context: Context, eventName: String, properties: Properties) {
        try {
            if (!CoreInternalHelper.isStorageAndAPICallEnabled(context, sdkInstance)) return
            if (CoreInternalHelper.isDataTrackingOptedOut(context, sdkInstance)) return
            val event = Event(eventName, properties.toJson())
            CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                .addDataPoint(event.name, event.attributes, properties.isInteractive)
            InAppManager.showTriggerInAppIfPossible(context, event, sdkInstance)
            RttManager.showTrigger(context, sdkInstance, event)
        } catch (t: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, t) { "$tag trackEvent() : " }
        }
    }

    /** A value already sent for the attribute is not sent again. */
    fun setUserAttribute(context: Context, attribute: Attribute) {
        if (!CoreInternalHelper.isStorageAndAPICallEnabled(context, sdkInstance)) return
        if (CoreInternalHelper.isDataTrackingOptedOut(context, sdkInstance)) return
        val value = (attribute.value as? Date)?.time ?: attribute.value
        CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance).addUserAttribute(attribute.name, value)
    }

    fun setUniqueId(context: Context, attribute: Attribute) {
        sdkInstance.taskHandler.submit(com.moengage.core.internal.executor.Job("SET_UNIQUE_ID", false) { storeUniqueId(context, attribute) })
    }

    @Synchronized
    private fun storeUniqueId(context: Context, attribute: Attribute) {
        val repository = CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance)
        val current = repository.getUserUniqueId()
        // A different id means another user signs in on this device: the last user's data is sent
        // first and a fresh device id is made for the new one.
        if (current != null && current != attribute.value.toString()) {
            ReportsManager.batchAndSyncData(context, sdkInstance, com.moengage.core.internal.data.reports.ReportSyncTriggerPoint.USER_CHANGE)
            repository.resetUser()
        }
        repository.storeUserUniqueId(attribute.value.toString())
        setUserAttribute(context, attribute)
    }

    /** The same user under a new id: the id is replaced and the change is sent. */
    fun setAlias(context: Context, attribute: Attribute) {
        val repository = CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance)
        if (repository.getUserUniqueId() == null) {
            setUniqueId(context, attribute)
            return
        }
        repository.storeUserUniqueId(attribute.value.toString())
        setUserAttribute(context, attribute)
    }

    fun trackAppStatus(context: Context, status: AppStatus) {
        val version = com.moengage.core.internal.global.GlobalCache.getAppMeta(context).versionCode
        trackEvent(context, status.name, Properties().addAttribute("VERSION", version).setNonInteractive())
    }

    fun trackLocale(context: Context) {
        val locale = Locale.getDefault()
        trackEvent(context, "DEVICE_LOCALE", Properties().addAttribute("locale_language", locale.language)
            .addAttribute("locale_country", locale.country).setNonInteractive())
    }

    /** Lets the SDK follow the app's activities (foreground, background, in-app screens). */
    fun registerApplicationCallbacks(application: Application): Unit = synchronized(this) {
        if (lifecycleObserver != null) return
        lifecycleObserver = GlobalActivityLifecycleObserver().also { application.registerActivityLifecycleCallbacks(it) }
    }

    /** A registered user's device is registered again, with its tokens. */
    fun onUserRegistrationSuccessful(context: Context) = deviceAddHandler.registerDevice(context)
}
