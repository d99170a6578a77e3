/*
 * A Handler bound to one booking and connect mode; any message it receives, whatever its contents,
 * triggers the failure tracking and a Wi-Fi state broadcast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.api.model.Booking;

/**
 * Handles the message that marks a wifi connection attempt for the booking as failed:
 * tracks the failure and broadcasts the failed wifi state.
 */
public class WifiStateHandler extends Handler {

    private Booking booking;

    private boolean isManualConnect;

    /**
     * Uses the no-argument Handler constructor, which binds to the calling thread's Looper.
     */
    public WifiStateHandler(Booking booking, boolean isManualConnect)
    {
        this.booking = booking;
        this.isManualConnect = isManualConnect;
    }

    @Override
    public void handleMessage(Message msg) {
        // With a null booking the message is ignored entirely, with no tracking and no broadcast.
        if(booking!=null){
            if(isManualConnect){
                GaTrackingHelper.trackWifiShown("Wifi Connect Now Failed", booking);
            }else {
                GaTrackingHelper.trackWifiShown("Wifi Auto Connect Unsuccessful ", booking);
            }
            broadcastWifiState(AppController.getInstance(), 3);

        }
    }

    /**
     * Wraps state in a WIFI_UPDATE_STATE intent under the wifi_state extra and sends it through
     * BroadcastHelper for the given context.
     */
    public void broadcastWifiState(Context context, int state) {
        Intent intent = new Intent("com.lormevan.consumer.action.WIFI_UPDATE_STATE");
        intent.putExtra("wifi_state", state);
        BroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

}
