package com.lormevan.consumer.accountdetail.profile.modal

import com.lormevan.consumer.core.api.model.FormValidation
import com.lormevan.consumer.social_login.models.MetaDataUserDetailFields

/**
 * One field row of the account page (name, phone, GST number...): a form field (EditViewType)
 * with its verification state, a second value (the verified one), its icon/CTA and extra data
 * such as the phone's country.
 */
class UserDetailFields(
    title: String?,
    value: String?,
    tag: String?,
    val isEditable: Boolean = false,
    val isPrimary: Boolean = false,
    val isVerified: Boolean = false,
    val showVerificationCta: Boolean = false,
    val shouldEnableEditField: Boolean = false,
    val value2: String? = null,
    val hintText: Boolean = false,
    val metaData: MetaDataUserDetailFields? = null,
    formValidation: FormValidation? = null,
    val fieldDrawableStatus: FieldDrawableStatus? = null
) : EditViewType() {
    init {
        this.title = title
        this.value = value
        this.tag = tag
        this.formValidation = formValidation
    }
}
