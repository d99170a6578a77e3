package com.moengage.core.internal.listeners

import android.content.Context

/**
 * Told when the app's last visible activity stops.
 */
fun interface AppBackgroundListenerInternal {
    fun onAppBackground(context: Context)
}
