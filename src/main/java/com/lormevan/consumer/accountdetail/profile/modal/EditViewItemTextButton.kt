package com.lormevan.consumer.accountdetail.profile.modal

/** A text button row (delete account). */
data class EditViewItemTextButton(val title: String?)
