package com.moengage.core

/**
 * Log levels; higher is more verbose. An adapter logs a message when its level is at least the
 * message's level.
 */
object LogLevel {
    const val NO_LOG = 0
    const val ERROR = 1
    const val WARN = 2
    const val INFO = 3
    const val DEBUG = 4
    const val VERBOSE = 5
}
