/*
 * Registers and unregisters the user's push token with the backend for one SDK instance, and
 * reports every outcome that reaches the listener on the main thread. The public entry points
 * check the SDK and app enabled flags, the registration config and the in-progress flag, then
 * submit a Job that runs a private per-attempt method. The repository's onComplete callback stores
 * the registration state and notifies the listener. Its onFailure callback goes to retry, which
 * waits 10 seconds on a one-thread scheduler and then submits the next attempt, giving up after
 * iteration 3. Unregistering first syncs cards, reports and in-app data, and it clears module and
 * repository data only on success.
 */
package com.moengage.core.internal.user.registration

import android.content.Context
import com.moengage.core.LogLevel
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.cards.CardManager
import com.moengage.core.internal.data.reports.ReportSyncTriggerPoint
import com.moengage.core.internal.data.reports.ReportsManager
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.inapp.InAppManager
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.push.PushManager
import com.moengage.core.internal.push.pushamp.PushAmpManager
import com.moengage.core.internal.rtt.RttManager
import com.moengage.core.internal.storage.FileManager
import com.moengage.core.internal.utils.CoreUtils.accountMetaForInstance
import com.moengage.core.internal.utils.CoreUtils.postOnMainThread
import com.moengage.core.listeners.UserRegistrationListener
import com.moengage.core.model.user.registration.RegistrationData
import com.moengage.core.model.user.registration.RegistrationResult
import com.moengage.core.model.user.registration.RegistrationState
import com.moengage.core.model.user.registration.RegistrationType
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * One handler per context and SdkInstance pair; the in-progress flags and the retry scheduler are
 * per handler, while the synchronized blocks lock on the class object, so the lock is shared by
 * every handler.
 */
internal class UserRegistrationHandler(private val context: Context, private val sdkInstance: SdkInstance) {

    /**
     * Read on the caller's thread by the public methods and written from task-handler and
     * scheduler threads, hence volatile. It is set when an attempt starts and cleared on
     * completion or when retries run out.
     */
    @Volatile
    private var inProgress = false
    private val tag = "Core_UserRegistrationHandler"
    /**
     * Null until the first retry is scheduled, and replaced with a new pool once onAppClose has
     * shut it down.
     */
    private var scheduler: ScheduledExecutorService? = null
    /**
     * True from the end of syncData until the unregister call completes or its retries run out. It
     * can be read inside the module but is set only here.
     */
    internal var isUnRegisterInProgress = false
        private set

