/*
 * Wraps each booking-related server call in one method that builds the URL, and for POST and PUT a
 * JSON body from BookingUtils2, then sends it through ApiRequester with an anonymous
 * AbstractRequestCallback. Each callback casts the untyped result to the model class passed as the
 * request's first argument and forwards it to one method of the RequestCallback given at
 * construction. Most failures reach onError with a fixed request code from 1000 to 1007, so a
 * single listener can tell the calls apart. The payable, food-order and ticket-list calls have
 * empty error handlers, and the ticket reopen call reports failure through onTicketUpdated
 * instead.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.AdditionChargeInfo;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.BookingListResponse;
import com.lormevan.consumer.api.model.BookingTicket;
import com.lormevan.consumer.api.model.CancellationChargeResponse;
import com.lormevan.consumer.api.model.CurrentStayModel;
import com.lormevan.consumer.api.model.FoodOrdersModel;
import com.lormevan.consumer.api.model.NumberMaskModel;
import com.lormevan.consumer.api.model.TicketsListResponse;

import java.util.List;

import org.json.JSONObject;

public class BookingRepository {
    /**
     * Shared by every callback below; it is set only in the constructor, so all results of one
     * repository go to the same receiver.
     */
    private RequestCallback listener;

    public BookingRepository(RequestCallback delegate) {
        listener = delegate;
    }

    /**
     * Loads one booking by id and passes the parsed Booking unchanged to onBookingLoaded; a
     * failure reports request code 1000.
     */
    public void fetchBooking(String id, final String tag) {
        String url = ApiUrls.getBookingByIdUrl(id);
        ApiRequester.getRequest(Booking.class, url, new AbstractRequestCallback() {
            @Override
            public void onResponse(Object result) {
                onBookingResponse((Booking) result);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                listener.onError(error, 1000);
            }

            private void onBookingResponse(Booking result) {
                listener.onBookingLoaded(result);
            }
        }, tag);
    }

    /**
     * Picks the closest-booking URL from isWithin24Hours and reports a single booking from the
     * returned list, with failures as code 1001.
     */
    public void fetchCurrentBooking(boolean isWithin24Hours, final String tag) {
        ApiRequester.getRequest(BookingListResponse.class, ApiUrls.getClosestBookingUrl(isWithin24Hours), new AbstractRequestCallback() {
            @Override
            public void onResponse(Object result) {
                onListResponse((BookingListResponse) result);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                listener.onError(error, 1001);
            }

            private void onListResponse(BookingListResponse result) {
                // A null response or an empty bookings list yields null, so onBookingLoaded must
                // accept null; for a list of three bookings only index 0 is delivered, the same
                // rule as BookingUtils2.getFirstBooking.
                Booking booking = result != null && !AppUtils.isCollectionEmpty(result.bookings) ?
                        result.bookings.get(0) : null;
                listener.onBookingLoaded(booking);
            }
        }, tag);
    }

    /**
     * Requests the call-manager data for a booking and forwards the NumberMaskModel as is;
     * failures use code 1002.
     */
    public void fetchNumberMask(String bookingId, String tag) {
        ApiRequester.getRequest(NumberMaskModel.class, ApiUrls.getCallManagerUrl(bookingId)
                , new AbstractRequestCallback() {
                    @Override
                    public void onResponse(Object result) {
                        onMaskResponse((NumberMaskModel) result);
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        listener.onError(error, 1002);
                    }

                    private void onMaskResponse(NumberMaskModel result) {
                        listener.onNumberMaskLoaded(result);
                    }
                }, tag);
    }

    public void fetchCancellationCharge(int bookingId, String tag) {
        ApiRequester.getRequest(CancellationChargeResponse.class, ApiUrls.getCancellationChargeUrl(bookingId), new AbstractRequestCallback() {
            @Override
            public void onResponse(Object result) {
                onChargeResponse((CancellationChargeResponse) result);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                // Only this call runs the shared ErrorHandler before the listener sees the error,
                // so the listener gets code 1003 after that handling.
                ErrorHandler.handleError(error);
                listener.onError(error, 1003);
            }

            private void onChargeResponse(CancellationChargeResponse result) {
                listener.onCancellationChargeLoaded(result);
            }
        }, tag);
    }

    /**
     * mBooking is dereferenced for its id, so it must not be null; stayItem is final so the
     * success callback can return it alongside the updated Booking the server sends back.
     */
    public void applyAdditionCharge(final AdditionChargeInfo stayItem, Booking mBooking, String tag) {
        ApiRequester.postRequest(Booking.class, ApiUrls.getAddChargesUrl(mBooking.id), new AbstractRequestCallback() {
            @Override
            public void onResponse(Object result) {
                onChargeApplied((Booking) result);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                listener.onError(error, 1004);
            }

            private void onChargeApplied(Booking result) {
                listener.onAdditionChargeApplied(result, stayItem);
            }
        }, BookingUtils2.buildAdditionChargeRequest(stayItem), tag);
    }

    public void requestRoomService(Booking mBooking, String tag) {
        String url = ApiUrls.getRequestsUrl();
        CurrentStayModel stayModel = new CurrentStayModel();
        // The request type comes from a string resource, so the value sent changes with that
        // resource rather than with code.
        stayModel.requestType = AppController.getAppContext().getString(R.string.room_service_request_type);
        stayModel.bookingId = mBooking.id;

        // The JsonObject response is parsed but never read; success alone triggers
        // onRoomServiceRequested, and failure uses code 1005.
        ApiRequester.postRequest(JsonObject.class, url, new AbstractRequestCallback() {
            @Override
            public void onResponse(Object result) {
                onServiceResponse((JsonObject) result);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                listener.onError(error, 1005);
            }

            private void onServiceResponse(JsonObject result) {
                listener.onRoomServiceRequested();
            }
        }, stayModel, tag);
    }

    /**
     * Fetches billing data by booking id and copies only payableAmount, payableAmountPrepaid and
     * bills into the caller's own booking, so every other field the caller holds is kept; that
     * same instance is then passed to onBookingPayableUpdated.
     */
    public void refreshBookingPayable(Booking booking, String tag) {
        ApiRequester.getRequest(Booking.class, ApiUrls.getBookingBillingUrl(String.valueOf(booking.id)), new AbstractRequestCallback() {
            @Override
            public void onResponse(Object result) {
                onPayableResponse((Booking) result);
            }

            // No listener method is called on failure, so callers waiting for
            // onBookingPayableUpdated get nothing back.
            @Override
            public void onErrorResponse(ApiError error) {
            }

            private void onPayableResponse(Booking result) {
                // A null result sends no callback at all.
                if (result != null) {
                    try {
                        booking.payableAmount = result.payableAmount;
                        booking.payableAmountPrepaid = result.payableAmountPrepaid;
                        booking.bills = result.bills;
                        listener.onBookingPayableUpdated(booking);
                    } catch (Exception ignored) {

                    }
                }
            }
        }, tag);
    }

    /**
     * booking must not be null because its id builds the URL; the FoodOrdersModel is forwarded
     * without checks.
     */
    public void fetchFoodOrders(Booking booking, String tag) {
        ApiRequester.getRequest(FoodOrdersModel.class, ApiUrls.getFoodOrdersForBookingUrl(booking.id), new AbstractRequestCallback() {
            @Override
            public void onResponse(Object result) {
                onOrdersResponse((FoodOrdersModel) result);
            }

            @Override
            public void onErrorResponse(ApiError error) {

            }

            private void onOrdersResponse(FoodOrdersModel result) {
                listener.onFoodOrdersLoaded(result);
            }
        }, tag);
    }

    public void sendInvoice(Booking booking, String email, String tag) {
        // The body is {"booking_invoices": [bookingNo], "email": email}, and the URL depends on
        // the booking's user mode.
        String request = BookingUtils2.buildInvoiceRequest(booking, email);
        String url = ApiUrls.getGenerateInvoiceUrl(booking.getUserMode());
        ApiRequester.postRequest(JSONObject.class, url, new AbstractRequestCallback() {
            @Override
            public void onResponse(Object result) {
                onInvoiceResponse((JSONObject) result);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                listener.onError(error, 1006);
            }

            // The response content is ignored; reaching this point is what onInvoiceSent reports,
            // while failures use code 1006.
            private void onInvoiceResponse(JSONObject result) {
                listener.onInvoiceSent();
            }
        }, request, tag);
    }

    /**
     * Sends a PUT that sets booking.guest_alias for bookingInfo.id; on success the listener's
     * onRequestAccepted receives the alias that was sent, not anything read from the response.
     */
    public void fetchBookingInfo(final String guestAlias, Booking bookingInfo, String tag) {
        String request = BookingUtils2.buildGuestAliasRequest(guestAlias);
        String url = ApiUrls.getBookingDetailUrl(bookingInfo.id);
        ApiRequester.putRequest(JSONObject.class, url, new AbstractRequestCallback() {
            @Override
            public void onResponse(Object result) {
                onInfoResponse((JSONObject) result);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                listener.onError(error, 1007);
            }

            private void onInfoResponse(JSONObject result) {
                listener.onRequestAccepted(guestAlias);
            }
        }, request, tag);
    }

    public void fetchTickets(Booking booking, String tag) {
        // The ticket list URL combines the booking id with its user mode, so the same booking can
        // yield different lists per mode.
        String url = ApiUrls.getTicketListUrl(booking.id, booking.getUserMode());
        ApiRequester.getRequest(TicketsListResponse.class, url, new AbstractRequestCallback() {
            @Override
            public void onResponse(Object result) {
                onTicketsResponse((TicketsListResponse) result);
            }

            @Override
            public void onErrorResponse(ApiError error) {
            }

            private void onTicketsResponse(TicketsListResponse result) {
                listener.onTicketsLoaded(result.getTicketsList());
            }
        }, tag);
    }

    /**
     * Reopens a ticket with a PUT whose body sets status 2 and reopen_ticket true, then reports
     * through onTicketUpdated in both outcomes.
     */
    public void fetchTicket(final BookingTicket ticket, String tag) {
        String request = BookingUtils2.buildReopenTicketRequest();
        String url = ApiUrls.getTicketUrl(ticket.id);
        ApiRequester.putRequest(BookingTicket.class, url, new AbstractRequestCallback() {
            @Override
            public void onResponse(Object result) {
                onTicketResponse((BookingTicket) result);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                // On failure the original ticket is returned with a null updated ticket, false and
                // the error, so the receiver can restore its view of the old ticket.
                listener.onTicketUpdated(ticket, null, false, error);
            }

            private void onTicketResponse(BookingTicket result) {
                // On success the error argument is null and updatedTicket is the server's copy,
                // while oldTicket still identifies which entry to replace.
                listener.onTicketUpdated(ticket, result, true, null);
            }
        }, request, tag);
    }

    /**
     * One method per request outcome; onError's requestCode is the fixed number each fetch method
     * passes, for example 1003 for the cancellation charge.
     */
    public interface RequestCallback {

        void onError(ApiError error, int requestCode);

        void onRequestAccepted(String requestId);

        void onBookingLoaded(Booking result);

        void onBookingPayableUpdated(Booking result);

        void onAdditionChargeApplied(Booking booking, AdditionChargeInfo stayItem);

        void onRoomServiceRequested();

        void onNumberMaskLoaded(NumberMaskModel mResult);

        void onCancellationChargeLoaded(CancellationChargeResponse result);

        void onFoodOrdersLoaded(FoodOrdersModel mResult);

        void onInvoiceSent();

        void onTicketsLoaded(List<BookingTicket> ticketsList);

        void onTicketUpdated(BookingTicket oldTicket, BookingTicket updatedTicket, boolean isSuccess, ApiError error);
    }

}
