package unnamed

import android.os.SystemClock

/** Times a page from its creation until its first load ends. */
class PageLoadTimer {
    private val startedAt = SystemClock.elapsedRealtime()
    var loadTimeMs = -1L
        private set

    fun stop() {
        if (loadTimeMs < 0) loadTimeMs = SystemClock.elapsedRealtime() - startedAt
    }
}
