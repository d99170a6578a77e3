package com.usercentrics.tcf.core.model.gvl

import kotlinx.serialization.Serializable

/**
 * A vendor's overflow options: the largest HTTP GET request it accepts.
 */
@Serializable
data class Overflow(
    val httpGetLimit: Int
)
