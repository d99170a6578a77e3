package com.lormevan.consumer.core.api.model

/**
 * Values captured when a session starts with a guest profile, read later by the AB config sync.
 */
object GuestUserSession {
    @get:JvmName("isSessionStartedWithGuestProfile")
    var sessionStartedWithGuestProfile: Boolean = false
    var initD2P0: Int = 0
    var dynamicGuestConfig: Boolean = false
}
