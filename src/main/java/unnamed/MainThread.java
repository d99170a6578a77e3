package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs work on the main thread, after the current message. */
public final class MainThread implements Executor {
    private static final MainThread INSTANCE = new MainThread();

    /**
     * Bound to the main looper when the class loads, so posting works from any thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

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

    public void executeOnMain(Runnable task) {
        runOnMain(task);
    }

    public void executeOnMainDelayed(Runnable task, long delayMs) {
        runOnMainDelayed(task, delayMs);
    }

    public void executeInBackground(Runnable task) {
        runInBackground(task);
    }

    public TaskExecutor.Task newChain() {
        return chain();
    }

    @Override
    public void execute(Runnable command) {
        // Queued even when the caller is already on the main thread, so the task never runs inline
        // inside execute.
        handler.post(command);
    }
}
