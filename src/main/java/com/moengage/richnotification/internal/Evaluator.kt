package com.moengage.richnotification.internal

import com.moengage.core.internal.logger.Logger
import com.moengage.richnotification.internal.models.Card
import com.moengage.richnotification.internal.models.DefaultText

/** Checks that a template has what its views need. */
internal class Evaluator(private val logger: Logger) {
    private val tag = "RichPush_5.0.1_Evaluator"

    fun hasMinimumText(defaultText: DefaultText): Boolean =
        defaultText.title.isNotBlank() && defaultText.message.isNotBlank()

    /** The banner image (widget 0) and at least one non-blank text widget. */
    fun isValidBannerTextTemplate(card: Card): Boolean {
        val valid = card.widgets.any { it.id == 0 && it.type == "image" } &&
            card.widgets.any { it.type == "text" && it.content.isNotBlank() }
        if (!valid) logger.log { "$tag isValidBannerTextTemplate() : Needs an image and a text." }
        return valid
    }
}
