package unnamed;

/** Debug log lines of the widgets, written through the app's logger. */
public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String message) {
        AppLogger.debug(tag, message);
    }
}
