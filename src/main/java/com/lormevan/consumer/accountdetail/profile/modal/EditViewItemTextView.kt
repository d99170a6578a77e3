package com.lormevan.consumer.accountdetail.profile.modal

/** A plain text row (developer options). */
data class EditViewItemTextView(val title: String?)