    fun registerUser(data: String, listener: UserRegistrationListener) {
        try {
            sdkInstance.logger.log(LogLevel.DEBUG) { "$tag registerUser(): will try to register user" }
            // A disabled SDK or blocked app fails fast with SDK_OR_ACCOUNT_DISABLED, and that path
            // also stores the registration state as false.
            if (!CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance).isSdkEnabled() ||
                !sdkInstance.remoteConfig.isAppEnabled
            ) {
                sdkInstance.logger.log { "$tag registerUser(): App is Blocked or SDK is not enabled" }
                handleSDKOrAccountDisabled(listener, RegistrationType.REGISTER)
                return
            }

            // Without the registration config, the listener gets FLOW_NOT_ENABLED and the stored
            // state is reset to false.
            if (!sdkInstance.initConfig.userRegistrationConfig.isRegistrationEnabled()) {
                sdkInstance.logger.log { "$tag registerUser(): User cannot be registered without enabling the User registration." }
                handleRegisterFlowNotEnabled(listener, RegistrationType.REGISTER)
                return
            }

            // Returns without calling the listener, so the caller gets no result for this request.
            if (inProgress) {
                sdkInstance.logger.log { "$tag registerUser(): User unregister is in progress, cannot register until unregister task is completed." }
                return
            }

            // The first attempt runs with iteration 0. Each failure then raises the iteration by
            // one through retry.
            sdkInstance.taskHandler.submit(
                Job("TAG_USER_REGISTRATION_REGISTER_USER", true) {
                    sdkInstance.logger.log(LogLevel.INFO) { "$tag registerUser() : will register user" }
                    registerUser(data, listener, 0)
                }
            )
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, throwable) { "$tag registerUser(): " }
        }
    }

    fun unregisterUser(data: String, listener: UserRegistrationListener) {
        try {
            sdkInstance.logger.log(LogLevel.DEBUG) { "$tag unregisterUser(): will try to unregister user" }
            val coreInstanceProvider = CoreInstanceProvider
            if (!coreInstanceProvider.getRepositoryForInstance(context, sdkInstance).isSdkEnabled() ||
                !sdkInstance.remoteConfig.isAppEnabled
            ) {
                sdkInstance.logger.log { "$tag registerUser(): App is Blocked or SDK is not enabled" }
                handleSDKOrAccountDisabled(listener, RegistrationType.UNREGISTER)
                return
            }

            if (!sdkInstance.initConfig.userRegistrationConfig.isRegistrationEnabled()) {
                sdkInstance.logger.log { "$tag unregisterUser(): User registration config is not enabled. Cannot process further." }
                handleRegisterFlowNotEnabled(listener, RegistrationType.UNREGISTER)
                return
            }

            // Unregister is only attempted when the repository's stored state says the user is
            // registered; otherwise the listener receives USER_NOT_REGISTERED with FAILURE.
            if (!coreInstanceProvider.getRepositoryForInstance(context, sdkInstance).isUserRegistered()) {
                sdkInstance.logger.log { "$tag unregisterUser(): user is not registered, cannot process unregister" }
                notifyListener(
                    listener,
                    RegistrationData(
                        accountMeta = accountMetaForInstance(sdkInstance),
                        registrationType = RegistrationType.UNREGISTER,
                        registrationState = RegistrationState.USER_NOT_REGISTERED,
                        result = RegistrationResult.FAILURE
                    )
                )
                return
            }

            if (inProgress) {
                sdkInstance.logger.log { "$tag unregisterUser(): user registration is in progress, cannot process unregister until registration task is complete" }
                return
            }

            sdkInstance.taskHandler.submit(
                Job("TAG_USER_REGISTRATION_UNREGISTER_USER", true) {
                    sdkInstance.logger.log(LogLevel.INFO) { "$tag unregisterUser() : will register user" }
                    // inProgress is set before syncData so that register calls made during the
                    // sync are turned away. isUnRegisterInProgress is only raised once the sync
                    // has returned.
                    inProgress = true
                    // Pending cards, reports and in-app data are sent while the user is still
                    // registered, because a successful unregister clears that data.
                    syncData()
                    isUnRegisterInProgress = true
                    unregisterUser(data, listener, 0)
                }
            )
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, throwable) { "$tag unregisterUser(): " }
        }
    }

    /**
     * Makes one register attempt. iteration is the number of failed attempts before this one and
     * decides, in retry, whether another attempt is scheduled.
     */
    private fun registerUser(pushToken: String, userRegistrationListener: UserRegistrationListener, iteration: Int) {
        try {
            // Only the call into the repository is inside this lock; the shown code does not show
            // on which thread the callbacks run.
            synchronized(UserRegistrationHandler::class.java) {
                inProgress = true
                // On completion, the stored state becomes true only for SUCCESS, and the device
                // registration state is updated to true for any result. inProgress is cleared
                // before the listener and the modules are told.
                CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance).registerUser(
                    pushToken,
                    onComplete = {
                        sdkInstance.logger.log { "$tag registerUser(): onComplete: $it" }
                        saveRegistrationState(it.result == RegistrationResult.SUCCESS)
                        CoreInstanceProvider.getControllerForInstance(sdkInstance)
                            .deviceAddHandler.updateDeviceRegistrationState(context, true)
                        inProgress = false
                        notifyListener(userRegistrationListener, it)
                        notifyModulesIfRequired(it)
                    },
                    onFailure = {
                        retry(
                            userRegistrationListener,
                            RegistrationType.REGISTER,
                            iteration
                        ) {
                            // Chain of attempts: iterations 0, 1 and 2 each schedule another one
                            // 10 seconds later, and a failure at iteration 3 ends the flow. That
                            // gives four attempts with three waits.
                            sdkInstance.taskHandler.submit(
                                Job("TAG_USER_REGISTRATION_RETRY_REGISTER_USER", true) {
                                    registerUser(pushToken, userRegistrationListener, iteration + 1)
                                }
                            )
                        }
                    }
                )
            }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, throwable) { "$tag registerUser(): " }
        }
    }

    /**
     * Makes one unregister attempt. inProgress was already set by the public unregisterUser job
     * and stays set across the retries.
     */
    private fun unregisterUser(pushToken: String, userRegistrationListener: UserRegistrationListener, iteration: Int) {
        try {
            synchronized(UserRegistrationHandler::class.java) {
                CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance).unregisterUser(
                    pushToken,
                    onComplete = {
                        sdkInstance.logger.log { "$tag unregisterUser(): onComplete: $it" }
                        if (it.result == RegistrationResult.SUCCESS) {
                            // A non-success completion leaves the stored state as registered, but
                            // both in-progress flags are still cleared below.
                            saveRegistrationState(false)
                        }
                        clearDataIfRequired(it)
                        notifyListener(userRegistrationListener, it)
                        inProgress = false
                        isUnRegisterInProgress = false
                    },
                    onFailure = {
                        retry(
                            userRegistrationListener, RegistrationType.UNREGISTER,
                            iteration
                        ) {
                            sdkInstance.taskHandler.submit(
                                Job("TAG_USER_REGISTRATION_RETRY_UNREGISTER_USER", true) {
                                    unregisterUser(pushToken, userRegistrationListener, iteration + 1)
                                }
                            )
                        }
                    }
                )
            }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, throwable) { "$tag unregisterUser(): " }
        }
    }

    /**
     * Module and repository data are wiped only when the backend reported SUCCESS; any other
     * result leaves them untouched.
     */
    private fun clearDataIfRequired(registrationData: RegistrationData) {
        try {
            sdkInstance.logger.log(message = { "$tag clearDataIfRequired(): will clear data. " })
            if (registrationData.result != RegistrationResult.SUCCESS) {
                return
            }

            clearData()
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, throwable) { "$tag clearDataIfRequired(): " }
        }
    }

    /**
     * Either gives up with a FAILURE result or schedules nextIterationCallback on the scheduler.
     * The callback only submits the next attempt as a Job, so the attempt itself runs on the task
     * handler.
     */
    private fun retry(
        userRegistrationListener: UserRegistrationListener,
        registrationType: RegistrationType,
        iteration: Int = 0,
        nextIterationCallback: () -> Unit
    ) {
        try {
            synchronized(UserRegistrationHandler::class.java) {
                // iteration counts failures, so the fourth failed attempt (iteration 3) is the
                // last one.
                if (iteration >= 3) {
                    sdkInstance.logger.log(LogLevel.DEBUG) { "$tag retry(): retry $registrationType failed." }
                    val isUnregisterType = (registrationType == RegistrationType.UNREGISTER)
                    // The reported state is what remains after the failure: a failed unregister
                    // leaves the user REGISTERED, and a failed register leaves them UNREGISTERED.
                    val registrationData = RegistrationData(
                        accountMeta = accountMetaForInstance(sdkInstance),
                        registrationType = registrationType,
                        registrationState = if (isUnregisterType) RegistrationState.REGISTERED else RegistrationState.UNREGISTERED,
                        result = RegistrationResult.FAILURE
                    )
                    inProgress = false
                    // Only a failed register resets the stored state to false. A failed unregister
                    // keeps the stored registered state.
                    if (isUnregisterType) {
                        isUnRegisterInProgress = false
                    } else {
                        saveRegistrationState(false)
                    }
                    notifyListener(userRegistrationListener, registrationData)
                    return
                }
                sdkInstance.logger.log(LogLevel.DEBUG) { "$tag retry(): Scheduling user registration " }
                // The condition is true when the scheduler is null or shut down, so a fresh
                // single-thread pool is created in either case.
                if (scheduler?.isShutdown != false) {
                    scheduler = Executors.newScheduledThreadPool(1)
                }
                val retryInterval: Long = 10
                scheduler?.schedule(Runnable { nextIterationCallback() }, retryInterval, TimeUnit.SECONDS)
            }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, throwable) { "$tag retry(): " }
        }
    }

    /**
     * Used by both register and unregister; in both cases the stored registration state is set to
     * false.
     */
    private fun handleRegisterFlowNotEnabled(userRegistrationListener: UserRegistrationListener, registrationType: RegistrationType) {
        val registrationData = RegistrationData(
            accountMeta = accountMetaForInstance(sdkInstance),
            registrationType = registrationType,
            registrationState = RegistrationState.FLOW_NOT_ENABLED,
            result = RegistrationResult.FAILURE
        )
        saveRegistrationState(false)
        notifyListener(userRegistrationListener, registrationData)
    }

    /**
     * Like the not-enabled path, this stores false and reports FAILURE, here with
     * SDK_OR_ACCOUNT_DISABLED.
     */
    private fun handleSDKOrAccountDisabled(userRegistrationListener: UserRegistrationListener, registrationType: RegistrationType) {
        val registrationData = RegistrationData(
            accountMeta = accountMetaForInstance(sdkInstance),
            registrationType = registrationType,
            registrationState = RegistrationState.SDK_OR_ACCOUNT_DISABLED,
            result = RegistrationResult.FAILURE
        )
        saveRegistrationState(false)
        notifyListener(userRegistrationListener, registrationData)
    }

    /**
     * The result first passes through the task handler and is then handed to postOnMainThread. The
     * catch only covers what runs inside this runnable.
     */
    private fun notifyListener(
        userRegistrationListener: UserRegistrationListener,
        registrationData: RegistrationData
    ) {
        sdkInstance.logger.log(message = { "$tag notifyListener() :  will notify" })
        sdkInstance.taskHandler.submitRunnable(
            Runnable {
                try {
                    postOnMainThread {
                        userRegistrationListener.onComplete(registrationData)
                    }
                } catch (e: Throwable) {
                    sdkInstance.logger.log(LogLevel.ERROR, e) { "$tag notifyListener() : " }
                }
            }
        )
    }

    /**
     * Stores only a boolean through the repository. registerUser uses it to refuse unregister
     * calls when the flag is false.
     */
    private fun saveRegistrationState(state: Boolean) {
        CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance).storeUserRegistrationState(state)
    }

    /**
     * Only a SUCCESS result triggers the controller's onUserRegistrationSuccessful, and that call
     * runs in its own Job with its own catch.
     */
    private fun notifyModulesIfRequired(it: RegistrationData) {
        if (it.result == RegistrationResult.SUCCESS) {
            sdkInstance.taskHandler.submit(
                Job("TAG_NOTIFY_MODULES_USER_REGISTRATION_SUCCESS", true) {
                    try {
                        sdkInstance.logger.log { "$tag notifyModulesIfRequired() : will notify modules." }
                        CoreInstanceProvider.getControllerForInstance(sdkInstance).onUserRegistrationSuccessful(context)
                    } catch (e: Throwable) {
                        sdkInstance.logger.log(LogLevel.ERROR, e) { "$tag notifyModulesIfRequired() : " }
                    }
                }
            )
        }
    }
    /**
     * The three syncs run one after another on the current task-handler thread, before the
     * unregister request is sent.
     */
    private fun syncData() {
        sdkInstance.logger.log(message = { "$tag syncData(): will sync data" })

        CardManager.syncData(context, sdkInstance)

        ReportsManager.batchAndSyncData(context, sdkInstance, ReportSyncTriggerPoint.UN_REGISTER_USER)

        InAppManager.syncData(context, sdkInstance)
    }

    /**
     * Module data is cleared first, then stored files, and the repository's own data last.
     */
    private fun clearData() {
        sdkInstance.logger.log { "$tag clearData(): will clear data" }
        CardManager.clearData(context, sdkInstance)
        InAppManager.clearData(context, sdkInstance)
        PushManager.clearData(context, sdkInstance)
        PushAmpManager.clearData(context, sdkInstance)
        RttManager.clearData(context, sdkInstance)
        val fileManager = FileManager(context, sdkInstance)
        fileManager.clearFiles()
        CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance).clearData()
    }

    /**
     * shutdown lets any retry still waiting in the scheduler run, then the scheduler ends. A
     * later retry creates a new scheduler.
     */
    fun onAppClose() {
        try {
            // The scheduler is null when no retry was ever scheduled. The isShutdown check skips a
            // second shutdown.
            if (scheduler != null && !scheduler!!.isShutdown) {
                sdkInstance.logger.log(message = { "$tag onAppBackground() : Shutting down scheduler." })
                scheduler?.shutdown()
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, e) { "$tag onAppBackground() : " }
        }
    }
}
