/*
 * Per-campaign delivery limits and flags: show cap, delays, offline and DND handling, priority.
 */
package com.moengage.rtt.internal.model

internal data class DeliveryControls(
    val maxShowCount: Long,
    val showDelay: Long,
    val minimumDelay: Long,
    val shouldShowOffline: Boolean,
    val maxSyncDelay: Long,
    val priority: Long,
    val shouldIgnoreDnd: Boolean
)
