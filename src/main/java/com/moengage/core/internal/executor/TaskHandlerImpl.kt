/*
 * Runs jobs on a cached thread pool or on the caller's thread. A synchronous job's tag goes into a
 * shared set before it runs and comes out in finally, even when the job throws, so a second job
 * with that tag is refused meanwhile. Other jobs and bare runnables skip the set.
 */
package com.moengage.core.internal.executor

import com.moengage.core.LogLevel
import com.moengage.core.internal.logger.Logger
import java.util.Collections
import java.util.concurrent.Executors

class TaskHandlerImpl(private val logger: Logger) : TaskHandler {
    private val tag = "Core_TaskHandler"
    private val executor = Executors.newCachedThreadPool()
    private val runningTags = Collections.synchronizedSet(mutableSetOf<String>())

    override fun submit(job: Job): Boolean {
        if (!acquire(job)) return false
        executor.submit { run(job) }
        return true
    }

    override fun execute(job: Job): Boolean {
        if (!acquire(job)) return false
        run(job)
        return true
    }

    override fun submitRunnable(runnable: Runnable) {
        executor.submit(runnable)
    }

    private fun acquire(job: Job): Boolean {
        if (!job.isSynchronous) return true
        val added = runningTags.add(job.jobTag)
        if (!added) logger.log { "$tag ${job.jobTag} is already running, ignoring." }
        return added
    }

    private fun run(job: Job) {
        try {
            job.runnable.run()
        } catch (t: Throwable) {
            // The error is logged, not rethrown, so one failing job does not end its pool thread.
            logger.log(LogLevel.ERROR, t) { "$tag run() : ${job.jobTag}" }
        } finally {
            if (job.isSynchronous) runningTags.remove(job.jobTag)
        }
    }
}
