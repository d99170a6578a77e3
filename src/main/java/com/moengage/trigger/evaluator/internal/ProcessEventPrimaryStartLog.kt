/*
 * Returns the handler's tag and a processEventForPrimaryCondition() start message; the returned
 * string keeps a trailing space.
 */
package com.moengage.trigger.evaluator.internal

import kotlin.jvm.functions.Function0

internal class ProcessEventPrimaryStartLog(private val handler: CampaignHandler) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} processEventForPrimaryCondition() : processing primary campaigns "
    }
}
