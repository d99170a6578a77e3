package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs work on the main thread, after the current message. */
public final class MainThread implements Executor {
    private static final MainThread INSTANCE = new MainThread();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MainThread getInstance() {
        return INSTANCE;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
