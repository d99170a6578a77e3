package com.moengage.pushbase.internal.model

import androidx.core.app.NotificationCompat
import com.moengage.pushbase.model.NotificationPayload

/** A push being built: its payload, the builder a rich template sets its views on, its notification id. */
class NotificationMetaData(
    val payload: NotificationPayload,
    val notificationBuilder: NotificationCompat.Builder,
    val notificationId: Int,
)
