/*
 * Keeps one network authorization token for an SDK instance, fetching it on demand from the
 * repository, checking it in a background job, and scheduling delayed retries when fetching fails.
 * Session flags track whether validation was attempted and succeeded, and shouldProceedWithApiCall
 * reads them to hold back foreground API calls while the device is not validated. A failed fetch
 * schedules a retry 60 seconds later, with at most five retries per session. Going to background
 * clears the flags and the retry count and cancels pending retries, while resetAuthorizationState
 * also drops the cached token. Nearly every public entry point returns early when the JWT flag in
 * the network authorization config is off.
 */
package com.moengage.core.internal.authorization

import android.content.Context
import com.moengage.core.LogLevel
import com.moengage.core.MoEAppStateHelper
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.lifecycle.LifecycleManager
import com.moengage.core.internal.listeners.AppBackgroundListenerInternal
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.SdkStatus
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.core.internal.utils.SynchronizedData
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Registered as a background listener so the per-session state resets each time the app leaves the
 * foreground.
 */
internal class AuthorizationHandler(
    private val context: Context,
    private val sdkInstance: SdkInstance,
) : AppBackgroundListenerInternal {

    private val tag = "Core_AuthorizationHandler"

    /**
     * Cached token; null means no token has been obtained yet or it was reset. getToken and
     * authorizeDeviceIfRequired read and replace it inside synchronized(this).
     */
    private var authorizationToken: String? = null

    /**
     * Counts retries scheduled in this session, not raw failures; scheduling stops once it reaches
     * 5.
     */
    private val deviceAuthorizeFailedCountInSession = SynchronizedData(0)
    /**
     * Becomes true only when a token arrives while the app is in the foreground.
     */
    private val isDeviceValidatedInSession = SynchronizedData(false)
    /**
     * Becomes true once authorizeDevice finishes its repository call without throwing, whether or
     * not a token came back.
     */
    private val isDeviceValidationAttemptedInSession = SynchronizedData(false)
    /**
     * Created lazily with one thread and shut down on reset or background, which also discards any
     * pending retry.
     */
    private var scheduler: ScheduledExecutorService? = null

    /**
     * Clears the cached token, so the next getToken call fetches a new one, and cancels any retry
     * still waiting.
     */
    internal fun resetAuthorizationState() {
        try {
            if (!sdkInstance.initConfig.networkRequestConfig.networkAuthorizationConfig.isJwtEnabled) {
                sdkInstance.logger.log { "$tag resetAuthorizationState(): Authorization is not enabled" }
                return
            }
            sdkInstance.logger.log { "$tag resetAuthorizationState(): Removing the cached token" }

            authorizationToken = null
            isDeviceValidationAttemptedInSession.set(false)
            isDeviceValidatedInSession.set(false)
            deviceAuthorizeFailedCountInSession.set(0)
            if (scheduler?.isShutdown == false) {
                scheduler?.shutdownNow()
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, t) { "$tag resetAuthorizationState(): " }
        }
    }

    internal fun initialiseListeners() {
        if (!sdkInstance.initConfig.networkRequestConfig.networkAuthorizationConfig.isJwtEnabled) {
            sdkInstance.logger.log(LogLevel.WARN) { "$tag initialiseListeners(): Authorization is not enabled" }
            return
        }
        // Only registers the listener here; onAppBackground then resets the session flags.
        LifecycleManager.addBackgroundListener(this)
    }

    /**
     * Runs only when the SDK is enabled, authorization is on and the user is registered.
     * Validation starts only in the foreground and only while this session is not yet validated.
     */
    internal fun onSdkStateChanged(sdkStatus: SdkStatus) {
        if (!sdkStatus.isEnabled || !sdkInstance.initConfig.networkRequestConfig.networkAuthorizationConfig.isJwtEnabled || !CoreUtils.isUserRegistered(
                context,
                sdkInstance
            )
        ) {
            sdkInstance.logger.log(LogLevel.WARN) { "$tag onSdkStateChanged(): checks failed, cannot process further" }
            return
        }
        sdkInstance.logger.log(LogLevel.DEBUG) { "$tag onSdkStateChanged(): Will validate device if needed" }
        if (MoEAppStateHelper.isAppForeground() && !isDeviceValidatedInSession.get()) {
            initialiseListeners()
            validateDevice()
        }
    }

    /**
     * Returns true if API calls can go ahead: the app is in background, device validation
     * was not attempted yet in this session, or the device is validated.
     */
    internal fun shouldProceedWithApiCall(): Boolean {
        // Example: in the foreground, after a failed attempt (attempted true, validated false),
        // this returns false, so calls wait until a retry or validation succeeds.
        synchronized(this) {
            return MoEAppStateHelper.isAppBackground()
                    || !isDeviceValidationAttemptedInSession.get()
                    || isDeviceValidatedInSession.get()
        }
    }

    /**
     * The cached token is kept, so background calls can still use it. Only the flags are cleared,
     * so the next foreground session validates again.
     */
    override fun onAppBackground(context: Context) {
        try {
            // Reset the session state so that validation runs again in the next session.
            isDeviceValidationAttemptedInSession.setAsync(false)
            isDeviceValidatedInSession.setAsync(false)
            deviceAuthorizeFailedCountInSession.setAsync(0)
            if (scheduler?.isShutdown == false) {
                scheduler?.shutdownNow()
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, t) { "$tag onAppBackground() : " }
        }
    }


    /**
     * A token received in the background is cached but does not mark the session as validated.
     */
    private fun onAuthorizationTokenAvailable(authorizationToken: String) {
        this.authorizationToken = authorizationToken
        if (MoEAppStateHelper.isAppForeground()) {
            isDeviceValidatedInSession.set(true)
            deviceAuthorizeFailedCountInSession.set(0)
        }
    }

    /**
     * Called from the failure callback of authorizeDevice. It schedules one delayed job per
     * failure, which runs authorizeDeviceIfRequired on the task handler.
     */
    private fun trySchedulingDeviceAuthorization() {
        try {
            // Example: the first five failures in a session schedule retries and raise the count
            // to 1 through 5. The sixth failure finds the count at 5 and stops.
            if (MoEAppStateHelper.isAppBackground() || deviceAuthorizeFailedCountInSession.get() >= 5) {
                sdkInstance.logger.log(LogLevel.DEBUG) { "$tag trySchedulingDeviceAuthorization(): scheduling not required  " }
                sdkInstance.logger.log { "$tag trySchedulingDeviceAuthorization(): Retry Count: ${deviceAuthorizeFailedCountInSession.get()}" }
                return
            }
            sdkInstance.logger.log(LogLevel.DEBUG) { "$tag trySchedulingDeviceAuthorization(): Scheduling Token Fetch " }
            // Creates a new pool when none exists or when a reset or background event shut down
            // the previous one.
            if (scheduler?.isShutdown == true || scheduler == null) {
                scheduler = Executors.newScheduledThreadPool(1)
            }
            scheduler?.schedule({

                sdkInstance.taskHandler.execute(Job("DEVICE_NETWORK_AUTHORIZATION", true) {
                    // The field is read when the job runs, so it passes the token current at that
                    // time.
                    authorizeDeviceIfRequired(authorizationToken)
                })
            }, 60, TimeUnit.SECONDS)

            deviceAuthorizeFailedCountInSession.set(deviceAuthorizeFailedCountInSession.get() + 1)
        } catch (t: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, t) { "$tag trySchedulingDeviceAuthorization(): " }
        }
    }

    /**
     * Fetch the authorization token.
     */
    internal fun getToken(): String? {
        if (!sdkInstance.initConfig.networkRequestConfig.networkAuthorizationConfig.isJwtEnabled) {
            sdkInstance.logger.log(LogLevel.WARN) { "$tag getToken(): Authorization is not enabled" }
            return null
        }
        synchronized(this) {
            if (authorizationToken == null) {
                authorizationToken = authorizeDevice()
            }
            return authorizationToken
        }
    }

    /**
     * Success caches the token and marks the session validated. Failure schedules a retry. An
     * exception returns null and leaves the attempted flag unchanged.
     */
    private fun authorizeDevice(): String? {
        return try {
            sdkInstance.logger.log(LogLevel.DEBUG) { "$tag authorizeDevice() : Will try to authorize device " }
            val repository = CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            val authorizationToken = repository.authorizeDeviceForNetworkCall(
                onSuccess = { token ->
                    sdkInstance.logger.log(LogLevel.DEBUG) { "$tag authorizeDevice(): Success " }
                    onAuthorizationTokenAvailable(token)
                }, onFailure = {
                    sdkInstance.logger.log(LogLevel.DEBUG) { "$tag authorizeDevice(): Failed " }
                    trySchedulingDeviceAuthorization()
                }
            )
            // From this point shouldProceedWithApiCall starts holding back foreground calls until
            // the session is validated.
            isDeviceValidationAttemptedInSession.set(true)
            authorizationToken
        } catch (t: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, t) { "$tag authorizeDevice() : " }
            null
        }
    }

    /**
     * Authorize the device only id the current token is same as the provided token.
     * @param token authorization token after which the request was dropped
     *
     * return: current authorization token or the new token that is fetched here
     */
    internal fun authorizeDeviceIfRequired(token: String?): String? {
        if (!sdkInstance.initConfig.networkRequestConfig.networkAuthorizationConfig.isJwtEnabled) {
            sdkInstance.logger.log(LogLevel.WARN) { "$tag authorizeDeviceIfRequired(): Authorization is not enabled" }
            return null
        }
        sdkInstance.logger.log(LogLevel.DEBUG) { "$tag authorizeDeviceIfRequired(): Will try to authorize device " }
        synchronized(this) {
            if (token == this.authorizationToken) {
                // Clearing this flag before the fetch makes shouldProceedWithApiCall hold back
                // foreground calls (once an attempt was made) while the new token is fetched.
                isDeviceValidatedInSession.set(false)
                return authorizeDevice()
            } else {
                sdkInstance.logger.log(LogLevel.DEBUG) { "$tag authorizeDeviceIfRequired(): device authorization not required " }
            }
            // Dropped request for older token will return the authorization token
            return authorizationToken
        }
    }

    /**
     * Validates the cached token on a background job and authorizes the device again
     * if the token is missing or invalid.
     */
    internal fun validateDevice() {
        try {
            if (!sdkInstance.initConfig.networkRequestConfig.networkAuthorizationConfig.isJwtEnabled) {
                sdkInstance.logger.log(LogLevel.WARN) { "$tag validateDevice(): Authorization is not enabled" }
                return
            }
            sdkInstance.taskHandler.execute(Job("VALIDATE_AUTHORIZATION_TOKEN", true) {
                sdkInstance.logger.log(LogLevel.DEBUG) { "$tag validateDevice(): Will try to validate device " }
                synchronized(this) {

                    // Marked as not validated first, so calls wait until this check finishes.
                    isDeviceValidatedInSession.set(false)

                    val repository =
                        CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                    // A local copy is taken so that the value checked for blank, the value sent
                    // for validation and the value stored on success are all the same token.
                    val tokenCopy = authorizationToken
                    if (tokenCopy.isNullOrBlank() || !repository.validateAuthorizationToken(
                            tokenCopy
                        )
                    ) {
                        sdkInstance.logger.log(LogLevel.DEBUG) { "$tag validateDevice(): Device Validation Failed " }
                        // A missing or rejected token falls back to a full authorization, which
                        // caches the new token or schedules a retry.
                        authorizeDevice()
                    } else {
                        sdkInstance.logger.log(LogLevel.DEBUG) { "$tag validateDevice(): Device Validated " }
                        onAuthorizationTokenAvailable(tokenCopy)
                    }
                }
            })
        } catch (t: Throwable) {
            sdkInstance.logger.log(
                1,
                t
            ) { "$tag validateDevice(): " }
        }
    }

}
