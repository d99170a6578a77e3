/*
 * Yields, when invoked, the handler's tag plus a fixed processEventForPrimaryCondition() message
 * that campaign evaluation failed.
 */
package com.moengage.trigger.evaluator.internal

import kotlin.jvm.functions.Function0

internal class ProcessEventPrimaryFailedLog(private val handler: CampaignHandler) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} processEventForPrimaryCondition() : campaign evaluation failed"
    }
}
