/*
 * Lets callers chain puts onto one JSONObject, either a fresh one or one passed in. build()
 * returns that same object, not a copy.
 */
package com.moengage.core.internal.utils

import org.json.JSONArray
import org.json.JSONObject

/**
 * Chains puts on a [JSONObject].
 */
class JsonBuilder @JvmOverloads constructor(private val jsonObject: JSONObject = JSONObject()) {

    /**
     * A null value removes the key, because JSONObject.put treats null that way.
     */
    fun putString(key: String, value: String?): JsonBuilder = apply { jsonObject.put(key, value) }

    fun putBoolean(key: String, value: Boolean): JsonBuilder = apply { jsonObject.put(key, value) }

    fun putLong(key: String, value: Long): JsonBuilder = apply { jsonObject.put(key, value) }

    fun putInt(key: String, value: Int): JsonBuilder = apply { jsonObject.put(key, value) }

    fun putJsonObject(key: String, value: JSONObject?): JsonBuilder = apply { jsonObject.put(key, value) }

    fun putJsonArray(key: String, value: JSONArray?): JsonBuilder = apply { jsonObject.put(key, value) }

    fun build(): JSONObject = jsonObject
}
