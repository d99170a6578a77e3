package com.moengage.rtt.internal.repository

/** The names of the events that can fire an active campaign, kept in memory. */
internal class RttCache {
    var triggerEvents: Set<String> = emptySet()
}
