/*
 * Presenter contract for the hotel amenities page. setAmenityPageData hands it the hotel, stay
 * dates and room count to load for, and the loader answers through onAmenitiesLoaded or onError.
 */
package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.hotel_v2.model.AmenitiesDetailDataModel;
import com.lormevan.consumer.hotel_v2.model.HotelDataForAmenityPage;
import com.lormevan.consumer.hotel_v2.model.common.HeaderAnchorable;

/** What the hotel amenities page and its loader ask of the presenter. */
public interface HotelAmenitiesContract extends Presenter {
    void setAmenityPageData(Integer hotelId, String checkInDate, String checkOutDate, Integer roomCount,
            HotelDataForAmenityPage amenityPage);

    void onAmenitiesLoaded(AmenitiesDetailDataModel data);

    void onError(int errorCode, ServerErrorModel error);

    /**
     * Carries a tap on one of the page's category headers.
     */
    void onHeaderClicked(HeaderAnchorable headerAnchorable);
}
