package com.moengage.core.internal.model.reports

/**
 * Holds request specific meta data.
 *
 * @param shouldCloseConnectionAfterRequest [Boolean] whether the connection should be closed after
 * the request.
 * @param shouldAuthenticateRequest [Boolean] whether the request should be authenticated.
 */
internal data class ReportAddMeta(
    val shouldCloseConnectionAfterRequest: Boolean,
    val shouldAuthenticateRequest: Boolean
)
