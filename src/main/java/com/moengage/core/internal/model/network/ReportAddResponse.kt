/*
 * Carries the success flag, response code and message of a report-add call.
 */
package com.moengage.core.internal.model.network

/**
 * Only isSuccess is required; responseCode defaults to 200 and message to an empty string.
 */
internal data class ReportAddResponse(
    val isSuccess: Boolean,
    val responseCode: Int = 200,
    val message: String? = ""
)
