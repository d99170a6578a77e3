package com.moengage.core.internal.model.network

import com.moengage.core.model.user.registration.RegistrationType

/**
 * Holds the response from the Network layer for User Registration Requests.
 *
 * @param isSuccess [Boolean] request success status(true for success, false for failure).
 * @param responseCode [Int] network response code.
 * @param registrationType [RegistrationType] type of registration request.
 */
internal data class UserRegistrationResponse(
    val isSuccess: Boolean,
    val responseCode: Int,
    val registrationType: RegistrationType
)
