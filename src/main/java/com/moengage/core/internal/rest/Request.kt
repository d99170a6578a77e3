/*
 * Holds an outgoing HTTP request as plain data and lets callers assemble it step by step.
 * RequestBuilder collects headers, an optional JSON body, an encryption key and a logging flag,
 * and build() hands all of them to a Request.
 */
package com.moengage.core.internal.rest

import android.net.Uri
import org.json.JSONObject

/** HTTP methods the SDK's requests use. */
enum class RequestType { GET, POST, PUT, DELETE }

/** One HTTP request of the SDK, built by [RequestBuilder] and sent by [RestClient]. */
class Request(
    val uri: Uri,
    val requestType: RequestType,
    val headers: Map<String, String>,
    val body: JSONObject?,
    val shouldLogRequest: Boolean,
    val encryptionKey: String?
)

class RequestBuilder(private val uri: Uri, private val requestType: RequestType) {
    /**
     * Keeps headers in the order they were added, and RestClient sets them in that order. Adding a
     * key twice keeps the last value.
     */
    private val headers = linkedMapOf<String, String>()
    private var body: JSONObject? = null
    private var shouldLogRequest = true
    private var encryptionKey: String? = null

    fun addHeader(key: String, value: String): RequestBuilder = apply { headers[key] = value }

    fun addBody(body: JSONObject): RequestBuilder = apply { this.body = body }

    fun enableEncryption(key: String): RequestBuilder = apply { encryptionKey = key }

    fun disableRequestLogging(): RequestBuilder = apply { shouldLogRequest = false }

    fun build(): Request = Request(uri, requestType, headers, body, shouldLogRequest, encryptionKey)
}
