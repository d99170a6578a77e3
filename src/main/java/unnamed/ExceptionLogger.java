package unnamed;

/** The app's logger for a tag, to which the logging SDK reports its own failures. */
public final class ExceptionLogger {

    public static AppLogger getLogger(String tag) {
        return new AppLogger(tag);
    }
}
