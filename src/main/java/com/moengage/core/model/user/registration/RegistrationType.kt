package com.moengage.core.model.user.registration

/**
 * Kind of user registration request.
 */
enum class RegistrationType {
    REGISTER,
    UNREGISTER
}
