package unnamed;

/**
 * Where request work runs: the request queue's own threads, with results on the main thread.
 */
public class SchedulerProvider {
}
