package com.lormevan.consumer.accountdetail.profile.modal

import androidx.annotation.DrawableRes

/** A field row's verify CTA, the icon shown once verified, and the text before its value. */
data class FieldDrawableStatus(
    val verifyCtaText: String? = null,
    @DrawableRes val verificationDrawable: Int = 0,
    val verificationIncentiveText: String? = null
)
