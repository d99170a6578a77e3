/*
 * Requests one hotel's amenities for the given dates and room count, then hands the parsed page,
 * or the error's code and converted server error, to the presenter.
 */
package unnamed;

import com.lormevan.consumer.hotel_v2.model.AmenitiesDetailDataModel;

/** Fetches a hotel's amenities page for the stay; a failed call reaches the presenter's onError. */
public class AmenitiesLoader {
    /**
     * Each request carries this tag, so stop cancels only these amenity calls and leaves other
     * requests running.
     */
    static final String TAG = "hotel_amenities";

    public void fetchAmenities(HotelAmenitiesContract presenter, int hotelId, String checkInDate, String checkOutDate, int roomCount) {
        ApiRequester.getRequest(AmenitiesDetailDataModel.class, ApiUrls.getHotelAmenitiesUrl(hotelId, checkInDate, checkOutDate, roomCount),
                new AbstractRequestCallback<AmenitiesDetailDataModel>() {
            @Override
            public void onResponse(AmenitiesDetailDataModel data) {
                presenter.onAmenitiesLoaded(data);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                presenter.onError(error.code, MediaRepository.toServerError(error));
            }
        }, TAG);
    }

    public void stop() {
        // Volley delivers neither callback for a cancelled request, so call this when the
        // presenter goes away.
        ApiRequester.cancelAll(TAG);
    }
}
