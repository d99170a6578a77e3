package unnamed;

/** The EMI view's name for posting work to the main thread through the app's BackgroundExecutor. */
public final class MainThread {
    private static final MainThread INSTANCE = new MainThread();

    public static MainThread getInstance() {
        return INSTANCE;
    }

    public static MainThread get() {
        return INSTANCE;
    }

    public void runOnMain(Runnable task) {
        execute(task);
    }

    public void runOnMainDelayed(Runnable task, long delayMs) {
        BackgroundExecutor.getInstance().runOnMainThreadDelayed(task, delayMs);
    }

    public void runInBackground(Runnable task) {
        BackgroundExecutor.getInstance().runInBackground(task);
    }

    /** Background steps, then main-thread steps. */
    public TaskExecutor.Task chain() {
        return BackgroundExecutor.getInstance().createTask();
    }

    public void execute(Runnable task) {
        BackgroundExecutor.getInstance().runOnUi(task);
    }
}
