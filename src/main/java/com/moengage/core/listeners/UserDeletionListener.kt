/*
 * Single-method callback handed a UserDeletionData; a Kotlin lambda can implement it.
 */
package com.moengage.core.listeners

import com.moengage.core.model.user.deletion.UserDeletionData

fun interface UserDeletionListener {
    fun onResult(userDeletionData: UserDeletionData)
}
