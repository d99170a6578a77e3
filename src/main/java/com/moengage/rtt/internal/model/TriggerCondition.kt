/*
 * Pairs a trigger event name with its condition held as raw JSON.
 */
package com.moengage.rtt.internal.model

import org.json.JSONObject

internal data class TriggerCondition(
    val eventName: String,
    val condition: JSONObject
)
