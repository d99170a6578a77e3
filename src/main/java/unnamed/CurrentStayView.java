/*
 * Vertical stack of sections for a stay in progress, implementing BookingCardsView by forwarding
 * calls to its section widgets. It starts INVISIBLE, and updateCard binds every section to the
 * booking before making the view visible. Compared with the detail view, it adds nearby places and
 * service requests, and food orders go to the service request section. Several interface methods
 * are no-ops. setListener shares one callback object among six child widgets and depends on
 * initView having filled the fields.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.FoodOrder;
import com.lormevan.consumer.ui.custom.BookingCallAndDirectionView;
import com.lormevan.consumer.ui.custom.BookingCaptainTicketsLayout;
import com.lormevan.consumer.ui.custom.BookingPopularNearbyView;
import com.lormevan.consumer.ui.custom.BookingServiceRequestView;
import com.lormevan.consumer.ui.custom.WifiAndHotelDetailsLayout;
import com.lormevan.consumer.ui.view.BookingSubDetailView;

import java.util.List;

public class CurrentStayView extends LinearLayout implements BookingCardsView {

    private BookingSubDetailView subDetails;
    private BookingPopularNearbyView popularNearby;
    private BookingServiceRequestView serviceRequest;

    private BookingCallAndDirectionView bookingActions;
    private WifiAndHotelDetailsLayout wifiHotelDetails;
    /**
     * Set by updateCard and showBookingCard. showCardsLoading reads it and sees null before either
     * has run.
     */
    private Booking booking;
    private BookingCaptainTicketsLayout captainTickets;

    public CurrentStayView(Context context) {
        super(context);
        initView(context);
    }

    @Override
    public void setListener(BookingActionCallback listener) {
        popularNearby.setListener(listener);
        bookingActions.setListener(listener);
        subDetails.setListener(listener);
        serviceRequest.setListener(listener);
        wifiHotelDetails.setListener(listener);
        captainTickets.setListener(listener);
    }

    private void initView(Context context) {
        // Hidden until updateCard has bound the sections; INVISIBLE keeps its layout space.
        setVisibility(INVISIBLE);
        setOrientation(VERTICAL);
        // A transparent divider between children acts as spacing between the sections.
        setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        setDividerDrawable(ResourceUtils.getDrawable(getContext(), R.drawable.divider_transparent));
        // Attached to this view, so the findViewById calls below find the inflated sections.
        LayoutInflater.from(context)
                .inflate(R.layout.plugin_current_stay, this, true);
        wifiHotelDetails = (WifiAndHotelDetailsLayout) findViewById(R.id.room_wifi_and_hotel_details);
        popularNearby = (BookingPopularNearbyView) findViewById(R.id.popular_nearby);
        bookingActions = (BookingCallAndDirectionView) findViewById(R.id.booking_actions);
        subDetails = (BookingSubDetailView) findViewById(R.id.sub_details);
        serviceRequest = (BookingServiceRequestView) findViewById(R.id.service_request);
        captainTickets = (BookingCaptainTicketsLayout) findViewById(R.id.captain_tickets_layout);
    }

    @Override
    public void updateCard(boolean resetWifiState, Booking booking, boolean openCaptainScreen,
                           String adrText) {
        this.booking = booking;
        popularNearby.setBooking(this.booking);
        bookingActions.setLocationText(this.booking);
        bookingActions.bindBooking(this.booking);
        subDetails.bindBooking(this.booking);
        wifiHotelDetails.setBooking(this.booking);
        serviceRequest.bindBooking(this.booking);
        // The captain and tickets section shows only when Booking.showNeedHelpCard is true;
        // otherwise GONE also removes its space.
        if (Booking.showNeedHelpCard(this.booking)) {
            captainTickets.setVisibility(VISIBLE);
            captainTickets.bindCaptain(this.booking, adrText);
            captainTickets.bindTickets(this.booking);
        } else {
            captainTickets.setVisibility(GONE);
        }
        // Visibility is set last, after every section has been bound.
        setVisibility(VISIBLE);
    }

    /**
     * True when the service request section reports flagship mode.
     */
    public boolean hasServiceRequest() {
        return serviceRequest.isFlagshipMode();
    }

    @Override
    public void showFoodOrders(List<FoodOrder> foodOrders) {
        // Food orders go straight to the service request section.
        serviceRequest.setFoodOrders(foodOrders);
    }

    public void resetWifiDetails() {
        // Asks the wifi section to update its state without rebinding the booking.
        wifiHotelDetails.updateWifiState();
    }

    @Override
    public void hideCards() {
        // Puts the call action into its loading state.
        bookingActions.showCallLoading();
    }

    @Override
    public void showCardsError() {
        //Ignored
    }

    @Override
    public void setOlaButtonLoading(boolean refreshing) {
        bookingActions.setOlaButtonLoading(refreshing);
    }

    @Override
    public void setCardsEnabled(boolean enabled) {
        // Enables or disables the call and direction actions' content.
        bookingActions.showContent(enabled);
    }

    @Override
    public void showBooking(final Booking booking) {
        //ignored
    }

    @Override
    public void showBookingDetails(final Booking booking) {
        // Refreshes only the location text, using the passed booking without storing it.
        bookingActions.setLocationText(booking);
    }

    @Override
    public void showBookingCard(final Booking booking) {
        this.booking = booking;
        // Replaces the stored booking and rebinds only the payment part of the sub details.
        subDetails.bindPayment(this.booking);
    }

    @Override
    public void showEmptyCards() {
        //ignored
    }

    @Override
    public View getCardsContainer() {
        return this;
    }

    @Override
    public void showCardsLoading() {
        // Uses the stored booking, which is null before any bind.
        if (Booking.showNeedHelpCard(booking)) {
            captainTickets.bindTickets(booking);
        }
    }

    @Override
    public void setOlaVisible(boolean visible) {
        // The visible flag toggles whether payment is enabled in the sub details.
        subDetails.setPaymentEnabled(visible);
    }

    @Override
    public void clearCards() {
    }

    @Override
    public void refreshCards() {
    }

    @Override
    public ViewGroup getCardLayout() {
        return this;
    }

    @Override
    public void setCardsState(int state) {
        // Guarded because findViewById returns null when the layout lacks the id; the state int is
        // passed on as an image height.
        if(captainTickets != null){
            captainTickets.setImageHeight(state);
        }
    }
}
