/*
 * Dialog offering call options for a booking: calling the hotel, calling support and, when
 * AppConfig enables chat, opening chat. setUpButtons decides from the booking status and the hotel
 * number whether the hotel row or a "number not available" label is shown. Each click is forwarded
 * to CallOptionsListener, and the dialog then dismisses itself.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.ui.view.OyoTextView;

public class BookingCallDialog extends SizedDialog
        implements View.OnClickListener {

    private Booking booking;
    private String hotelNumber;
    private CallOptionsListener listener;
    private Activity activity;
    /**
     * Chooses BookingUtils.getSupportPhoneBackup over getSupportPhone for the support call.
     */
    boolean useOyoNumber;
    private boolean chatAvailable;

    public interface CallOptionsListener {
        public void callNumber(String number);

        public void openChat();
    }

    public BookingCallDialog(Activity activity, Booking booking,
                             String hotelNumber, CallOptionsListener listener,
                             boolean useOyoNumber, boolean chatAvailable) {
        super(activity, 0);
        this.booking = booking;
        this.hotelNumber = hotelNumber;
        this.listener = listener;
        this.activity = activity;
        this.useOyoNumber = useOyoNumber;
        this.chatAvailable = chatAvailable;
        setUpButtons();
        setCanceledOnTouchOutside(true);
    }

    private void setUpButtons() {
        setContentView(R.layout.booking_call_dialog);
        // The chat row gets a click listener only when it is made visible.
        if (AppConfig.getInstance().isChatFeatureEnabled()) {
            findViewById(R.id.rl_chat_oyo).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_chat_oyo).setOnClickListener(this);
        }
        boolean showHotel = false,
                showNumberNotAvailable = false;

        final View hotelView = findViewById(R.id.rl_call_hotel);
        final View noHotelNumberView = findViewById(R.id.tv_number_not_available);

        // With a hotel number: "Checked In" shows the hotel row; "Confirm Booking" or "Hold" shows
        // it only when check-in is within 24 hours and shows the label otherwise. Without a
        // number, those three statuses show the label. Any other status shows neither.
        if (!TextUtils.isEmpty(hotelNumber)) {
            if (booking.status.equalsIgnoreCase("Checked In")) {
                showHotel = true;
            } else if (booking.status.equalsIgnoreCase("Confirm Booking")
                    || booking.status.equalsIgnoreCase("Hold")) {
                showHotel = DateUtils.isWithin24Hours(booking.checkin);
                showNumberNotAvailable = !showHotel;
            }
        } else if (booking.status.equalsIgnoreCase("Confirm Booking")
                || booking.status.equalsIgnoreCase("Hold")
                || booking.status.equalsIgnoreCase("Checked In")) {
            showNumberNotAvailable = true;
        }

        OyoTextView hotelNameView = (OyoTextView) findViewById(R.id.tv_hotel_name);
        hotelNameView.setText(booking.hotel.name);

        // The support row is clickable for every booking.
        findViewById(R.id.rl_call_oyo).setOnClickListener(this);
        if (showHotel) {
            hotelView.setOnClickListener(this);
        } else {
            hotelView.setVisibility(View.GONE);
        }
        // the "not available" label keeps its layout visibility when shown
        if (!showNumberNotAvailable) {
            noHotelNumberView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_call_hotel:
                // listener is called without a null check, so one must be supplied to the
                // constructor.
                listener.callNumber(hotelNumber);
                dismiss();
                break;
            case R.id.rl_call_oyo:
                listener.callNumber(useOyoNumber ? BookingUtils
                        .getSupportPhoneBackup() : BookingUtils
                        .getSupportPhone());
                dismiss();
                break;
            case R.id.rl_chat_oyo:
                listener.openChat();
                dismiss();
                break;
        }

    }
}
