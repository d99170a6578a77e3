/*
 * On invoke, reports that the onSdkInitialised() setup finished, reading both the handler's tag
 * and its module at that moment.
 */
package com.moengage.trigger.evaluator.internal

import kotlin.jvm.functions.Function0

internal class OnSdkInitialisedSetupCompletedLog(private val handler: CampaignHandler) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} onSdkInitialised() : initialisation setup for ${handler.module} completed"
    }
}
