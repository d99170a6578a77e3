package com.lormevan.consumer.accountdetail.profile.modal

/** One option of a tab group: its label, the value saved for it, and whether it is chosen. */
data class EditViewItemTab(val title: String, val key: String, val isSelected: Boolean = false)
