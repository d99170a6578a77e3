/*
 * Yields, when invoked, the handler's tag plus a fixed processEventForSecondaryCondition() message
 * announcing that the path will be saved.
 */
package com.moengage.trigger.evaluator.internal

import kotlin.jvm.functions.Function0

internal class ProcessEventSecondarySavePathLog(private val handler: CampaignHandler) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} processEventForSecondaryCondition() : will save the path"
    }
}
