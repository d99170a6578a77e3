package com.moengage.core.model.user.registration

import com.moengage.core.model.AccountMeta

/** The id the SDK knows the current user by, for one account. */
data class UserInformation(val accountMeta: AccountMeta, val userId: String)
