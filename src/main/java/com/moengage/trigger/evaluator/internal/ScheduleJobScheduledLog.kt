/*
 * On invoke, builds a scheduleHasNotJob() message after the handler's tag, saying a job was
 * scheduled for the given campaign id.
 */
package com.moengage.trigger.evaluator.internal

import kotlin.jvm.functions.Function0

internal class ScheduleJobScheduledLog(
    private val handler: CampaignHandler,
    private val campaignId: String
) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} scheduleHasNotJob() : job scheduled for $campaignId"
    }
}
