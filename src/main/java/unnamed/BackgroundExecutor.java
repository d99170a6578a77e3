/*
 * A lazily built singleton that holds one cached thread pool and one handler on the main looper.
 * Every background-named method ends in pool.execute. Every main- or UI-named method, and post,
 * ends in mainHandler.post. The delayed forms use postDelayed. createTask and newTask both return
 * a Task bound to this executor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread on one shared pool, or posts it to the main thread.
 */
public final class BackgroundExecutor implements TaskExecutor {

    /**
     * Set once, inside the synchronized getInstance, so concurrent first calls still produce a
     * single instance.
     */
    private static BackgroundExecutor instance;

    /**
     * Reuses idle threads and starts new ones as needed, with no upper bound on their number.
     */
    private final ExecutorService pool = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so posted work runs on the main thread whichever thread posts it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BackgroundExecutor() {
    }

    public static synchronized BackgroundExecutor getInstance() {
        if (instance == null) {
            instance = new BackgroundExecutor();
        }
        return instance;
    }

    @Override
    public Task createTask() {
        return new Task(this);
    }

    public void execute(Runnable task) {
        pool.execute(task);
    }

    public void runInBackground(Runnable task) {
        execute(task);
    }

    public void runOnBackground(Runnable task) {
        execute(task);
    }

    public void runOnMain(Runnable task) {
        runOnUi(task);
    }

    public void runOnMainDelayed(Runnable task, long delayMs) {
        runOnMainThreadDelayed(task, delayMs);
    }

    public void runOnUi(Runnable task) {
        mainHandler.post(task);
    }

    public void runOnMainThread(Runnable task) {
        runOnUi(task);
    }

    public void runOnMainThreadDelayed(Runnable task, long delayMs) {
        // The delay counts in milliseconds from the moment of the call.
        mainHandler.postDelayed(task, delayMs);
    }

    public void post(Runnable task) {
        runOnUi(task);
    }

    public void postDelayed(Runnable task, long delayMs) {
        runOnMainThreadDelayed(task, delayMs);
    }

    public void removeCallbacks(Runnable task) {
        // This only cancels pending posts on the main handler; work already handed to the pool is
        // unaffected.
        mainHandler.removeCallbacks(task);
    }

    public Task newTask() {
        return createTask();
    }

    public void runOnUiThread(Runnable task) {
        runOnUi(task);
    }
}
