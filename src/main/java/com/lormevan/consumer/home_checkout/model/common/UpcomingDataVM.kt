package com.lormevan.consumer.home_checkout.model.common

/** What the upcoming-stay snackbar shows of the user's closest booking. */
data class UpcomingDataVM(val subtitle: String?, val imageUrl: String?, val bookingNumber: String?)
