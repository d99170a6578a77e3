/*
 * Parses ISO 8601 text into a Date by trying three java.time forms in turn. isIsoDate and
 * String.isDate return true exactly when parse does not throw.
 */
package com.moengage.core.internal.utils

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Date

/** Reads ISO 8601 dates: with an offset or Z, a local date-time (UTC), or a plain date. */
object ISO8601Utils {
    fun parse(date: String): Date {
        val text = date.trim()
        val instant: Instant = try {
            OffsetDateTime.parse(text).toInstant()
        } catch (e: Exception) {
            // Text without an offset is taken as UTC, and a plain date as midnight UTC. If this
            // last parse fails, its exception leaves parse, and isIsoDate turns that into false.
            try {
                LocalDateTime.parse(text).toInstant(ZoneOffset.UTC)
            } catch (e: Exception) {
                LocalDate.parse(text).atStartOfDay().toInstant(ZoneOffset.UTC)
            }
        }
        return Date.from(instant)
    }
}

fun isIsoDate(date: String): Boolean = try {
    ISO8601Utils.parse(date)
    true
} catch (e: Exception) {
    false
}

fun String.isDate(): Boolean = isIsoDate(this)
