package com.moengage.pushbase.internal

import android.graphics.Bitmap

import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.CoreUtils

/**
 * Responsible for downloading the image and caching the image based on the cache strategy.
 *
 * @see [MemoryCache]
 * @see [CacheStrategy]
 */
internal class ImageHelper(private val sdkInstance: SdkInstance) {
    private val tag = "PushBase_8.0.1_ImageHelper"
    /**
     * Each ImageHelper has its own MemoryCache object, but entries live in MemoryCache's companion
     * map. An image cached through one instance is therefore returned to all of them.
     */
    private val memoryCache = MemoryCache(sdkInstance)

    /**
     * Downloads the image from the url and caches the image based on the cache strategy. If
     * the image is cached, it will return the cached image. Else, it will download the image
     * and cache it.
     * @param url The url of the image to be downloaded.
     * @param cacheStrategy The cache strategy to be used for caching the image.
     * @return The bitmap of the image. If there is no image, it will return null.
     * @see MemoryCache.getBitmapFromUrl
     * @see MemoryCache.saveImageInMemoryCache
     * @see CoreUtils.downloadImageBitmap
     * @see CacheStrategy
     */
    fun getBitmapFromUrl(url: String, cacheStrategy: CacheStrategy): Bitmap? {
        // A blank url returns null before the cache or the network is touched.
        if (url.isBlank()) {
            sdkInstance.logger.log { "$tag getBitmapFromUrl(): Image Url is Blank" }
            return null
        }
        // Only the MEMORY strategy reads the cache. Any other strategy always downloads.
        if (cacheStrategy == CacheStrategy.MEMORY) {
            memoryCache.getBitmapFromUrl(url)?.let { cacheBitmap ->
                return cacheBitmap
            }
        }
        sdkInstance.logger.log { "$tag getBitmapFromUrl(): Downloading Image - $url" }
        // A null download is not stored, so the next call for the same url tries to download
        // again.
        return CoreUtils.downloadImageBitmap(url)?.also { downloadedBitmap ->
            if (cacheStrategy == CacheStrategy.MEMORY) {
                memoryCache.saveImageInMemoryCache(url, downloadedBitmap)
            }
        }
    }
}
