package com.moengage.core.internal.storage

import android.content.Context
import com.moengage.core.internal.model.SdkInstance

/*
 * Storage encryption is an option of InitConfig that this project's InitConfig does not carry, so
 * every instance stores in plain text and values pass through unchanged.
 */

fun encryptValueIfRequired(context: Context, sdkInstance: SdkInstance, value: String): String = value

fun decryptValueIfRequired(context: Context, sdkInstance: SdkInstance, value: String): String = value
