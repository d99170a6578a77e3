package com.moengage.core

import com.moengage.core.internal.utils.ISO8601Utils
import com.moengage.core.internal.utils.isIsoDate
import org.json.JSONObject
import java.util.Date

/**
 * The attributes of a tracked event. Dates (Date or an ISO 8601 string given to [addDateIso]) are
 * kept as epoch milliseconds; blank names are ignored.
 */
class Properties {
    internal val attributes = LinkedHashMap<String, Any?>()
    internal var isInteractive = true
        private set

    fun addAttribute(name: String, value: Any?): Properties = apply {
        if (name.isBlank()) return@apply
        attributes[name.trim()] = if (value is Date) value.time else value
    }

    fun addDateIso(name: String, value: String): Properties = apply {
        if (name.isBlank() || !isIsoDate(value)) return@apply
        attributes[name.trim()] = ISO8601Utils.parse(value).time
    }

    /** The event was not done by the user, so it does not count as user activity. */
    fun setNonInteractive(): Properties = apply { isInteractive = false }

    internal fun toJson(): JSONObject {
        val json = JSONObject()
        for ((key, value) in attributes) json.put(key, value ?: JSONObject.NULL)
        return json
    }
}
