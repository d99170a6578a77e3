/*
 * Wraps the process-wide local broadcast manager, so in-app receivers can be registered, removed
 * and sent intents that stay inside the process. Each getInstance call builds a new helper, but
 * every helper reaches the same manager. A receiver registered through one helper can therefore be
 * unregistered through another. get, register and unregister only forward to their longer-named
 * twins.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * In-app broadcasts, through the local broadcast manager.
 */
public class BroadcastHelper {

    private final LocalBroadcastManager manager;

    protected BroadcastHelper(Context context) {
        manager = LocalBroadcastManager.getInstance(context);
    }

    public static BroadcastHelper getInstance(Context context) {
        return new BroadcastHelper(context);
    }

    public static BroadcastHelper get(Context context) {
        return getInstance(context);
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public void register(BroadcastReceiver receiver, IntentFilter filter) {
        registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }

    public void unregister(BroadcastReceiver receiver) {
        unregisterReceiver(receiver);
    }

    public boolean sendBroadcast(Intent intent) {
        // True when at least one registered receiver matched the intent.
        return manager.sendBroadcast(intent);
    }
}
