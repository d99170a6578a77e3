/*
 * Returns the handler's tag and the scheduleHasNotJob() label, ending in a bare separator.
 */
package com.moengage.trigger.evaluator.internal

import kotlin.jvm.functions.Function0

internal class SchedulePrefixLog(private val handler: CampaignHandler) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} scheduleHasNotJob() : "
    }
}
