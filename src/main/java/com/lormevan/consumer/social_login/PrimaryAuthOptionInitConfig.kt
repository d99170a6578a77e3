package com.lormevan.consumer.social_login

/** Opens the primary auth options with this config. */
data class PrimaryAuthOptionInitConfig(val config: AuthOptionsConfig)
