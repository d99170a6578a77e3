/*
 * On invoke, reports the job id, campaign id and duration passed to the constructor under the
 * scheduleHasNotJob() label, for example "jobId = 5, campaignId = c1, duration = 1000".
 */
package com.moengage.trigger.evaluator.internal

import kotlin.jvm.functions.Function0

internal class ScheduleHasNotJobParamsLog(
    private val handler: CampaignHandler,
    private val jobId: Int,
    private val campaignId: String,
    private val duration: Long,
) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} scheduleHasNotJob() : jobId = $jobId, campaignId = $campaignId, duration = $duration"
    }
}
