package unnamed;

/**
 * Logging utility class.
 * Logging is switched off, so the methods do nothing.
 */

public class OyoLog {

    /**
     * Uses the fixed tag "oyolog". Like every method in this class, it currently has no effect.
     */
    public static void log(String message) {
        logMessage("oyolog", message);
    }


    public static void logMessage(String tag, String message) {
    }

    public static void logWarning(String tag, String message) {
    }

    public static void logError(String tag, String message) {
    }

    public static void logException(String tag, Throwable ex) {
    }

    /**
     * A convenience method for logging exceptions.
     * @param tag
     * @param message
     * @param throwable
     */
    public static void logExceptionWithMessage(String tag, String message, Throwable throwable) {
    }
}
