package com.moengage.core.internal.utils

import org.json.JSONArray

/** The set's elements (as text), in its iteration order. */
fun setToJsonArray(set: Set<*>): JSONArray = JSONArray().apply { set.forEach { put(it.toString()) } }
