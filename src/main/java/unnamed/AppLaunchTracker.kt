/*
 * Records the timestamped steps of one launch in memory, with the tracker's lock guarding both the
 * list and the enabled flag. finish adds a last "finish" step and stops recording.
 */
package unnamed

import android.os.SystemClock

/** The steps of one app launch with their times; finished once, then logged as one event. */
class AppLaunchTracker private constructor() {

    private val events = ArrayList<Map<String, Any>>()
    private var enabled = true

    @Synchronized
    fun isEnabled(): Boolean = enabled

    @Synchronized
    fun mark(step: String) {
        if (enabled) events.add(mapOf("step" to step, "time" to SystemClock.elapsedRealtime()))
    }

    @Synchronized
    fun finish() {
        mark("finish")
        // Set after the final mark, so a second finish or any later mark adds nothing.
        enabled = false
    }

    @Synchronized
    fun getEvents(): List<Map<String, Any>> = ArrayList(events)

    fun log(name: String, eventsJson: String?) {
        GaTrackingHelper.trackEvent("App Launch", name, eventsJson)
    }

    companion object {
        private val instance = AppLaunchTracker()

        @JvmStatic
        fun getInstance(): AppLaunchTracker = instance
    }
}
