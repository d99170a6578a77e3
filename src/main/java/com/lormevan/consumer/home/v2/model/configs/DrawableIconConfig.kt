package com.lormevan.consumer.home.v2.model.configs

/** An icon drawn beside a button's text: its drawable (none when null) tinted in iconColor. */
data class DrawableIconConfig(
    val iconRes: Int? = null,
    val iconColor: Int
)
