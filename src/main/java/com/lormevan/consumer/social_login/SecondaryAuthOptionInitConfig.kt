package com.lormevan.consumer.social_login

/** Opens the secondary ("other") auth options: a title, the options, the screen it came from. */
data class SecondaryAuthOptionInitConfig(
    val title: String?,
    val description: String?,
    val config: AuthOptionsConfig,
    val source: String,
    val isPositiveCTA: Boolean,
)
