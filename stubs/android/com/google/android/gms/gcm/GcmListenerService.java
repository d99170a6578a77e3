// Stand-in for Google Cloud Messaging's listener service (play-services-gcm, not served): a push
// delivered as a com.google.android.c2dm.intent.RECEIVE intent reaches onMessageReceived off the main thread.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {

    public void onMessageReceived(String from, Bundle data) {
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        // Here every RECEIVE intent reaches onMessageReceived; the Play services class routes
        // deleted-message and send-status types to other callbacks.
        if (intent != null && "com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
            final Bundle data = intent.getExtras() != null ? intent.getExtras() : new Bundle();
            final String from = data.getString("from");
            data.remove("from");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    onMessageReceived(from, data);
                    stopSelf(startId);
                }
            }, "GcmListener").start();
        } else {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
