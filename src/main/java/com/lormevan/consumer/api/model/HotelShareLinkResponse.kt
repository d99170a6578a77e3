/*
 * Wraps an optional ReferralDataResponse that is null when absent.
 */
package com.lormevan.consumer.api.model

import com.lormevan.consumer.api.model.BaseModel

data class HotelShareLinkResponse(
        val referral: ReferralDataResponse? = null
): BaseModel()
