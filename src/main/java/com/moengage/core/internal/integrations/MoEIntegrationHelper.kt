/*
 * Routes calls from an integration partner into the SDK instance registered for a given app id.
 * Each setup and tracking call first looks up that instance through SdkInstanceManager and stops
 * when none exists, so the instance must already be set up before these calls. Event and user
 * attribute calls reach SegmentTrackingHandler only when the partner given to the constructor is
 * SEGMENT, and they run as jobs on the instance's task handler instead of the caller's thread,
 * while anonymous id tracking runs inline. Throwables raised on the caller's thread are caught and
 * logged, never rethrown.
 */
package com.moengage.core.internal.integrations

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.moengage.core.LogLevel
import com.moengage.core.config.LogConfig
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.integrations.segment.SegmentTrackingHandler
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.IntegrationMeta
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.model.IntegrationPartner
import org.json.JSONObject

/**
 * Helper class to interact with the MoEngage SDK
 */
class MoEIntegrationHelper(
    private val context: Context,
    private val partner: IntegrationPartner
) {

    fun onActivityStart(activity: Activity) {

    }

    fun onActivityResumed(activity: Activity) {

    }

    fun onActivitySavedInstance(activity: Activity?, bundle: Bundle?) {

    }

    fun onActivityStop(activity: Activity) {

    }

    fun initialize(appId: String, application: Application) {
        Logger.print { "$TAG initialize() : App-Id: $appId" }
        // A null lookup means no instance exists for this app id; returning here leaves the
        // application callbacks unregistered.
        val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId)
        if (sdkInstance == null) {
            Logger.print(LogLevel.ERROR) { "$TAG initialize(): Instance not initialised." }
            return
        }
        try {
            // Registration goes through the controller that CoreInstanceProvider returns for this
            // instance, which hooks callbacks on the given Application.
            val controller = CoreInstanceProvider.getControllerForInstance(sdkInstance)
            controller.registerApplicationCallbacks(application)
        } catch (expected: Throwable) {
            Logger.print(LogLevel.ERROR, expected) { "$TAG initialize() : " }
        }
    }

    /**
     * Tracks the anonymous id for the *segment* destination
     */
    fun trackAnonymousId(anonymousId: String?, appId: String) {
        // The lookup comes before the partner check, so a missing instance is logged as an error
        // even for partners other than SEGMENT.
        val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId)
        if (sdkInstance == null) {
            Logger.print(LogLevel.ERROR) { "$TAG trackAnonymousId(): Instance not initialised." }
            return
        }
        try {
            // Only SEGMENT is handled; for any other partner the call does nothing after the
            // lookup. Unlike trackEvent, the handler runs synchronously on the caller's thread.
            if (partner == IntegrationPartner.SEGMENT) {
                SegmentTrackingHandler().trackAnonymousId(context, anonymousId, sdkInstance)
            }
        } catch (expected: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, expected) { "$TAG trackAnonymousId() : " }
        }
    }

    /**
     * Track the event.
     *
     * @param eventName       name of the event
     * @param eventAttributes attributes associated with the event
     * @param appId           Identifier for the InitConfig to use.
     */
    fun trackEvent(eventName: String, eventAttributes: JSONObject, appId: String) {
        val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId)
        if (sdkInstance == null) {
            Logger.print(LogLevel.ERROR) { "$TAG trackEvent(): Instance not initialised." }
            return
        }
        try {
            sdkInstance.logger.log { "$TAG trackEvent() : Event Name: $eventName" }
            sdkInstance.logger.log { "$TAG trackEvent() : Attributes: $eventAttributes" }
            // Blank covers empty and whitespace-only names, so a name such as " " is rejected with
            // a warning and no job is submitted, although the name and attributes were already
            // logged above.
            if (eventName.isBlank()) {
                sdkInstance.logger.log(LogLevel.WARN) { "$TAG trackEvent() : Event name cannot be empty" }
                return
            }
            when (partner) {
                IntegrationPartner.SEGMENT -> {
                    // The work is queued on the instance's task handler, so the surrounding catch
                    // covers only failures while submitting, not errors raised later inside
                    // SegmentTrackingHandler.trackEvent.
                    sdkInstance.taskHandler.submit(Job("TRACK_EVENT_SEGMENT", false) {
                        SegmentTrackingHandler().trackEvent(context, eventName, eventAttributes, sdkInstance)
                    })
                }
                else -> {
                    // do nothing
                }
            }
        } catch (expected: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, expected) { "$TAG trackEvent() : " }
        }
    }

    /**
     * Tracks user attribute
     *
     * @param attributes map of user attribute
     * @param appId      Identifier for the InitConfig to use.
     */
    fun trackUserAttribute(attributes: Map<String, Any>?, appId: String) {
        val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId)
        if (sdkInstance == null) {
            Logger.print(LogLevel.ERROR) { "$TAG trackUserAttribute(): Instance not initialised." }
            return
        }
        // A null map is dropped without any log, after the instance check; an empty map still
        // reaches the handler for SEGMENT.
        if (attributes == null) {
            return
        }
        try {
            when (partner) {
                IntegrationPartner.SEGMENT -> {
                    // Same queued pattern as trackEvent, under its own job tag.
                    sdkInstance.taskHandler.submit(Job("TRACK_USER_ATTRIBUTE_SEGMENT", false) {
                        SegmentTrackingHandler().trackUserAttribute(context, sdkInstance, attributes)
                    })
                }
                else -> {
                    // do nothing
                }
            }
        } catch (expected: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, expected) { "$TAG trackUserAttribute() : " }
        }
    }

    companion object {
        /**
         * Prefix put on every log message from this class.
         */
        private const val TAG = "Core_MoEIntegrationHelper"

        /**
         * Exposed as static for Java callers; logs the meta, then adds it to the configuration
         * cache that CoreInstanceProvider returns for the instance.
         */
        @JvmStatic
        fun addIntegrationMeta(meta: IntegrationMeta, appId: String) {
            val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId)
            if (sdkInstance == null) {
                Logger.print(LogLevel.ERROR) { "$TAG addIntegrationMeta(): Instance not initialised." }
                return
            }
            try {
                sdkInstance.logger.log { "$TAG setIntegrationMeta() : Meta: $meta" }
                val cache = CoreInstanceProvider.getConfigurationCache(sdkInstance)
                cache.addIntegration(meta)
            } catch (e: Throwable) {
                sdkInstance.logger.log(LogLevel.ERROR, e) { "$TAG setIntegrationMeta() : " }
            }
        }

        /**
         * Sets the log configuration of the instance for the given app id.
         *
         * @param appId  Identifier for the InitConfig to use.
         * @param config log configuration to apply.
         */
        @JvmStatic
        fun setLogLevel(appId: String, config: LogConfig) {
            try {
                // Unlike the other entry points, a missing instance returns here without any log,
                // and the lookup sits inside the try.
                val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId) ?: return
                // Replaces the instance's LogConfig object as a whole instead of merging
                // individual fields.
                sdkInstance.initConfig.log = config
            } catch (expected: Throwable) {
                Logger.print(LogLevel.ERROR) { "$TAG setLogLevel() " }
            }
        }
    }
}
