package com.moengage.core.internal.listeners

import com.moengage.core.internal.model.JobMeta

/**
 * Told by a job's work when it has finished, so the job service can call jobFinished().
 */
fun interface OnJobCompleteListener {
    fun jobComplete(jobMeta: JobMeta)
}
