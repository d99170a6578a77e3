package unnamed;

/** The hotel page presenters' name for the app's BackgroundExecutor. */
public final class BackgroundTasks {
    private BackgroundTasks() {
    }

    public static BackgroundExecutor getInstance() {
        return BackgroundExecutor.getInstance();
    }

    public static BackgroundExecutor get() {
        return BackgroundExecutor.getInstance();
    }
}
