package unnamed

/** Subscribers of the app's events: a view registers while it shows and unregisters when done. */
object EventBusUtils {
    private val subscribers = mutableSetOf<Any>()

    @JvmStatic
    fun register(subscriber: Any) {
        subscribers.add(subscriber)
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        subscribers.remove(subscriber)
    }

    @JvmStatic
    fun isRegistered(subscriber: Any) = subscriber in subscribers
}
