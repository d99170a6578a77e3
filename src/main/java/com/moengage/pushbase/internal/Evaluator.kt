package com.moengage.pushbase.internal

import com.moengage.core.internal.initialisation.InitConfig
import com.moengage.pushbase.model.NotificationPayload

/** Payload and setup rules of a push. */
internal class Evaluator {
    /** A campaign id, and a title and text unless a rich template draws the push. */
    fun isValidPayload(payload: NotificationPayload): Boolean =
        payload.campaignId.isNotBlank() &&
            (payload.addOnFeatures.isRichPush || (payload.text.title.isNotBlank() && payload.text.message.isNotBlank()))

    /** A push can only be posted with a small icon. */
    fun hasMetaDataForShowingPush(initConfig: InitConfig): Boolean = initConfig.push.meta.smallIcon != -1
}
