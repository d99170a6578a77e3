package com.lormevan.consumer.bookingconfirmation.model.widgets

import com.lormevan.consumer.accountdetail.profile.modal.EditViewType
import com.lormevan.consumer.core.api.model.GstDetails

/** The GST form: its CTA, title and subtitle, its fields, and the details saved with it. */
data class GstnData(
    val ctaText: String?,
    val title: String?,
    val subtitle: String?,
    val fields: List<EditViewType>?,
    val gstDetails: GstDetails?
)
