/*
 * Wraps the API requester for the hotel page: each call builds its url or body, sends it under a
 * tag, and turns a response or ApiError into the caller's callback, errors through toServerError
 * with a request type. fetchBookingTransitionData sends no request; it builds the review animation
 * data from the request JSON alone. Requests sent with a tag can be stopped through
 * cancelRequestWithTag.
 */
package unnamed;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.hotel_v2.model.BcpTransitionAnimationData;
import com.lormevan.consumer.hotel_v2.model.HotelAvailabilityResponse;
import com.lormevan.consumer.hotel_v2.model.HotelRequestBody;
import com.lormevan.consumer.hotel_v2.model.PayNowBookingRequirements;
import com.lormevan.consumer.hotel_v2.model.UserBookingReviewData;
import com.lormevan.consumer.hotel_v2.model.common.RatePlanListener;
import com.lormevan.consumer.hotel_v2.widgets.view.BookingProgressDialogFragment;

/**
 * The booking button's API calls: the hotel's availability for the request's dates and rooms, and
 * the booking itself, sent to the CTA's URL. A failed call reaches the callback with its request
 * type: 1004 booking, 1007 availability.
 */
public class MediaRepository {

    /**
     * What the booking button hears back; failures come through the inherited onRequestFailed.
     */
    public interface BookingCallback extends RatePlanListener {
        void setTransitionAnimationData(BcpTransitionAnimationData animationData);

        void onBookingCreated(Booking booking);

        void onPrepayBookingDetailsFetched(PayNowBookingRequirements prepayBookingDetails);
    }

    public void cancelRequestWithTag(String tag) {
        // Passes on the same tag the requests below are sent with.
        ApiRequester.cancelAll(tag);
    }

    /** The review animation shows the request's own dates and rooms. */
    public void fetchBookingTransitionData(String hotelRequestJson, BookingCallback callback) {
        HotelRequestBody body = JsonUtils.fromJson(hotelRequestJson, HotelRequestBody.class);
        // A null parse result ends here with no callback.
        if (body == null) return;
        UserBookingReviewData reviewData = new UserBookingReviewData();
        reviewData.setUserConfig(BookingProgressDialogFragment.Companion.createUserConfigReviewData(body));
        // Only the user configuration is filled; every other field is null or 0.
        callback.setTransitionAnimationData(new BcpTransitionAnimationData(reviewData, null, null, null, null, null, 0, null));
    }

    public void checkHotelAvailability(String hotelRequestJson, String hotelId, HotelAvailabilityListener listener, String tag) {
        HotelRequestBody body = JsonUtils.fromJson(hotelRequestJson, HotelRequestBody.class);
        // A null body or an empty hotelId returns with no callback; a non-numeric hotelId makes
        // parseInt throw.
        if (body == null || hotelId.isEmpty()) return;
        // Availability is asked for the body's check-in, check-out and rooms.
        ApiRequester.getRequest(HotelAvailabilityResponse.class, ApiUrls.getHotelAvailabilityUrl(Integer.parseInt(hotelId),
                body.checkin, body.checkout, body.roomsConfig, null, null), new AbstractRequestCallback<HotelAvailabilityResponse>() {
            @Override
            public void onResponse(HotelAvailabilityResponse response) {
                listener.onHotelAvailabilityFetched(response);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                listener.onRequestFailed(toServerError(error), 1007);
            }
        }, tag);
    }

    public void createBooking(String hotelUpdateJson, String url, BookingCallback callback, String tag) {
        // The update JSON goes as the POST body to the CTA url given by the caller.
        ApiRequester.postRequest(Booking.class, url, new AbstractRequestCallback<Booking>() {
            @Override
            public void onResponse(Booking booking) {
                callback.onBookingCreated(booking);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                callback.onRequestFailed(toServerError(error), 1004);
            }
        }, hotelUpdateJson, tag);
    }

    public void requestBooking(String url, BookingCallback callback, String hotelUpdateJson) {
        // Fixed tag, so cancelRequestWithTag with "create_booking" stops a booking sent this way.
        createBooking(hotelUpdateJson, url, callback, "create_booking");
    }

    static ServerErrorModel toServerError(ApiError error) {
        // Keeps only the code and message of the API error.
        ServerErrorModel model = new ServerErrorModel();
        model.code = error.code;
        model.message = error.getMessage();
        return model;
    }

    public interface MediaRepositoryListener {
        void onMediaFetched(java.util.ArrayList<com.lormevan.consumer.hotel_v2.model.HotelMediaTagModel> tags);

        void onMediaFetchError(ServerErrorModel error, int code);
    }

    /** The hotel's media tabs; a failed call reaches the listener with request type 1010. */
    public void fetchMedia(MediaRepositoryListener listener, int hotelId, String checkin, String checkout, int offset,
            String filter, boolean greaterThanOrEquals) {
        // The tabs come back as an array, requested under the tag "hotel_media".
        ApiRequester.getRequest(com.lormevan.consumer.hotel_v2.model.HotelMediaTagModel[].class,
                ApiUrls.getHotelMediaUrl(hotelId, checkin, checkout, offset, filter, greaterThanOrEquals),
                new AbstractRequestCallback<com.lormevan.consumer.hotel_v2.model.HotelMediaTagModel[]>() {
            @Override
            public void onResponse(com.lormevan.consumer.hotel_v2.model.HotelMediaTagModel[] tags) {
                // Arrays.asList is fixed-size, so it is copied into an ArrayList the listener can
                // change.
                listener.onMediaFetched(new java.util.ArrayList<>(java.util.Arrays.asList(tags)));
            }

            @Override
            public void onErrorResponse(ApiError error) {
                listener.onMediaFetchError(toServerError(error), 1010);
            }
        }, "hotel_media");
    }
}
