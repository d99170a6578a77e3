/*
 * Yields, when invoked, the handler's tag plus a fixed processEventForSecondaryCondition() message
 * that secondary nodes were marked.
 */
package com.moengage.trigger.evaluator.internal

import kotlin.jvm.functions.Function0

internal class ProcessEventSecondaryNodesMarkedLog(private val handler: CampaignHandler) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} processEventForSecondaryCondition() : secondary nodes marked"
    }
}
