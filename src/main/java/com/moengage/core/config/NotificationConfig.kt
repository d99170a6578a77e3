package com.moengage.core.config

/** How pushes look: small and large icon and accent colour (-1: none given). */
class NotificationConfig @JvmOverloads constructor(
    val smallIcon: Int = -1,
    val largeIcon: Int = -1,
    val notificationColor: Int = -1,
    val isLargeIconDisplayEnabled: Boolean = true
)

/** Push settings of an SDK instance. */
class PushConfig {
    var meta: NotificationConfig = NotificationConfig()
    var miPush: MiPushConfig = MiPushConfig()
    var fcm: FcmConfig = FcmConfig()
    var pushKit: PushKitConfig = PushKitConfig()
    /** Seconds between tries to get a push token. */
    var tokenRetryInterval: Long = 20
}

/** The Mi push app id and key of the app (blank: Mi push off). */
class MiPushConfig @JvmOverloads constructor(val appId: String = "", val appKey: String = "")
