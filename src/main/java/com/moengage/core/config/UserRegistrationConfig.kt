package com.moengage.core.config

/** Whether the app registers and unregisters its users with the server itself (off unless asked). */
class UserRegistrationConfig(private val isEnabled: Boolean = false) {
    fun isRegistrationEnabled(): Boolean = isEnabled
}
