package com.lormevan.consumer.referral.phonebook.domain.configs

/** One page of the share sheet: the contacts to invite. */
data class PhonebookShareConfig(val data: List<InviteContactData>? = null)
