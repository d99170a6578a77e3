@file:JvmName("MoESdkStateHelper")

package com.moengage.core

import android.content.Context
import com.moengage.core.config.JavaScriptConfig
import com.moengage.core.internal.ComplianceHelper
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.global.GlobalCache
import com.moengage.core.internal.global.GlobalState
import com.moengage.core.internal.logger.Logger

/*
 * Helper methods to enable, disable and query the state of the SDK and its tracking.
 */

private const val TAG = "Core_MoESdkStateHelper"

/**
 * Disables ADID tracking for the default instance.
 */
public fun disableAdIdTracking(context: Context) {
  // When no default instance exists the call is a silent no-op; nothing is thrown or logged. The
  // other appId-less helpers here behave the same way.
  SdkInstanceManager.defaultInstance?.run {
    ComplianceHelper(this).disableAdIdTracking(context)
  }
}

/**
 * Disables ADID tracking for the instance with the given appId.
 */
public fun disableAdIdTracking(context: Context, appId: String) {
  // An appId with no matching instance is ignored without any error, so a mistyped appId fails
  // silently.
  SdkInstanceManager.getInstanceForAppId(appId)?.run {
    ComplianceHelper(this).disableAdIdTracking(context)
  }
}

/**
 * Disables ANDROID ID tracking for the default instance.
 */
public fun disableAndroidIdTracking(context: Context) {
  SdkInstanceManager.defaultInstance?.run {
    ComplianceHelper(this).disableAndroidIdTracking(context)
  }
}

/**
 * Disables ANDROID ID tracking for the instance with the given appId.
 */
public fun disableAndroidIdTracking(context: Context, appId: String) {
  SdkInstanceManager.getInstanceForAppId(appId)?.run {
    ComplianceHelper(this).disableAndroidIdTracking(context)
  }
}

/**
 * Disables data tracking for the default instance.
 */
public fun disableDataTracking(context: Context) {
  SdkInstanceManager.defaultInstance?.run {
    ComplianceHelper(this).disableDataTracking(context)
  }
}

/**
 * Disables data tracking for the instance with the given appId.
 */
public fun disableDataTracking(context: Context, appId: String) {
  SdkInstanceManager.getInstanceForAppId(appId)?.run {
    ComplianceHelper(this).disableDataTracking(context)
  }
}

/**
 * Disables device ID tracking.
 */
@JvmOverloads
public fun disableDeviceIdTracking(context: Context, appId: String? = null) {
  // Unlike the other pairs, one function serves both cases and passes the nullable appId straight
  // to getSdkInstance.
  val instance = SdkInstanceManager.getSdkInstance(appId)
  // If no instance is resolved, the preference is never stored.
  instance ?: return

  // false records the opt-out; enableDeviceIdTracking writes true through the same call.
  CoreInternalHelper.storeDeviceIdPreference(context, instance, false)
}

/**
 * Disables the SDK for the default instance.
 */
public fun disableSdk(context: Context) {
  // Only the enable/disable SDK helpers catch exceptions; the tracking helpers let them reach the
  // caller.
  try {
    SdkInstanceManager.defaultInstance?.run {
      ComplianceHelper(this).disableSdk(context)
    }
  } catch (e: Exception) {
    // The failure is logged and swallowed, so callers cannot tell whether the SDK state actually
    // changed.
    Logger.print(LogLevel.ERROR, e) { "$TAG disableSdk() : " }
  }
}

/**
 * Disables the SDK for the instance with the given appId.
 */
public fun disableSdk(context: Context, appId: String) {
  try {
    SdkInstanceManager.getInstanceForAppId(appId)?.run {
      ComplianceHelper(this).disableSdk(context)
    }
  } catch (e: Exception) {
    Logger.print(LogLevel.ERROR, e) { "$TAG disableSdk() : " }
  }
}

/**
 * Disables all the loggers for SDK.
 */
public fun disableAllLogs() {
  // Process-wide flag that covers every instance, not only the default one.
  GlobalState.isLoggingEnabled = false
}

/**
 * Enables ADID tracking for the default instance.
 */
public fun enableAdIdTracking(context: Context) {
  SdkInstanceManager.defaultInstance?.run {
    ComplianceHelper(this).enableAdIdTracking(context)
  }
}

/**
 * Enables ADID tracking for the instance with the given appId.
 */
