/*
 * Single-method callback handed a RegistrationData; a Kotlin lambda can implement it.
 */
package com.moengage.core.listeners

import com.moengage.core.model.user.registration.RegistrationData

fun interface UserRegistrationListener {
    fun onComplete(registrationData: RegistrationData)
}
