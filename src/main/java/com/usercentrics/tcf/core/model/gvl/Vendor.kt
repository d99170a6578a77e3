/*
 * Holds one vendor's integer purpose and feature lists, identity, and optional policy, cookie and
 * retention data, decoded with kotlinx.serialization.
 */
package com.usercentrics.tcf.core.model.gvl

import kotlinx.serialization.Serializable

/**
 * Properties without defaults, including nullable dataRetention and urls, must be present in
 * decoded input under default settings; specialFeatures is mutable, so reassigning it changes
 * equals and hashCode.
 */
@Serializable
public data class Vendor(
    val purposes: List<Int>,
    val legIntPurposes: List<Int>,
    val flexiblePurposes: List<Int>,
    val specialPurposes: List<Int>,
    val features: List<Int>,
    var specialFeatures: List<Int>,
    val policyUrl: String = "",
    val deletedDate: String? = null,
    val overflow: Overflow? = null,
    val cookieMaxAgeSeconds: Double? = null,
    val usesNonCookieAccess: Boolean,
    val deviceStorageDisclosureUrl: String? = null,
    val usesCookies: Boolean = false,
    val cookieRefresh: Boolean? = false,
    val id: Int,
    val name: String,
    val dataRetention: GvlDataRetention?,
    val urls: List<VendorUrl>?,
    val dataDeclaration: List<Int>? = null,
)
