package com.lormevan.consumer.accountdetail.profile.modal

/** A switch row of the account page (corporate mode, WhatsApp updates). */
data class EditViewItemToggle(val title: String?, val hintText: String?, val toggleOn: Boolean, val tag: String?)
