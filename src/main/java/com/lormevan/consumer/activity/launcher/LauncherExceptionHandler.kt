/*
 * Provides a coroutine exception handler that passes every uncaught exception from the coroutines
 * it is attached to on to DebugLog.logException.
 */
package com.lormevan.consumer.activity.launcher

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import unnamed.DebugLog

internal class LauncherExceptionHandler : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        DebugLog.logException(exception)
    }
}
