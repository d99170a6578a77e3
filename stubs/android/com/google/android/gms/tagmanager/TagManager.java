// Stand-in for Google Tag Manager (play-services-tagmanager, not served): loads the default container
// that the app ships in res/raw (a flat JSON object of keys and values); no network refresh.
package com.google.android.gms.tagmanager;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public class TagManager {

    private static TagManager instance;
    private final Context context;

    private TagManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) {
            instance = new TagManager(context);
        }
        return instance;
    }

    /**
     * Reads only the raw resource, with no saved or network version; a read or parse failure gives
     * an empty container with status code 8 rather than an error.
     */
    public PendingResult<ContainerHolder> loadContainerPreferNonDefault(String containerId, int defaultContainerResourceId) {
        JSONObject values = new JSONObject();
        Status status = Status.RESULT_SUCCESS;
        try (InputStream in = context.getResources().openRawResource(defaultContainerResourceId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            values = new JSONObject(out.toString("UTF-8"));
        } catch (Exception e) {
            Log.w("TagManager", "default container " + containerId + " not loaded", e);
            status = new Status(8, e.toString());
        }
        return new Loaded<>(new ContainerHolder(status, new Container(containerId, values)));
    }

    /** A result that is already there: callbacks run at once. */
    static final class Loaded<R extends Result> extends PendingResult<R> {
        private final R result;
        private boolean canceled;

        Loaded(R result) {
            this.result = result;
        }

        @Override
        public R await() {
            return result;
        }

        @Override
        public R await(long time, TimeUnit unit) {
            return result;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public void setResultCallback(ResultCallback<? super R> callback) {
            // Calls back at once on the caller's thread, where Play services posts the result
            // through a handler.
            if (!canceled) {
                callback.onResult(result);
            }
        }

        @Override
        public void setResultCallback(ResultCallback<? super R> callback, long time, TimeUnit unit) {
            setResultCallback(callback);
        }
    }
}
