/*
 * Wraps one private SharedPreferences file named by the caller. Its getters fall back to the given
 * default, and each setter opens its own editor and applies it.
 */
package com.moengage.core.internal.storage

import android.content.Context

/**
 * Key-value store of one SDK instance, kept in the app's shared preferences.
 */
class SharedPrefHelper(context: Context, name: String) {
    private val prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)

    /**
     * apply() updates memory at once and writes to disk in the background, so a read straight
     * after a put already sees the new value.
     */
    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun getString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun removeKey(key: String) = prefs.edit().remove(key).apply()
}
