package com.moengage.core.internal.model.network

import org.json.JSONObject

/** A batch of tracked data to upload, sent to the test server while integration is being checked. */
class ReportAddRequest(
    baseRequest: BaseRequest,
    val requestId: String,
    val reportAddPayload: ReportAddPayload,
    val shouldSendRequestToTestServer: Boolean
) : BaseRequest(baseRequest)

/** The batch body and the query params of a report. */
class ReportAddPayload(val batchData: JSONObject, val queryParams: JSONObject)

/** The query params of a delete-user call. */
class DeleteUserPayload(val queryParams: JSONObject)
