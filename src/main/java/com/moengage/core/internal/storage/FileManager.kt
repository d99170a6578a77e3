package com.moengage.core.internal.storage

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import java.io.File

/** The files the SDK keeps for one instance, in its own folder of the app's files. */
class FileManager(context: Context, sdkInstance: SdkInstance) {
    private val folder = File(File(context.filesDir, "moengage"), sdkInstance.instanceMeta.instanceId)

    fun clearFiles() {
        folder.deleteRecursively()
    }
}
