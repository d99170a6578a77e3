/*
 * Start and end bounds of the do-not-disturb window.
 */
package com.moengage.rtt.internal.model

internal data class DndTime(
    val startTime: Long,
    val endTime: Long
)
