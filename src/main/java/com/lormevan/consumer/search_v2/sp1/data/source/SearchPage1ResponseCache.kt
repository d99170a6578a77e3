/*
 * Keeps the search page's content widget configs in memory and in a JSON file, so they can be read
 * back later. Every method other than saveResponse takes the same lock. Reads and saves first load
 * the file once into cachedData. saveContentWidgets then replaces the widget list, and
 * persistToFile writes it out and re-parses the written JSON back into memory. Nested calls
 * re-enter the lock, which JVM monitors allow.
 */
package com.lormevan.consumer.search_v2.sp1.data.source

import com.lormevan.consumer.api.model.BaseModel
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1Response
import unnamed.AppLogger as ErrorReporter
import unnamed.JsonUtils
import unnamed.StorageWriter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.text.Charsets
import java.io.IOException

class SearchPage1ResponseCache(mFileManager: StorageWriter) {

    private val fileManager: StorageWriter = mFileManager

    private val lock: Any = Any()

    /**
     * Null until the first loadFromFile. After a load it is non-null, because a failed parse falls
     * back to an empty instance.
     */
    private var cachedData: SP1ResponseCachedData? = null


    private val fileName: String = "SearchPage1CacheFile.json"

    fun saveResponse(response: SearchPage1Response?) {
        val contentWidgets = response?.data
        contentWidgets?.let { saveContentWidgets(it) }
    }

    fun saveContentWidgets(rawConfigs: List<OyoWidgetConfig>) {
        synchronized(lock) {
            loadFromFile()
            val jsonArray = JsonUtils.toJson(rawConfigs)
            // The list goes to JSON and back before it is stored, so the stored entries are what
            // JsonUtils rebuilds from the serialized form.
            cachedData?.contentWidgets =  JsonUtils.fromJsonList(jsonArray, OyoWidgetConfig::class.java)
            persistToFile()
        }
    }


    fun persistToFile() {
        synchronized(lock) {
            val json = cachedData?.toJson() ?: ""
            try {
                fileManager.write(fileName, json.toByteArray(Charsets.UTF_8))
                cachedData = JsonUtils.fromJson(json, SP1ResponseCachedData::class.java) ?: SP1ResponseCachedData()
            } catch (e: IOException) {
                // On a write failure the in-memory data is left as it was, and the JSON is logged
                // with the exception.
                ErrorReporter.logException(IOException("Error while writing json to file: $json", e))
            }
        }
    }

    fun loadFromFile() {
        synchronized(lock) {
            if (cachedData == null) {
                synchronized(lock) {
                    val json = fileManager.read(fileName)
                    cachedData = JsonUtils.fromJson(json, SP1ResponseCachedData::class.java) ?: SP1ResponseCachedData()
                }
            }
        }
    }

    fun getContentWidgets2(): List<OyoWidgetConfig>? {
        synchronized(lock) {
            loadFromFile()
            return cachedData?.contentWidgets
        }
    }

    fun clearCache() {
        synchronized(lock) {
            cachedData = SP1ResponseCachedData()
            persistToFile()
        }
    }

    class SP1ResponseCachedData : BaseModel() {
         var contentWidgets: List<OyoWidgetConfig>? = null

        override fun toJson(): String {
            val jsonObj = JsonObject()
            val jsonArr = JsonArray()
            // The contentWidgets key is written only when the list is non-null, so a cleared cache
            // serializes to an empty JSON object.
            contentWidgets?.let {
                val configArr = JsonArray()
                it.forEach { obj -> configArr.add(JsonUtils.toJsonTree(obj)) }
                jsonObj.add("contentWidgets", configArr)
            }
            return jsonObj.toString()
        }
    }

}
