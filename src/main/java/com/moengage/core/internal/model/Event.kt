package com.moengage.core.internal.model

import org.json.JSONObject

/**
 * An event tracked by the app: its name and its attributes.
 */
class Event(val name: String, val attributes: JSONObject) {
    override fun toString(): String = "Event(name='$name', attributes=$attributes)"
}
