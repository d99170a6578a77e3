/*
 * Builds, when invoked, a tag-prefixed onSdkInitialised() message showing the handler's module as
 * text.
 */
package com.moengage.trigger.evaluator.internal

internal class OnSdkInitialisedModule(
    private val handler: CampaignHandler
) : () -> String {
    override fun invoke(): String = "${handler.tag} onSdkInitialised() : ${handler.module}"
}
