package com.moengage.core.internal.data.events

import org.json.JSONObject

/**
 * Copies the tracked attributes into the flat form that the evaluators match on: nested objects
 * are flattened with dotted keys ("a": {"b": 1} gives "a.b": 1).
 */
fun transformEventAttributesForEvaluationPackage(attributes: JSONObject): JSONObject {
    val transformed = JSONObject()
    flatten("", attributes, transformed)
    return transformed
}

private fun flatten(prefix: String, source: JSONObject, target: JSONObject) {
    source.keys().forEach { key ->
        val value = source.get(key)
        if (value is JSONObject) flatten("$prefix$key.", value, target) else target.put("$prefix$key", value)
    }
}
