package unnamed

import com.lormevan.consumer.api.model.Notification

object NotificationUtils {
    /** Whether a screen was opened from a push (its action names the notification extra). */
    @JvmStatic
    fun isNotificationAction(action: String?): Boolean = Notification.TAG == action
}
