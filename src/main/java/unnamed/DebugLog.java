package unnamed;

/** Logging hooks; the calls do nothing. */
public final class DebugLog {

  /**
   * Arguments are ignored; nothing is formatted or written.
   */
  public static void log(String msg) {
  }

  public static void logFormat(String format, Object... args) {
  }
}
