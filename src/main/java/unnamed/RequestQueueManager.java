/*
 * Creates one Volley RequestQueue on first use, with a disk cache in the volley folder of the app
 * cache directory, and routes additions and cancellations through it.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.lormevan.consumer.AppController;

/**
 * The app's one Volley request queue.
 */
public class RequestQueueManager {

    /**
     * Built lazily by getInstance, whose lock keeps two threads from building two queues with
     * their own dispatcher threads.
     */
    private static RequestQueueManager instance;

    private final RequestQueue queue;

    private RequestQueueManager() {
        // HurlStack over HttpURLConnection; Volley.newRequestQueue would also reach the removed
        // Apache HTTP client classes.
        queue = new RequestQueue(new DiskBasedCache(new java.io.File(
                AppController.getAppContext().getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
        // Without start, no dispatcher threads run and added requests are never sent.
        queue.start();
    }

    public static synchronized RequestQueueManager getInstance() {
        if (instance == null) {
            instance = new RequestQueueManager();
        }
        return instance;
    }

    public <T> Request<T> add(Request<T> request) {
        queue.add(request);
        // onStarted runs after queuing, on the caller's thread.
        if (request instanceof ApiRequest) {
            ((ApiRequest<T>) request).onStarted();
        }
        return request;
    }

    public void cancelAll(String tag) {
        // Volley's cancelAll throws IllegalArgumentException for a null tag, so null cancels
        // nothing here.
        if (tag != null) {
            queue.cancelAll(tag);
        }
    }
}
