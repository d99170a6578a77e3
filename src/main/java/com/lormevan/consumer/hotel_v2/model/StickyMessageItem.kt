/*
 * One footer message line, whose text is null when absent.
 */
package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName

data class StickyMessageItem(@SerializedName("text") val text: String?)
