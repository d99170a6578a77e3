package com.usercentrics.tcf.core.model.gvl

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so entries missing any key still decode.
 */
@Serializable
data class VendorUrl(
    val langId: String? = null,
    val privacy: String? = null,
    val legIntClaim: String? = null,
) {
    /** Its JSON serializer, as TCFVendor's serializer asks for it (no serialization plugin runs here). */
    object `$serializer` : unnamed.JsonModelSerializer<VendorUrl>(VendorUrl::class.java)
}
