/*
 * Each Task holds two optional Runnables set by chained calls. Execute hands one job to the shared
 * BackgroundTasks executor. That job runs the background step, then posts the post-execute step to
 * the main looper, so the second step never starts before the first returns.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Makes tasks that run one step in the background, then one on the main thread. */
public class AsyncTaskFactory {

    public Task newTask() {
        return new Task();
    }

    public static class Task {
        private Runnable background;
        private Runnable postExecute;

        public Task doInBackground(Runnable background) {
            this.background = background;
            return this;
        }

        public Task onPostExecute(Runnable postExecute) {
            this.postExecute = postExecute;
            return this;
        }

        public void execute() {
            // Binding to the main looper, not the caller's, lets execute be called from any
            // thread.
            Handler main = new Handler(Looper.getMainLooper());
            BackgroundTasks.getInstance().execute(() -> {
                // If background throws, the job ends here and postExecute is not posted.
                if (background != null) background.run();
                if (postExecute != null) main.post(postExecute);
            });
        }
    }
}
