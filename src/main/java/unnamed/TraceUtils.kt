package unnamed

/** Starts a named page-load trace; stop() ends it. */
object TraceUtils {
    class Trace(private val name: String) {
        fun stop() = Analytics.Traces.getInstance().stopTrace(name)
    }

    @JvmStatic
    fun startTrace(name: String): Trace {
        AppMetricsTracker.getInstance().startMetricIfAbsent(name)
        return Trace(name)
    }
}
