package com.lormevan.consumer.activity.launcher.viewmodel

/** Where the launcher goes once the startup config is handled. */
sealed class LauncherEvent {
    object NavigateHomeEvent : LauncherEvent()
    object DeepLinkEvent : LauncherEvent()
}
