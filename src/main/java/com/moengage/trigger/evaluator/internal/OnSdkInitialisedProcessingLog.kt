/*
 * Builds, when invoked, an onSdkInitialised() message that names the given campaign path; the
 * path's text form is produced only when invoke runs.
 */
package com.moengage.trigger.evaluator.internal

import com.moengage.trigger.evaluator.internal.models.CampaignPathInfo
import kotlin.jvm.functions.Function0

internal class OnSdkInitialisedProcessingLog(
    private val handler: CampaignHandler,
    private val campaignPath: CampaignPathInfo
) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} onSdkInitialised() : processing $campaignPath"
    }
}
