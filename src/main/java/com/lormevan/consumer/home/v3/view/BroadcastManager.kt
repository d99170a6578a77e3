package com.lormevan.consumer.home.v3.view

/** The app's local broadcasts, under the name the home fragment calls. */
typealias BroadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager
