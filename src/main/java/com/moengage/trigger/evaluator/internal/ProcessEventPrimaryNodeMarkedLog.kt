/*
 * Yields, when invoked, the handler's tag plus a fixed processEventForPrimaryCondition() message
 * that a node was marked.
 */
package com.moengage.trigger.evaluator.internal

import kotlin.jvm.functions.Function0

internal class ProcessEventPrimaryNodeMarkedLog(private val handler: CampaignHandler) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} processEventForPrimaryCondition() : node marked"
    }
}
