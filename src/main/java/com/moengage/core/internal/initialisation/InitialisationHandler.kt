/*
 * Each initialisation runs under a lock held by the handler, so the steps of two calls on the same
 * handler never interleave. The steps are ordered: the instance is registered first, then the app
 * callbacks and the chosen SDK state are applied, then the modules are started. The instance is
 * marked initialised before the background work is queued. A blank app id throws
 * IllegalStateException, and a refused instance gives null.
 */
package com.moengage.core.internal.initialisation

import com.moengage.core.MoEngage
import com.moengage.core.internal.ComplianceHelper
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.inapp.InAppManager
import com.moengage.core.internal.model.IntegrationMeta
import com.moengage.core.internal.model.InstanceMeta
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.remoteconfig.RemoteConfig
import com.moengage.core.model.SdkState

/**
 * Starts an SDK instance for the app's account: registers it, follows the app's activities, starts
 * the modules, then syncs in-app campaigns and registers the device in the background; the tracked
 * data is sent each time the app goes to the background.
 */
class InitialisationHandler {
    private val lock = Any()

    @Throws(IllegalStateException::class)
    fun initialiseSdk(moEngage: MoEngage, isDefaultInstance: Boolean, sdkState: SdkState? = null): SdkInstance? =
        synchronized(lock) {
            val builder = moEngage.builder
            // Throws IllegalStateException with this message before anything is registered.
            check(builder.appId.isNotBlank()) { "App-id cannot be blank." }
            val context = builder.application.applicationContext
            // The remote config starts with its defaults until it is fetched.
            val instance = SdkInstance(InstanceMeta(builder.appId, isDefaultInstance), builder.initConfig, RemoteConfig())
            // Returns null when the manager does not take the instance; nothing after this runs
            // for it.
            if (!SdkInstanceManager.addInstanceIfPossible(instance)) return null
            val controller = CoreInstanceProvider.getControllerForInstance(instance)
            controller.registerApplicationCallbacks(builder.application)
            // A null state leaves the stored SDK state as it is.
            when (sdkState) {
                SdkState.ENABLED -> ComplianceHelper(instance).enableSdk(context)
                SdkState.DISABLED -> ComplianceHelper(instance).disableSdk(context)
                null -> Unit
            }
            builder.initConfig.integrationPartner?.let {
                // The name is lowercased and the second field is empty; for example, a partner
                // named SEGMENT becomes "segment".
                CoreInstanceProvider.getConfigurationCache(instance).addIntegration(IntegrationMeta(it.name.lowercase(), ""))
            }
            com.moengage.firebase.internal.FcmModuleManager.initialiseModule()
            com.moengage.rtt.internal.RttModuleManager.initialiseModule()
            com.moengage.pushamp.internal.PushAmpModuleManager.initialiseModule()
            InAppManager.initialiseModule(context)
            // The data tracked while the app was open is sent when it goes to the background.
            com.moengage.core.internal.lifecycle.LifecycleManager.addBackgroundListener { appContext ->
                instance.taskHandler.submitRunnable {
                    // Runs on the instance's task handler, not on the thread that reports the app
                    // going to the background.
                    com.moengage.core.internal.data.reports.ReportsManager.batchAndSyncData(
                        appContext, instance, com.moengage.core.internal.data.reports.ReportSyncTriggerPoint.APP_BACKGROUND
                    )
                }
            }
            // Set before the background job below is queued, so that work already sees the
            // instance as initialised.
            CoreInstanceProvider.getCacheForInstance(instance).instanceState.`updateInitializationState$core_release`(true)
            // One runnable does both steps in order, so the in-app module is told before the
            // device is registered.
            instance.taskHandler.submitRunnable {
                InAppManager.onSdkInitialised(context, instance)
                controller.deviceAddHandler.registerDevice(context)
            }
            instance
        }
}
