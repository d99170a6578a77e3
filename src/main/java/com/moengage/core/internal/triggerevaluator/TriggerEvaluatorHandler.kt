/*
 * Declares the one call core makes into the trigger evaluator module, passing an unencrypted and
 * an encrypted SdkInstance and DbAdapter pair.
 */
package com.moengage.core.internal.triggerevaluator

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.storage.database.DbAdapter

/**
 * What core asks of the trigger evaluator module.
 */
interface TriggerEvaluatorHandler {
    fun onDatabaseMigration(
        context: Context,
        unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DbAdapter,
        encryptedDbAdapter: DbAdapter
    )
}
