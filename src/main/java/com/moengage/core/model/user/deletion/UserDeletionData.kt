package com.moengage.core.model.user.deletion

import com.moengage.core.model.AccountMeta

/** Whether the server deleted the user of the account. */
data class UserDeletionData(val accountMeta: AccountMeta, val isSuccess: Boolean)
