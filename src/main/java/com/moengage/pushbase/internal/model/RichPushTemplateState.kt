package com.moengage.pushbase.internal.model

/** Which of a notification's views a rich template replaced. */
class RichPushTemplateState(val hasCustomCollapsedTemplate: Boolean, val hasCustomExpandedTemplate: Boolean)
