package com.moengage.core.internal.executor

/**
 * Runs the SDK's jobs off the calling thread.
 */
interface TaskHandler {
    /** Runs the job on a background thread; false when a synchronous job of the tag is running. */
    fun submit(job: Job): Boolean

    /** Runs the job on the calling thread. */
    fun execute(job: Job): Boolean

    fun submitRunnable(runnable: Runnable)
}
