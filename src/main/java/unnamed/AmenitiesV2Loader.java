/*
 * Requests the details of one amenity by its id, then gives the parsed data, or the error's code
 * and converted server error, to the presenter.
 */
package unnamed;

import com.lormevan.consumer.hotel_v2.model.AmenitiesDetailData;

/** Fetches one amenity's details page; a failed call reaches the presenter's onError. */
public class AmenitiesV2Loader {
    /**
     * Each request carries this tag, so stop cancels only amenity-detail calls.
     */
    static final String TAG = "amenity_details";

    public void fetchAmenities(HotelAmenitiesV2Contract presenter, String amenityId) {
        ApiRequester.getRequest(AmenitiesDetailData.class, ApiUrls.getAmenityDetailsUrl(amenityId),
                new AbstractRequestCallback<AmenitiesDetailData>() {
            @Override
            public void onResponse(AmenitiesDetailData data) {
                presenter.onAmenitiesLoaded(data);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                presenter.onError(error.code, MediaRepository.toServerError(error));
            }
        }, TAG);
    }

    public void stop() {
        // Cancelled requests reach neither onResponse nor onErrorResponse, so call this when the
        // presenter is torn down.
        ApiRequester.cancelAll(TAG);
    }
}