public fun enableAdIdTracking(context: Context, appId: String) {
  SdkInstanceManager.getInstanceForAppId(appId)?.run {
    ComplianceHelper(this).enableAdIdTracking(context)
  }
}

/**
 * Enables ANDROID ID tracking for the default instance.
 */
public fun enableAndroidIdTracking(context: Context) {
  SdkInstanceManager.defaultInstance?.run {
    ComplianceHelper(this).enableAndroidIdTracking(context)
  }
}

/**
 * Enables ANDROID ID tracking for the instance with the given appId.
 */
public fun enableAndroidIdTracking(context: Context, appId: String) {
  SdkInstanceManager.getInstanceForAppId(appId)?.run {
    ComplianceHelper(this).enableAndroidIdTracking(context)
  }
}

/**
 * Enables data tracking for the default instance.
 */
public fun enableDataTracking(context: Context) {
  SdkInstanceManager.defaultInstance?.run {
    ComplianceHelper(this).enableDataTracking(context)
  }
}

/**
 * Enables data tracking for the instance with the given appId.
 */
public fun enableDataTracking(context: Context, appId: String) {
  SdkInstanceManager.getInstanceForAppId(appId)?.run {
    ComplianceHelper(this).enableDataTracking(context)
  }
}

/**
 * Enables device ID tracking.
 */
@JvmOverloads
public fun enableDeviceIdTracking(context: Context, appId: String? = null) {
  val instance = SdkInstanceManager.getSdkInstance(appId)
  instance ?: return

  CoreInternalHelper.storeDeviceIdPreference(context, instance, true)
}

/**
 * Enables the SDK for the default instance.
 */
public fun enableSdk(context: Context) {
  try {
    SdkInstanceManager.defaultInstance?.run {
      ComplianceHelper(this).enableSdk(context)
    }
  } catch (e: Exception) {
    Logger.print(LogLevel.ERROR, e) { "$TAG enableSdk() : " }
  }
}

/**
 * Enables the SDK for the instance with the given appId.
 */
public fun enableSdk(context: Context, appId: String) {
  try {
    SdkInstanceManager.getInstanceForAppId(appId)?.run {
      ComplianceHelper(this).enableSdk(context)
    }
  } catch (e: Exception) {
    Logger.print(LogLevel.ERROR, e) { "$TAG enableSdk() : " }
  }
}

/**
 * Checks if the SDK is enabled for the given appId, or for the default instance if no appId is
 * passed.
 */
@JvmOverloads
public fun isSdkEnabled(context: Context, appId: String? = null): Boolean {
  // A null appId picks the default instance explicitly rather than leaving the choice to
  // getSdkInstance.
  val instance = if (appId != null) {
    SdkInstanceManager.getInstanceForAppId(appId)
  } else {
    SdkInstanceManager.defaultInstance
  }

  // A missing instance reports false instead of throwing.
  val sdkInstance = instance ?: return false
  return CoreInternalHelper.getSdkStatus(context, sdkInstance).isEnabled
}

/**
 * Checks if the default instance of the SDK is initialised or not.
 */
public fun isSdkInitialised(): Boolean {
  // With no default instance this returns false, the same answer as an instance that exists but is
  // not initialised.
  val instance = SdkInstanceManager.defaultInstance ?: return false
  return CoreInstanceProvider.getCacheForInstance(instance)
      .instanceState.isInitialized
}

/**
 * Checks if the instance with the given appId is initialised or not.
 */
public fun isSdkInitialised(appId: String): Boolean {
  val instance = SdkInstanceManager.getInstanceForAppId(appId) ?: return false
  return CoreInstanceProvider.getCacheForInstance(instance)
      .instanceState.isInitialized
}

/**
 * Enables the instance agnostic logs of the SDK.
 */
public fun enableAllLogs() {
  // Sets only the instance-agnostic flag; GlobalState.isLoggingEnabled, which disableAllLogs
  // clears, is left unchanged.
  GlobalState.isInstanceAgnosticLogsEnabled = true
}

/**
 * Configure the SDK for JavaScript usage.
 */
public fun configureJavascriptUsage(config: JavaScriptConfig) {
  // Stored globally, so one config applies to all instances and each call replaces the previous
  // one.
  GlobalCache.jsConfig = config
}
