package com.moengage.core.internal.rest

/**
 * Outcome of an HTTP call: [ResponseSuccess] with the body, or [ResponseFailure] with the code.
 */
sealed class NetworkResponse

class ResponseSuccess(val data: String) : NetworkResponse()

class ResponseFailure(val errorCode: Int, val errorMessage: String) : NetworkResponse()
