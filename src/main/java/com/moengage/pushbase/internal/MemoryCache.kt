/*
 * Caches bitmaps in a single map held by the companion object, so a bitmap saved through one
 * MemoryCache is returned by lookups on any other instance. Callers look up, store or evict
 * entries by the url string.
 */
package com.moengage.pushbase.internal

import android.graphics.Bitmap

import com.moengage.core.LogLevel
import com.moengage.core.internal.model.SdkInstance

import java.util.HashMap

internal class MemoryCache(val sdkInstance: SdkInstance) {

    private val tag = "PushBase_8.0.1_MemoryCache"

    internal fun getBitmapFromUrl(url: String): Bitmap? {
        // Returns null on a miss and logs whether the lookup hit.
        return memoryCache[url].also { bitmap ->
            sdkInstance.logger.log { "$tag getBitmapFromUrl(): Cache for image $url exists - ${bitmap != null}" }
        }
    }

    /**
     * A blank url is logged and ignored; removing a url that is not cached leaves the map
     * unchanged.
     */
    internal fun removeImageFromCache(url: String) {
        if (url.isBlank()) {
            sdkInstance.logger.log { "$tag removeImageFromCache(): Image Url is Blank" }
            return
        }
        try {
            memoryCache.remove(url)
            sdkInstance.logger.log { "$tag removeImageFromCache(): Removing image from Cache -$url" }
        } catch (t: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, t) { "$tag removeImageFromCache() : " }
        }
    }

    internal fun saveImageInMemoryCache(url: String, bitmap: Bitmap) {
        // Saving the same url again replaces the earlier bitmap.
        memoryCache[url] = bitmap
        sdkInstance.logger.log { "$tag Saving image in Memory Cache - $url" }
    }

    companion object {
        // Shared by all instances, keyed by image url.
        private val memoryCache = HashMap<String, Bitmap>()
    }
}
