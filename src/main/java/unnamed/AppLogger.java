package unnamed;

import android.util.Log;

/**
 * App-wide logging: messages, breadcrumbs and caught exceptions go to the Android log.
 */
public final class AppLogger {

    public static final AppLogger INSTANCE = new AppLogger();

    private static final String TAG = "AppLogger";

    private AppLogger() {
    }

    /** A logger for one part of the app; its messages go to the Android log. */
    public AppLogger(String tag) {
    }

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void logMessage(String message) {
        log(message);
    }

    /** A message with its priority and tag, as crash reports carry them. */
    public void logMessage(int priority, String tag, String message) {
        Log.println(Math.max(Log.VERBOSE, Math.min(priority, Log.ASSERT)), tag, String.valueOf(message));
    }

    public static void leaveBreadcrumb(String breadcrumb) {
        Log.d(TAG, "breadcrumb: " + breadcrumb);
    }

    public static void logEvent(String tag, String event, String detail) {
        Log.i(tag, event + ": " + detail);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "caught", throwable);
    }

    public static void report(Throwable throwable) {
        logException(throwable);
    }

    public static void debug(String tag, String... messages) {
        Log.d(tag, join(messages));
    }

    public static void info(String tag, String... messages) {
        Log.i(tag, join(messages));
    }

    public static void error(String tag, String... messages) {
        Log.e(tag, join(messages));
    }

    public static void error(String tag, Throwable throwable) {
        Log.e(tag, throwable != null ? throwable.getMessage() : "", throwable);
    }

    private static String join(String[] messages) {
        StringBuilder sb = new StringBuilder();
        for (String m : messages) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(m);
        }
        return sb.toString();
    }
}
