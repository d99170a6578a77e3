/*
 * Holds one cached thread pool and one main-thread handler, both made when the object is first
 * used.
 */
package com.moengage.core.internal.global

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Threads shared by every SDK instance.
 */
object GlobalResources {
    val executor: ExecutorService = Executors.newCachedThreadPool()
    val mainThread = android.os.Handler(android.os.Looper.getMainLooper())
}
