package com.moengage.core.internal.data

import com.moengage.core.internal.model.AttributeType
import com.moengage.core.model.GeoLocation
import java.util.Date

/** The kind of a user attribute value: dates are timestamps, a GeoLocation a location. */
fun Any.attributeType(): AttributeType = when (this) {
    is Date -> AttributeType.TIMESTAMP
    is GeoLocation -> AttributeType.LOCATION
    else -> AttributeType.GENERAL
}
