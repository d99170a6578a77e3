/*
 * Static logging entry points. Every message method has an empty body, so a call costs only
 * evaluating its arguments; logException alone has an effect, passing the throwable to AppLogger.
 */
package unnamed;

/** Logging hooks; the calls do nothing. */
public final class DebugLog {

  public static void log(String msg) {
  }

  public static void logFormat(String format, Object... args) {
  }

  public static void log(String tag, String msg) {
  }

  public static void d(String tag, String msg) {
  }

  public static void debug(String tag, String... msgs) {
  }

  public static void info(String tag, String msg) {
  }

  public static void verbose(String tag, String msg) {
  }

  public static void logException(Throwable throwable) {
    AppLogger.logException(throwable);
  }
}
