/*
 * Stores and registers a push token only when the FCM module is enabled and the token differs from
 * the one already saved, then tracks an event naming who registered it. processPushToken is the
 * entry point: it checks the module flag through the per-instance repository and hands off to
 * processToken. The compare, store and register steps run under one lock, so two calls on the same
 * controller cannot both see the old token and register it twice. Errors inside that section are
 * logged and do not reach the caller.
 */
package com.moengage.firebase.internal

import android.content.Context
import com.moengage.core.LogLevel
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.model.PushTokenType
import com.moengage.core.internal.model.SdkInstance

internal class FcmController(private val sdkInstance: SdkInstance) {

    private val tag = "FCM_6.2.0_FcmController"

    private val lock = Any()

    private fun processToken(
        context: Context,
        token: String,
        registeredBy: String,
    ) {
        // Empty or whitespace-only tokens are ignored before storage is touched.
        if (token.isBlank()) {
            return
        }
        sdkInstance.logger.log {
            "$tag processToken() : Will try to process push token. Token:$token registered by: $registeredBy"
        }
        try {
            synchronized(lock) {
                val repository = FcmInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                val oldToken = repository.getPushToken()

                // Example: if "abc" is stored, an incoming "abc" skips storing, registering and
                // the event, while "xyz" runs all three.
                val isUpdateRequired = token != oldToken

                if (isUpdateRequired) {
                    // The token is saved before registerPushToken is called, and that call is
                    // given only the token type, not the token.
                    repository.storePushToken(token)
                    CoreInternalHelper.registerPushToken(
                        context,
                        sdkInstance,
                        PushTokenType.FCM,
                    )
                    trackTokenGeneration(registeredBy, context)
                }
                sdkInstance.logger.log {
                    "$tag processToken() oldId: = $oldToken token = $token--updating[true/false]: $isUpdateRequired"
                }
            }
        } catch (e: Exception) {
            // Only logged, so a failing repository or registration call leaves the caller running.
            sdkInstance.logger.log(LogLevel.ERROR, e) { "$tag processToken() : " }
        }
    }

    private fun trackTokenGeneration(
        registeredBy: String,
        context: Context,
    ) {
        val properties = Properties()
        properties.addAttribute("registered_by", registeredBy)
        properties.setNonInteractive()
        MoEAnalyticsHelper.trackEvent(context, "TOKEN_EVENT", properties, sdkInstance.instanceMeta.instanceId)
    }

    fun processPushToken(context: Context, token: String, registeredBy: String) {
        // The enabled check runs outside the lock.
        val disableFcm = FcmInstanceProvider.getRepositoryForInstance(context, sdkInstance).isModuleEnabled().not()
        if (disableFcm) {
            return
        }
        processToken(context, token, registeredBy)
    }
}
