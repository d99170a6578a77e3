/*
 * Wraps the nullable list of footer message items read from "items".
 */
package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName

data class StickyMessageData(@SerializedName("items") val items: List<StickyMessageItem>?)
