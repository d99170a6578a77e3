/*
 * Keeps the app's version name and code after the first request and returns that cached value from
 * then on.
 */
package com.moengage.core.internal.global

import android.content.Context
import android.os.Build
import com.moengage.core.internal.model.AppMeta
import com.moengage.core.model.PlatformInfo

/**
 * Process-wide values read once and shared by every SDK instance.
 */
object GlobalCache {
    private var appMeta: AppMeta? = null
    var jsConfig: com.moengage.core.config.JavaScriptConfig = com.moengage.core.config.JavaScriptConfig()

    @Suppress("DEPRECATION")
    fun getAppMeta(context: Context): AppMeta {
        appMeta?.let { return it }
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // A missing version name is kept as an empty string.
        return AppMeta(info.versionName ?: "", info.versionCode).also { appMeta = it }
    }

    /**
     * Built anew on each call from the OS release, which is empty when absent.
     */
    fun getPlatformInfo(context: Context): PlatformInfo = PlatformInfo("ANDROID", Build.VERSION.RELEASE ?: "")
}
