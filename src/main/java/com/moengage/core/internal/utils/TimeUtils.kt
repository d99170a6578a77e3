package com.moengage.core.internal.utils

/** The current wall-clock time in milliseconds. */
fun currentMillis(): Long = System.currentTimeMillis()

/** The current time as ISO-8601 in UTC, e.g. 2024-05-01T10:15:30.000Z. */
fun currentISOTime(): String =
    java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.ENGLISH)
        .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(java.util.Date())

/** The current wall-clock time in seconds. */
fun currentSeconds(): Long = System.currentTimeMillis() / 1000

/** Seconds since 1970 as ISO-8601 in UTC. */
fun isoStringFromSeconds(seconds: Long): String =
    java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.ENGLISH)
        .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(java.util.Date(seconds * 1000))

/** The ISO-8601 time in milliseconds since 1970. */
fun String.milliSecondsFromIsoString(): Long = ISO8601Utils.parse(this).time
