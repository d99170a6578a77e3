package com.usercentrics.tcf.core.model.gvl

import kotlinx.serialization.Serializable

/**
 * Retention in days, by purpose (or special purpose) id.
 */
@Serializable
data class RetentionPeriod(
    val idAndPeriod: Map<Int, Int>
)
