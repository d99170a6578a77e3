/*
 * Sends one Request over HttpURLConnection and reduces the outcome to a NetworkResponse. A 2xx
 * status gives ResponseSuccess with the body, any other status gives ResponseFailure with that
 * status and the error body, and a thrown exception gives ResponseFailure(-100, ""). The
 * connection is opened and disconnected within the same call.
 */
package com.moengage.core.internal.rest

import com.moengage.core.LogLevel
import com.moengage.core.internal.model.SdkInstance
import java.net.HttpURLConnection
import java.net.URL

/** Sends a [Request] and answers [ResponseSuccess] (2xx, with the body) or [ResponseFailure]. */
class RestClient(private val request: Request, private val sdkInstance: SdkInstance) {
    private val tag = "Core_RestClient"

    fun executeRequest(): NetworkResponse {
        var connection: HttpURLConnection? = null
        return try {
            if (request.shouldLogRequest) sdkInstance.logger.log { "$tag executeRequest() : ${request.requestType} ${request.uri}" }
            connection = URL(request.uri.toString()).openConnection() as HttpURLConnection
            connection.requestMethod = request.requestType.name
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.setRequestProperty("Content-Type", "application/json")
            request.headers.forEach { (key, value) -> connection.setRequestProperty(key, value) }
            val body = request.body
            // A body is written only for non-GET requests, so a body set on a GET is never sent.
            if (body != null && request.requestType != RequestType.GET) {
                connection.doOutput = true
                connection.outputStream.use { it.write(body.toString().toByteArray()) }
            }
            val code = connection.responseCode
            // Dividing by 100 gives the status class. For example, 204 / 100 = 2 reads the input
            // stream as a success, while 404 / 100 = 4 reads the error stream. That stream may be
            // null, and then the text falls back to "".
            val stream = if (code / 100 == 2) connection.inputStream else connection.errorStream
            val text = stream?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
            if (code / 100 == 2) ResponseSuccess(text) else ResponseFailure(code, text)
        } catch (e: Exception) {
            sdkInstance.logger.log(LogLevel.ERROR, e) { "$tag executeRequest() : " }
            ResponseFailure(-100, "")
        } finally {
            connection?.disconnect()
        }
    }
}
