package unnamed;

/** The EMI view's name for posting work to the main thread through the app's BackgroundExecutor. */
public final class MainThread {
    private static final MainThread INSTANCE = new MainThread();

    public static MainThread getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        BackgroundExecutor.getInstance().runOnUi(task);
    }
}
