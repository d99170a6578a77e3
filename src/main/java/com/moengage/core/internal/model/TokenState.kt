package com.moengage.core.internal.model

/** Which push tokens the server holds for the device, from the device-add answer. */
class TokenState(val isFcmTokenPresent: Boolean, val isSecondaryTokenPresent: Boolean) {
    override fun toString(): String = "TokenState(isFcmTokenPresent=$isFcmTokenPresent, isSecondaryTokenPresent=$isSecondaryTokenPresent)"
}
