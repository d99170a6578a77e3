/*
 * Yields, when invoked, the handler's tag plus a fixed processEventForPrimaryCondition() message
 * that campaign evaluation succeeded.
 */
package com.moengage.trigger.evaluator.internal

import kotlin.jvm.functions.Function0

internal class ProcessEventPrimarySuccessLog(private val handler: CampaignHandler) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} processEventForPrimaryCondition() : campaign evaluation success"
    }
}
