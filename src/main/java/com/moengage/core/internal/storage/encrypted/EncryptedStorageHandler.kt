package com.moengage.core.internal.storage.encrypted

import android.content.Context
import android.content.SharedPreferences
import com.moengage.core.internal.model.InstanceMeta

/**
 * Implemented by the optional encrypted storage module, which [EncryptedStorageManager] loads by
 * reflection.
 */
interface EncryptedStorageHandler {
    fun getEncryptedSharedPreference(context: Context, instanceMeta: InstanceMeta): SharedPreferences?
}
