/*
 * Mutable per-campaign record of when it was last shown and its show count.
 */
package com.moengage.rtt.internal.model

internal data class CampaignState(
    var lastShowTime: Long,
    var showCount: Long,
)
