package unnamed;

/** Reports handled exceptions to the app's logger. */
public final class LogHolder {
    public static final LogHolder INSTANCE = new LogHolder();

    public void logException(Throwable throwable) {
        AppLogger.logException(throwable);
    }
}
