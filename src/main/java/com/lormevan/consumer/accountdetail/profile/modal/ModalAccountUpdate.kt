package com.lormevan.consumer.accountdetail.profile.modal

/** The account page's rows, in the order they show. */
data class ModalAccountUpdate(val data: List<Any?>)
