package com.lormevan.consumer.accountdetail.profile.modal

/** A titled group of options of which one is chosen (gender, marital status). */
data class EditViewTab(val tabTitle: String?, val tabs: List<EditViewItemTab>)
