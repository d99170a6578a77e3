/*
 * Yields, when invoked, the handler's tag plus a fixed resetCampaignPath() message that the path
 * reset completed.
 */
package com.moengage.trigger.evaluator.internal

import kotlin.jvm.functions.Function0

internal class ResetCampaignPathCompletedLog(private val handler: CampaignHandler) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} resetCampaignPath() : path reset completed"
    }
}
