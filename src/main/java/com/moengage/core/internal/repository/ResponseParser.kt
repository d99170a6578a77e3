/*
 * Turns a NetworkResponse from the REST client into the result each core API caller expects.
 * Config data comes back wrapped in a NetworkResult, device add gives a plain success flag, and
 * report add gives a ReportAddResponse that carries the failure's code and message.
 */
package com.moengage.core.internal.repository

import com.moengage.core.internal.model.ConfigApiData
import com.moengage.core.internal.model.NetworkResult
import com.moengage.core.internal.model.ResultFailure
import com.moengage.core.internal.model.ResultSuccess
import com.moengage.core.internal.model.network.ReportAddResponse
import com.moengage.core.internal.rest.NetworkResponse
import com.moengage.core.internal.rest.ResponseFailure
import com.moengage.core.internal.rest.ResponseSuccess

/** Reads the core API's answers. */
class ResponseParser {
    /**
     * A success wraps the raw body text without parsing it. Any failure becomes a ResultFailure,
     * so its error code and message are not passed on.
     */
    fun parseConfigApiResponse(response: NetworkResponse): NetworkResult =
        if (response is ResponseSuccess) ResultSuccess(ConfigApiData(response.data)) else ResultFailure<Any>()

    fun parseDeviceAddResponse(response: NetworkResponse): Boolean = response is ResponseSuccess

    @JvmName("parseReportAddResponse")
    internal fun parseReportAddResponse(response: NetworkResponse): ReportAddResponse = when (response) {
        is ResponseSuccess -> ReportAddResponse(true)
        is ResponseFailure -> ReportAddResponse(false, response.errorCode, response.errorMessage)
    }
}
