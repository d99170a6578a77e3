/*
 * Wraps the "anchor_list" JSON array of header tabs; it is null when the key is absent.
 */
package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName

data class HeaderAnchorData(@SerializedName("anchor_list") val anchorList: List<HeaderAnchorModel>? = null)
