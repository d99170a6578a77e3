package com.moengage.core.internal.model

/** A user attribute: its name, value and kind. */
class Attribute(val name: String, val value: Any, val attributeType: AttributeType) {
    override fun toString(): String = "Attribute(name='$name', value=$value, attributeType=$attributeType)"
}
