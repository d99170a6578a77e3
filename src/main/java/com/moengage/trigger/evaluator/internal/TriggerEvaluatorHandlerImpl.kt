/*
 * Implements core's TriggerEvaluatorHandler migration hook. It hands both SDK instances and both
 * database adapters to DatabaseMigrationHandler and runs its campaign-path migration.
 */
package com.moengage.trigger.evaluator.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.storage.database.DbAdapter
import com.moengage.core.internal.triggerevaluator.TriggerEvaluatorHandler
import com.moengage.trigger.evaluator.internal.repository.local.DatabaseMigrationHandler

/** Loaded by core's TriggerEvaluatorManager. */
class TriggerEvaluatorHandlerImpl : TriggerEvaluatorHandler {
    override fun onDatabaseMigration(
        context: Context,
        unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DbAdapter,
        encryptedDbAdapter: DbAdapter
    ) {
        // A new handler is built for each call, so nothing carries over between migrations.
        DatabaseMigrationHandler(
            context, unencryptedSdkInstance, encryptedSdkInstance, unencryptedDbAdapter, encryptedDbAdapter
        ).migrateTriggeredCampaignPathForModule()
    }
}
