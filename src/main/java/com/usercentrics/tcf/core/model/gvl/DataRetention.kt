package com.usercentrics.tcf.core.model.gvl

import kotlinx.serialization.Serializable

/**
 * stdRetention may be absent; purposes and specialPurposes must be present when decoding.
 */
@Serializable
internal data class DataRetention(
    val stdRetention: Int? = null,
    val purposes: RetentionPeriod,
    val specialPurposes: RetentionPeriod
)
