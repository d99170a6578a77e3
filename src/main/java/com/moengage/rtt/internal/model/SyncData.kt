/*
 * Synced payload: a global delay, the DND window and the trigger campaigns.
 */
package com.moengage.rtt.internal.model

internal data class SyncData(
    val globalDelay: Long,
    val dndTime: DndTime,
    val campaigns: List<TriggerCampaign>
)
