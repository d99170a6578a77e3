package unnamed

/** Told when something shown has expired. */
interface ExpiryListener {
    fun onExpired()
}
