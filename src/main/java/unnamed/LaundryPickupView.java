/*
 * Linear layout wrapping an inflated laundry pickup layout that holds one request text view. The
 * view starts with the room-service request string, and setRequestText replaces that text.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;

public class LaundryPickupView extends LinearLayout {

    private TextView requestTextView;

    public LaundryPickupView(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with a null root drops the inflated root's layout_* attributes; the view is
        // then added here with default params.
        addView(LayoutInflater.from(context).inflate(R.layout.laundry_pickup_view, null));
        requestTextView = (TextView) findViewById(R.id.tvLaundryReq);
        requestTextView.setText(context.getResources().getString(R.string.room_service_request_text));
    }

    public void setRequestText(String requestText) {
        requestTextView.setText(requestText);
    }

}
