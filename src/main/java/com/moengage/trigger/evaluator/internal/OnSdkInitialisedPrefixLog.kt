/*
 * Supplies, when invoked, the handler's tag followed by the onSdkInitialised() label, ending in a
 * bare separator.
 */
package com.moengage.trigger.evaluator.internal

import kotlin.jvm.functions.Function0

internal class OnSdkInitialisedPrefixLog(private val handler: CampaignHandler) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} onSdkInitialised() : "
    }
}
