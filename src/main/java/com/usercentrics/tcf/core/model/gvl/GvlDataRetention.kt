/*
 * Serializable retention values: an optional stdRetention defaulting to null, plus required
 * integer maps keyed by purpose strings.
 */
package com.usercentrics.tcf.core.model.gvl

import kotlinx.serialization.Serializable

@Serializable
data class GvlDataRetention(
    val stdRetention: Int? = null,
    val purposes: Map<String, Int>,
    val specialPurposes: Map<String, Int>
)
