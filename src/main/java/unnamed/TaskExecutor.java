/*
 * Task collects steps into two lists and, on execute, hands one job to executor.runInBackground.
 * That job runs every background step in the order added, then posts one more job through
 * runOnMainThread that runs the main steps in order. The alias methods each append to one of the
 * two lists and return the same Task for chaining. The lists are read when the jobs run, not when
 * execute is called.
 */
package unnamed;

/** Makes a task: background steps run in order off the main thread, then the main-thread steps. */
public interface TaskExecutor {
    Task createTask();

    final class Task {
        private final BackgroundExecutor executor;
        private final java.util.List<Runnable> background = new java.util.ArrayList<>();
        private final java.util.List<Runnable> main = new java.util.ArrayList<>();

        public Task(BackgroundExecutor executor) {
            this.executor = executor;
        }

        public Task onBackground(Runnable step) {
            return runInBackground(step);
        }

        public Task runInBackground(Runnable step) {
            background.add(step);
            return this;
        }

        public Task doInBackground(Runnable step) {
            return runInBackground(step);
        }

        public Task inBackground(Runnable step) {
            return runInBackground(step);
        }

        public Task background(Runnable step) {
            return runInBackground(step);
        }

        public Task main(Runnable step) {
            return runOnMain(step);
        }

        public Task onMain(Runnable step) {
            return runOnMain(step);
        }

        public Task onPostExecute(Runnable step) {
            return runOnMain(step);
        }

        public Task runOnMain(Runnable step) {
            main.add(step);
            return this;
        }

        public void execute() {
            // If a background step throws, the loop stops, and the main-thread job is never
            // posted.
            executor.runInBackground(() -> {
                for (Runnable step : background) {
                    step.run();
                }
                executor.runOnMainThread(() -> {
                    for (Runnable step : main) {
                        step.run();
                    }
                });
            });
        }
    }
}
