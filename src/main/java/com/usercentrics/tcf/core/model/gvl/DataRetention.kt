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
) {
    /** Its JSON serializer, as TCFVendor's serializer asks for it (no serialization plugin runs here). */
    object `$serializer` : unnamed.JsonModelSerializer<DataRetention>(DataRetention::class.java)
}
