/*
 * Keeps at most one booking card in a given container on the home screen. showBooking always
 * removes the current card first. Then, only for a booking that HomePageUtils counts as active,
 * showCardForStatus picks a card class by status, labels and binds it, inserts it into the
 * container and sends an analytics event. Set the title and subtitle before a card is shown,
 * because the subtitle names the tracking screen and the title becomes the card label.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.api.model.Booking;

import java.util.Calendar;

public class BookingCardView {

    protected String title;
    protected String subtitle;

    protected Context context;
    private ViewGroup container;
    protected BaseBookingCard cardView;

    public BookingCardView(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    public void showBooking(Booking booking) {
        if (HomePageUtils.isActiveBooking(booking)) {
            // Removing first keeps a second card from stacking up when the same view is given a
            // new booking.
            removeCard();
            showCardForStatus(booking);
        } else {
            removeCard();
        }
    }

    public View getView() {
        return cardView.createCardView();
    }

    public void showCardForStatus(Booking booking) {
        if ("Checked In".equals(booking.status)) {
            cardView = new HomeBookingCard(context, container);
            trackCardDisplayed("Current Stay Card Displayed", booking);
        } else if ("Confirm Booking".equals(booking.status)) {
            cardView = new HomeBookingCardAlt(context, container);
            trackCardDisplayed("Upcoming Booking Card Displayed", booking);
        }
        cardView.setTrackingScreen(getSubtitle());
        cardView.setCardLabel(getTitle());
        cardView.bindBooking(booking);
        container.addView(getView(), HomePageUtils.getInsertIndex(container, 0),
                HomePageUtils.createCardLayoutParams(context, getView()));
    }

    public void removeCard() {
        if (cardView != null) {
            container.removeView(getView());
            cardView = null;
        }
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void trackCardDisplayed(String event, Booking booking) {
        // Days between today and the check-in date, sent only for bookings not yet checked in. If
        // parsing fails it stays null and the event is still sent.
        String days = null;
        try {
            days = String.valueOf(DateUtils.daysBetween(Calendar.getInstance(), DateUtils.parseCalendar(
                    booking.checkin, "yyyy-MM-dd")));
        } catch (Exception ignored) {}

        GaTrackingHelper.trackEvent(getSubtitle(), event,
                !"Checked In".equals(booking.status) ? days : null,
                EcommerceDimensions.fromBooking(booking));
    }
}
