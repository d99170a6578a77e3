package com.lormevan.consumer.accountdetail.profile.modal

/** An outlined button row (log out). */
data class EditViewItemHollowButton(val title: String?)
