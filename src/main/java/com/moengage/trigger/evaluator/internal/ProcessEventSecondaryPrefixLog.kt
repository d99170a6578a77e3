/*
 * Returns the handler's tag and the processEventForSecondaryCondition() label, ending in a
 * separator with no message text after it.
 */
package com.moengage.trigger.evaluator.internal

import kotlin.jvm.functions.Function0

internal class ProcessEventSecondaryPrefixLog(private val handler: CampaignHandler) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} processEventForSecondaryCondition() : "
    }
}
