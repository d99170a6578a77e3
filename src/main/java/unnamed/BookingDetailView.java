/*
 * Vertical stack of booking-detail sections inflated from one layout, implementing
 * BookingCardsView by forwarding each interface call to one section widget. It starts INVISIBLE
 * and becomes visible on updateCard, which binds every section to the booking and shows or hides
 * the captain/tickets, cancel and invoice sections by booking state. Each interface method drives
 * one specific section; for example, clearCards triggers the cancel section's click and
 * refreshCards stops the cancel section's loading. setListener shares one callback object among
 * seven child widgets and depends on initView having filled the fields.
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
import com.lormevan.consumer.ui.custom.BookingExpectedCheckInTimeView;
import com.lormevan.consumer.ui.custom.BookingInvoiceLayout;
import com.lormevan.consumer.ui.custom.CancelBookingLayout;
import com.lormevan.consumer.ui.custom.ChargesAndRefundLayout;
import com.lormevan.consumer.ui.custom.WifiAndHotelDetailsLayout;
import com.lormevan.consumer.ui.view.BookingSubDetailView;

import java.util.List;

public class BookingDetailView extends LinearLayout implements BookingCardsView {

  /**
   * Last booking passed to updateCard, showBooking or showBookingCard. It is null until one of
   * them runs, and showCardsLoading reads it.
   */
  private Booking booking;
  private CancelBookingLayout cancelBooking;
  private WifiAndHotelDetailsLayout wifiHotelDetails;
  private ChargesAndRefundLayout chargesAndRefund;
  private BookingSubDetailView subDetails;
  private BookingCallAndDirectionView bookingActions;
  private BookingActionCallback listener;
  private BookingCaptainTicketsLayout captainTickets;
  private BookingExpectedCheckInTimeView checkInTime;
  private BookingInvoiceLayout invoice;

  public BookingDetailView(Context context) {
    super(context);
    initView(context);
  }

  @Override
  public void setListener(BookingActionCallback listener) {
    this.listener = listener;
    wifiHotelDetails.setListener(this.listener);
    bookingActions.setListener(this.listener);
    subDetails.setListener(this.listener);
    checkInTime.setListener(this.listener);
    cancelBooking.setListener(this.listener);
    invoice.setListener(this.listener);
    captainTickets.setListener(this.listener);
  }

  private void initView(Context context) {
    // Hidden until updateCard binds data. INVISIBLE keeps the view's space in the layout, unlike
    // GONE.
    setVisibility(INVISIBLE);
    setOrientation(VERTICAL);
    // A transparent divider between children acts as spacing between the sections.
    setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    setDividerDrawable(ResourceUtils.getDrawable(getContext(), R.drawable.divider_transparent));
    // attachToRoot true makes this LinearLayout the parent of the inflated children, so the
    // findViewById calls below search them.
    LayoutInflater.from(context).inflate(R.layout.plugin_booking_detail_layout, this, true);
    wifiHotelDetails = (WifiAndHotelDetailsLayout) findViewById(R.id.room_wifi_and_hotel_details);
    subDetails = (BookingSubDetailView) findViewById(R.id.sub_details);
    captainTickets = (BookingCaptainTicketsLayout) findViewById(R.id.captain_tickets_layout);
    cancelBooking = (CancelBookingLayout) findViewById(R.id.cancel_booking);
    chargesAndRefund = (ChargesAndRefundLayout) findViewById(R.id.charges_and_refund_layout);
    checkInTime = (BookingExpectedCheckInTimeView) findViewById(R.id.expected_check_in_time);
    bookingActions = (BookingCallAndDirectionView) findViewById(R.id.booking_actions);
    invoice = (BookingInvoiceLayout) findViewById(R.id.booking_invoice_layout);
  }

  @Override
  public void updateCard(boolean resetWifiState, Booking booking, boolean openCaptainScreen,
      String adrText) {
    this.booking = booking;
    this.setVisibility(VISIBLE);
    bookingActions.setLocationText(this.booking);
    bookingActions.bindBooking(this.booking);
    subDetails.bindBooking(this.booking);
    // The captain and tickets section shows only when Booking.showNeedHelpCard is true; otherwise
    // GONE also removes its space.
    if (Booking.showNeedHelpCard(this.booking)) {
      captainTickets.setVisibility(VISIBLE);
      captainTickets.bindCaptain(this.booking, adrText);
      captainTickets.bindTickets(this.booking);
    } else {
      captainTickets.setVisibility(View.GONE);
    }
    wifiHotelDetails.setBooking(this.booking);
    // The wifi section's booking action is hidden only when the caller asks; false leaves that
    // section as it already was.
    if (resetWifiState) {
      wifiHotelDetails.hideBookingAction();
    }
    chargesAndRefund.bindBooking(this.booking);
    checkInTime.bindBooking(this.booking);
    // While the stay is not over, the check-in section gets openCaptainScreen, the hotel detail
    // card is shown, and cancel is shown unless the booking is from an online travel agent, in
    // which case cancel keeps its previous visibility. Once the stay is over, cancel is hidden.
    if (!BookingUtils2.isStayOver(this.booking)) {
      checkInTime.clickExpectedTime(openCaptainScreen);
      findViewById(R.id.plugin_booking_hotel_detail_card).setVisibility(VISIBLE);
      if (!this.booking.isOnlineTravelAgent()) {
        cancelBooking.setVisibility(VISIBLE);
      }
    } else {
      cancelBooking.setVisibility(View.GONE);
    }
    // The invoice section follows shouldShowEmailOption: false hides it, true shows it.
    invoice.setVisibility(!booking.shouldShowEmailOption() ? GONE : VISIBLE);
  }

  @Override
  public void showEmptyCards() {
    // Only rebinds the guest name in the sub details section.
    subDetails.bindGuestName();
  }

  @Override
  public void showCardsLoading() {
    // Reads the stored booking field, which is null before any bind.
    if (Booking.showNeedHelpCard(booking)) {
      captainTickets.bindTickets(booking);
    }
  }

  @Override
  public void hideCards() {
    // Puts the call action into its loading state.
    bookingActions.showCallLoading();
  }

  @Override
  public void showCardsError() {
    // Switches the cancel section to its cancelled display.
    cancelBooking.showCancelled();
  }

  @Override
  public void setOlaButtonLoading(boolean refreshing) {
    bookingActions.setOlaButtonLoading(refreshing);
  }

  @Override
  public void setCardsEnabled(boolean enabled) {
    bookingActions.showContent(enabled);
  }

  @Override
  public void showBooking(final Booking booking) {
    this.booking = booking;
    checkInTime.bindBooking(this.booking);
  }

  @Override
  public void showBookingDetails(final Booking booking) {
    bookingActions.setLocationText(booking);
  }

  @Override
  public void showBookingCard(final Booking booking) {
    this.booking = booking;
    // Replaces the stored booking and rebinds only the payment part of the sub details.
    subDetails.bindPayment(this.booking);
  }

  @Override
  public void showFoodOrders(List<FoodOrder> foodOrders) {
    // Ignored
  }

  @Override
  public View getCardsContainer() {
    return this;
  }

  @Override
  public void setOlaVisible(boolean visible) {
    subDetails.setPaymentEnabled(visible);
  }

  @Override
  public void clearCards() {
    // Triggers the cancel section's click action from code.
    cancelBooking.performCancelClick();
  }

  @Override
  public ViewGroup getCardLayout() {
    return this;
  }

  @Override
  public void setCardsState(int state) {
    // findViewById returns null when the inflated layout lacks the id, hence the guard. The int
    // state is passed on as an image height.
    if (captainTickets != null) {
      captainTickets.setImageHeight(state);
    }
  }

  @Override
  public void refreshCards() {
    cancelBooking.stopLoading();
  }
}
