package unnamed;

import com.lormevan.consumer.hotel_v2.model.HotelDataForAmenityPage;

/** Analytics of the amenities pages. */
public class AmenitiesTracker extends AnalyticsTracker {
    static final String CATEGORY = "Hotel Amenities Page";

    public void trackPageOpened() {
        sendEvent(CATEGORY, "Page Open", null, null);
    }

    public void trackHeaderClicked(String headerText) {
        sendEvent(CATEGORY, "Header Clicked", headerText, null);
    }

    /** The label is the id, the hotel's name and up to three amenity names. */
    public void trackAmenitiesViewed(Integer id, HotelDataForAmenityPage page, String amenities) {
        sendEvent(CATEGORY, "Amenities Viewed", id + "-" + (page != null ? page.hotelName : null) + "-" + amenities, null);
    }
}
