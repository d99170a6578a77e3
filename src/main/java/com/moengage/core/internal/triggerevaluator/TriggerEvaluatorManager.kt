/*
 * Passes notice of a database migration between an unencrypted and an encrypted instance to an
 * optional trigger-evaluator handler. The handler is built lazily on first use. If building it
 * throws, the lazy value is null and each migration call only logs.
 */
package com.moengage.core.internal.triggerevaluator

import android.content.Context
import com.moengage.core.LogLevel
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.storage.database.DbAdapter
import com.moengage.trigger.evaluator.internal.TriggerEvaluatorHandlerImpl

internal object TriggerEvaluatorManager {
    private const val tag = "Core_TriggerEvaluatorManager"

    /**
     * The default lazy is synchronized, so the handler is built at most once. A null result is
     * cached as well and is not retried.
     */
    private val triggerHandler: TriggerEvaluatorHandler? by lazy {
        try {
            // If the class cannot be loaded or instantiated at runtime, the resulting error is a
            // Throwable and is caught below.
            TriggerEvaluatorHandlerImpl::class.java.newInstance() as TriggerEvaluatorHandler
        } catch (e: Throwable) {
            Logger.print(LogLevel.INFO) { "$tag loadHandler() : TriggerEvaluator module not integrated" }
            null
        }
    }

    internal fun onDatabaseMigration(
        context: Context,
        unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DbAdapter,
        encryptedDbAdapter: DbAdapter
    ) {
        encryptedSdkInstance.logger.log {
            "$tag onDatabaseMigration() : "
        }
        // When the handler is null, this call is skipped, though the log line above is still
        // written.
        triggerHandler?.onDatabaseMigration(
            context,
            unencryptedSdkInstance,
            encryptedSdkInstance,
            unencryptedDbAdapter,
            encryptedDbAdapter
        )
    }
}
