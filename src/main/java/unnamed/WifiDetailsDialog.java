/*
 * Fills a dialog from a booking's room Wi-Fi credential and keeps its status line and connect
 * button in step with the connection state. setBooking shows the network name and password and
 * sets the status from WifiConnector. setLocation hides the button when the location is away from
 * the hotel, and reads the booking, so it must come after setBooking. A tap shows the connecting
 * text and notifies the listener.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.WifiCredential;

/**
 * Shows the Wi-Fi network and password of the guest's room, whether the phone is on it, and a
 * button that asks the stay screen to connect again.
 */
public class WifiDetailsDialog extends BaseDialog {

    public interface OptionListener {
        void onOptionSelected();
    }

    private Booking booking;
    private OptionListener listener;
    private final TextView ssidText;
    private final TextView passwordText;
    private final TextView statusText;
    private final View connectButton;

    public WifiDetailsDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_wifi_details);
        ssidText = (TextView) findViewById(R.id.wifi_ssid);
        passwordText = (TextView) findViewById(R.id.wifi_password);
        statusText = (TextView) findViewById(R.id.wifi_status);
        connectButton = findViewById(R.id.wifi_connect_button);
        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusText.setText(R.string.wifi_connecting);
                // The listener is read at tap time, so setting it after construction still takes
                // effect. With no listener set, only the text changes.
                if (listener != null) listener.onOptionSelected();
            }
        });
    }

    public void setBooking(Booking booking) {
        this.booking = booking;
        WifiCredential credential = booking == null ? null : booking.getRoomsWifiCredential();
        ssidText.setText(credential == null ? "" : credential.ssid);
        passwordText.setText(credential == null ? "" : credential.password);
        updateWifiState(getContext(), booking != null && WifiConnector.isConnectedTo(booking.wifiDetails));
    }

    public void setListener(OptionListener listener) {
        this.listener = listener;
    }

    /** Away from the hotel the connect button is of no use, so it is hidden. */
    public void setLocation(Location location) {
        // An unknown location or a missing booking counts as near, so the button shows by default.
        boolean near = location == null || booking == null || WifiConnector.isNearHotel(location, booking);
        connectButton.setVisibility(near ? View.VISIBLE : View.GONE);
    }

    public void onWifiEnabled() {
        statusText.setText(R.string.wifi_connecting);
    }

    public void updateWifiState(Context context, boolean connected) {
        statusText.setText(context.getString(connected ? R.string.wifi_connected : R.string.wifi_not_connected));
        // Once connected the button is disabled, and it is enabled again when the state turns to
        // not connected.
        connectButton.setEnabled(!connected);
    }
}
