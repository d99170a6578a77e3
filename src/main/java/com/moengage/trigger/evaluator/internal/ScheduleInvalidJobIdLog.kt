/*
 * Yields a fixed scheduleHasNotJob() message after the handler's tag, stating that a job cannot be
 * scheduled with id -1.
 */
package com.moengage.trigger.evaluator.internal

import kotlin.jvm.functions.Function0

internal class ScheduleInvalidJobIdLog(private val handler: CampaignHandler) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} scheduleHasNotJob() : can't schedule job with id as -1"
    }
}
