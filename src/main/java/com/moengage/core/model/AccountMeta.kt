package com.moengage.core.model

/**
 * The account (app id) an SDK instance belongs to.
 */
class AccountMeta(val appId: String) {
    override fun toString(): String = "AccountMeta(appId='$appId')"
}
