/*
 * Returns, on each invoke, a fixed message after the handler's tag saying the secondary path
 * expired under onSdkInitialised().
 */
package com.moengage.trigger.evaluator.internal

import kotlin.jvm.functions.Function0

internal class OnSdkInitialisedSecondaryExpiredLog(private val handler: CampaignHandler) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} onSdkInitialised() : secondary path expired"
    }
}
