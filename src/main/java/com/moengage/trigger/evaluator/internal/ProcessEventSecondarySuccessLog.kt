/*
 * Yields, when invoked, the handler's tag plus a fixed processEventForSecondaryCondition() message
 * that campaign evaluation succeeded.
 */
package com.moengage.trigger.evaluator.internal

import kotlin.jvm.functions.Function0

internal class ProcessEventSecondarySuccessLog(private val handler: CampaignHandler) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} processEventForSecondaryCondition() : campaign evaluation success"
    }
}
