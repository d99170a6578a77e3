package com.lormevan.consumer.accountdetail.profile.modal

import com.lormevan.consumer.bookingconfirmation.model.widgets.GstnData

/** The GST row: its title, the saved GSTIN as hint, its Add/Edit CTA, and the GST form's data. */
data class EditViewItemGST(
    val title: String?,
    val hintText: String?,
    val ctaText: String?,
    val gstn: GstnData?,
    val shouldShowCta: Boolean
)
