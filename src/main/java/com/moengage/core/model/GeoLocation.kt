package com.moengage.core.model

/** A point on the map. */
data class GeoLocation(val latitude: Double, val longitude: Double)
