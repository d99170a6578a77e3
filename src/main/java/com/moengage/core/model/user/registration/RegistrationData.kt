package com.moengage.core.model.user.registration

import com.moengage.core.model.AccountMeta

/** The outcome of a register or unregister request, and the user's state after it. */
data class RegistrationData(
    val accountMeta: AccountMeta,
    val registrationType: RegistrationType,
    val registrationState: RegistrationState,
    val result: RegistrationResult
)

enum class RegistrationResult { SUCCESS, FAILURE }

enum class RegistrationState { REGISTERED, UNREGISTERED, USER_NOT_REGISTERED, FLOW_NOT_ENABLED, SDK_OR_ACCOUNT_DISABLED }
