package com.moengage.core.internal.model.user.registration

/**
 * Holds the request properties for the User Registration call.
 *
 * @param batchId [String] ID to distinguish API call.
 * @param requestTime [String] time of the request.
 */
internal data class RegistrationMeta(val batchId: String, val requestTime: String)
