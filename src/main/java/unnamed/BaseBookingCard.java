/*
 * Base for home-screen booking cards: it binds a booking's hotel image and name, wires clicks, and
 * leaves the rest of the content to the subclass's refreshContent. bindViews must run on a view
 * holding the four ids before bindBooking, since bindBooking and setupClickListeners use those
 * fields directly. A click on the card or on the help text picks a screen by booking status, opens
 * it, logs an analytics event and starts a page-load metric whose name is also put in the intent.
 * The openCaptainDirectly flag is shared state that is true only during a help-text click, so the
 * launch helpers can copy it into the intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.activity.BookingDetailActivity;
import com.lormevan.consumer.activity.CurrentStayActivity;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.CachedThumbImage;
import com.lormevan.consumer.ui.view.UrlImageView;

import java.util.Calendar;

//BookingCard Base Class
public abstract class BaseBookingCard {

    protected final Context context;
    /**
     * The constructor casts the context to BaseActivity, so any other Context type throws
     * ClassCastException here.
     */
    protected final BaseActivity activity;
    protected final LayoutInflater inflater;

    protected View hotelDetailCard;
    protected UrlImageView hotelImage;
    protected TextView hotelName;
    protected TextView needHelpText;

    protected Booking booking;
    /**
     * Set to true only inside a click handler when the help text was tapped, and reset to false
     * before the handler returns.
     */
    protected boolean openCaptainDirectly;
    protected String trackingScreen;
    protected String cardLabel;

    public BaseBookingCard(Context context) {
        this.context = context;
        this.activity = (BaseActivity) context;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Each lookup returns null if the view lacks that id, and the later binding and listener calls
     * would then fail.
     */
    protected void bindViews(View view) {
        hotelDetailCard = view.findViewById(R.id.hotel_detail_card);
        hotelImage = (UrlImageView) view.findViewById(R.id.iv_hotel_image);
        hotelName = (TextView) view.findViewById(R.id.tv_hotel_name);
        needHelpText = (TextView) view.findViewById(R.id.need_help);
    }

    public void bindBooking(Booking booking) {

        this.booking = booking;

        hotelImage.loadUrl(this.booking.hotelImage, "small", context);
        // canShowOriginalHotelName true picks hotel.alternateName; false picks hotel.name.
        hotelName.setText(
                this.booking.canShowOriginalHotelName() ? this.booking.hotel.alternateName
                        : this.booking.hotel.name);

        // Listeners are attached again on every bind, so the click handler captures the booking
        // passed here. refreshContent runs last, so subclasses already see this.booking set.
        setupClickListeners(booking);

        refreshContent();

    }

    protected abstract void refreshContent();

    protected void setupClickListeners(final Booking booking) {

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset first so a value from an earlier click cannot carry over; only the help
                // text sets it to true.
                openCaptainDirectly = false;
                switch (v.getId()) {
                    case R.id.need_help:
                        openCaptainDirectly = true;
                        GaTrackingHelper.trackEvent("Home Page", "Booking Card Need Help Clicked");
                }
                // 'Checked In' opens the current stay screen. Every other status, including
                // 'Confirm Booking' and a null status, opens booking detail; only the analytics
                // event name differs between those two branches.
                if ("Checked In".equals(booking.status)) {
                    openCurrentStay(booking);
                    trackCardClick("Current Stay Card Clicked", booking);
                } else if ("Confirm Booking".equals(booking.status)) {
                    openBookingDetail(booking);
                    trackCardClick("Upcoming Booking Card Clicked", booking);
                } else {
                    openBookingDetail(booking);
                    trackCardClick("Previous Booking Card Clicked", booking);
                }
                // Cleared after the launch, so the field is false outside a click.
                openCaptainDirectly = false;
            }
        };
        hotelDetailCard.setOnClickListener(onClickListener);
        needHelpText.setOnClickListener(onClickListener);
    }

    /**
     * The label is DateUtils.formatDate applied to today and the check-in date parsed as
     * yyyy-MM-dd. If that throws, the label stays null. Checked-in bookings always send a null
     * label.
     */
    public void trackCardClick(String event, Booking booking) {
        // Tracking Click
        String eventLabel = null;
        try {
            eventLabel =
                    String.valueOf(DateUtils.formatDate(Calendar.getInstance(), DateUtils
                            .parseCalendar(booking.checkin, "yyyy-MM-dd")));
        } catch (Exception e) {
            // catching exception for parsing date
        }
        GaTrackingHelper.trackEvent(getTrackingScreen(), event,
                "Checked In".equals(booking.status) ? null : eventLabel,
                EcommerceDimensions.fromBooking(booking));
    }

    public abstract View createCardView();

    /**
     * The same metric name is put in the intent extra and started on the tracker before
     * startActivity.
     */
    protected void openCurrentStay(final Booking booking) {
        Intent intent = new Intent(context, CurrentStayActivity.class);
        intent.putExtra("booking_object", booking);
        intent.putExtra("open_captain_activity_directly", openCaptainDirectly);

        //AppMetric
        String metricName = "current_booking_page_load";
        intent.putExtra("page_load_metric_name", metricName);
        AppMetricsTracker.getInstance().startMetric(metricName);

        context.startActivity(intent);
    }

    /**
     * Corporate bookings pass only their id as a string; others pass the whole booking object. The
     * hotel gets a cached thumbnail holding the small-size URL and hotelImage's current width and
     * height, which are 0 if the view has not been laid out yet.
     */
    private void openBookingDetail(final Booking booking) {

        Intent intent = new Intent(context, BookingDetailActivity.class);
        intent.putExtra("came_from", "came_from_booking_card");
        if (booking.isCorporateBooking()) {
            intent.putExtra("booking_id", String.valueOf(booking.id));
        } else {
            intent.putExtra("booking_object", booking);
        }
        if (booking.hotel != null) {
            booking.hotel.setCachedThumbImage(new CachedThumbImage(hotelImage.getWidth(),
                    hotelImage.getHeight(),
                    UrlImageView.withSize(booking.hotelImage, "small")));
        }

        intent.putExtra("open_captain_activity_directly", openCaptainDirectly);

        // An empty status becomes null and falls to the previous-booking metric. Only 'Confirm
        // Booking' selects the upcoming metric.
        String status = TextUtils.isEmpty(booking.status) ? null : booking.status;
        String metricName = "Confirm Booking".equals(status) ?
                "upcoming_booking_page_load"
                : "previous_booking_page_load";

        intent.putExtra("page_load_metric_name", metricName);

        AppMetricsTracker.getInstance().startMetric(metricName);
        activity.startActivity(intent);
    }

    public void setCardLabel(String cardLabel) {
        this.cardLabel = cardLabel;
    }

    public String getTrackingScreen() {
        return trackingScreen;
    }

    public void setTrackingScreen(String trackingScreen) {
        this.trackingScreen = trackingScreen;
    }
}
