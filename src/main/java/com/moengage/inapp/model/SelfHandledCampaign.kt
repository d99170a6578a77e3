/*
 * Holds a self-handled campaign's raw payload string and its dismiss interval.
 */
package com.moengage.inapp.model

data class SelfHandledCampaign(
    val payload: String,
    val dismissInterval: Long
) {
    override fun toString(): String {
        return "SelfHandledCampaign(payload=$payload, dismissInterval=$dismissInterval)"
    }
}
