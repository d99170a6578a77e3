/*
 * Declares one callback, onRetry, that takes no arguments and returns nothing.
 */
package unnamed

interface RetryListener {
    fun onRetry()
}
