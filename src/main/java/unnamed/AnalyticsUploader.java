/*
 * Queues analytics event JSON for storage and starts a service, chosen by the subclass, that
 * uploads it. enqueue turns the event into a string and hands it to a single background thread.
 * That thread writes each string through AnalyticsDao under this uploader's queue id.
 * startUploadService sends the service an intent with the upload action unless the service is
 * already running. Subclasses supply the running check and the service class.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.crashlytics.android.Crashlytics;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.lormevan.consumer.AppController;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public abstract class AnalyticsUploader {

    private final int queueId;
    /**
     * A single thread, so inserts run one at a time in the order events were enqueued.
     */
    private final ExecutorService executor;
    private boolean enabled;

    AnalyticsUploader(int queueId, boolean isEnabled) {
        this.queueId = queueId;
        this.enabled = isEnabled;
        executor = Executors.newSingleThreadExecutor();
    }

    protected abstract boolean isServiceRunning();

    protected abstract Class<?> getServiceClass();

    public void enqueue(JSONObject eventJson) {
        if (!enabled && eventJson != null) {
            executor.execute(new UploadTask(!(eventJson instanceof JSONObject) ? eventJson.toString() : JSONObjectInstrumentation.toString(eventJson)));
        }
    }

    public void startUploadService() {
        // The isServiceRunning check stops another start request from going out while the service
        // already runs.
        if (!enabled && !isServiceRunning()) {
            Context context = AppController.getAppContext();
            Intent service = new Intent(context, getServiceClass());
            service.setAction("action_analytics_event_upload");
            context.startService(service);
        }
    }

    class UploadTask implements Runnable {

        private final String data;

        public UploadTask(String data) {
            this.data = data;
        }

        @Override
        public void run() {
            // Any failure of the insert is logged to Crashlytics and swallowed. That event is
            // lost, but the executor thread carries on with later tasks.
            try {
                // queue 2 has its own storage
                if (2 == queueId) {
                    AnalyticsDao.insertOyoEntry(AppController.getAppContext().getApplicationContext(), data);
                } else {
                    // Every other queue goes through insertEntry with its own queueId.
                    AnalyticsDao.insertEntry(AppController.getAppContext().getApplicationContext(), queueId, data, 1);
                }
            } catch (Exception ex) {
                Crashlytics.logException(ex);
            }
        }
    }

}
