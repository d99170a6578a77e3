package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.hotel_v2.model.AmenitiesDetailData;
import com.lormevan.consumer.hotel_v2.model.HotelDataForAmenityPage;

/** What the amenity details page and its loader ask of the presenter. */
public interface HotelAmenitiesV2Contract extends Presenter {
    void setAmenityPageData(Integer amenityType, String amenityId, HotelDataForAmenityPage amenityPage);

    void onAmenitiesLoaded(AmenitiesDetailData amenitiesDetailData);

    void onError(int errorCode, ServerErrorModel error);

    void onHeaderClicked(String headerText);
}
