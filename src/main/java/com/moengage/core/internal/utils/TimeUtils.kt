package com.moengage.core.internal.utils

/** The current wall-clock time in milliseconds. */
fun currentMillis(): Long = System.currentTimeMillis()
