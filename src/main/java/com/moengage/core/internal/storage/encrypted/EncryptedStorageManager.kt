/*
 * Holds an optional handler for encrypted SharedPreferences, loaded by reflection when the object
 * is first used. If loading or the cast fails, handler stays null. Then hasModule returns false
 * and getEncryptedSharedPreference returns null.
 */
package com.moengage.core.internal.storage.encrypted

import android.content.Context
import android.content.SharedPreferences
import com.moengage.core.LogLevel
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.InstanceMeta

internal object EncryptedStorageManager {

    private const val tag = "Core_EncryptedStorageManager"

    private var handler: EncryptedStorageHandler? = null

    /**
     * init runs once, on the object's first access, so a failed load is never retried.
     */
    init {
        loadHandler()
    }

    private fun loadHandler() {
        try {
            handler = Class.forName(
                "com.moengage.core.storage.encrypted.internal.EncryptedStorageHandlerImpl"
            ).newInstance()
                    as EncryptedStorageHandler
        } catch (e: Throwable) {
            // Any Throwable, including a failed cast, is logged at INFO and swallowed, leaving
            // handler null.
            Logger.print(LogLevel.INFO) { "$tag loadHandler() : Encrypted Storage module not found." }
        }
    }

    fun hasModule(): Boolean = handler != null

    fun getEncryptedSharedPreference(context: Context, instanceMeta: InstanceMeta): SharedPreferences? {
        return handler?.getEncryptedSharedPreference(context, instanceMeta)
    }
}
