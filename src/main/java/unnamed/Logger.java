package unnamed;

/** Debug log lines of the widgets, written through the app's logger. */
public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String message) {
        AppLogger.debug(tag, message);
    }

    public static void debug(String tag, String message) {
        AppLogger.debug(tag, message);
    }

    public static void info(String tag, String message) {
        AppLogger.info(tag, message);
    }

    public static void verbose(String tag, String message) {
        AppLogger.debug(tag, message);
    }
}
