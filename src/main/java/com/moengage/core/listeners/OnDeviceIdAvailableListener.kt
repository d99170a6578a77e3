/*
 * Single-method callback handed a UserInformation; a Kotlin lambda can implement it.
 */
package com.moengage.core.listeners

import com.moengage.core.model.user.registration.UserInformation

fun interface OnDeviceIdAvailableListener {
    fun onAvailable(userInformation: UserInformation)
}
