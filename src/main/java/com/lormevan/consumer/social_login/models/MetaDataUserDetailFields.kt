package com.lormevan.consumer.social_login.models

/** The country of a phone field: its phone code ("+91") and ISO code ("IN"). */
data class MetaDataUserDetailFields(val countryCode: String?, val countryIsoCode: String?)
