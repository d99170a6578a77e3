/*
 * Each logger holds a fixed tag, sub-tag and adapter list. The companion's print uses a default
 * logger that writes to logcat.
 */
package com.moengage.core.internal.logger

import com.moengage.core.LogLevel

/**
 * Passes each message to the adapters that accept its level; the message is built only then.
 */
class Logger private constructor(
    private val tag: String,
    private val subTag: String,
    private val adapters: List<LogAdapter>
) {
    /**
     * The message lambda runs once for each adapter that accepts the level, so it never runs when
     * no adapter accepts it.
     */
    fun log(logLevel: Int = LogLevel.INFO, throwable: Throwable? = null, message: () -> String) {
        for (adapter in adapters) {
            if (adapter.isLoggable(logLevel)) {
                adapter.log(logLevel, tag, subTag, message(), throwable)
            }
        }
    }

    companion object {
        const val ERROR = LogLevel.ERROR

        /**
         * The tag is "MoEngage" with an empty sub-tag, and the only adapter writes to logcat.
         */
        private val defaultLogger = Logger("MoEngage", "", listOf(DefaultLogcatAdapter()))

        fun with(tag: String, subTag: String = "", adapters: List<LogAdapter>): Logger =
            Logger(tag, subTag, adapters)

        /**
         * Lets Java call Logger.print with the defaults filled in, without a companion reference.
         */
        @JvmStatic
        @JvmOverloads
        fun print(logLevel: Int = LogLevel.INFO, throwable: Throwable? = null, message: () -> String) {
            defaultLogger.log(logLevel, throwable, message)
        }
    }
}
