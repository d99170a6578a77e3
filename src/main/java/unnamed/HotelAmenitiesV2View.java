package unnamed;

import com.lormevan.consumer.hotel_v2.model.AmenitiesDetailDataModelV2;

import java.util.List;

/** The amenity details page as its presenter drives it. */
public interface HotelAmenitiesV2View {
    void initView();

    void onBackPressed();

    void showAmenities(List<AmenitiesDetailDataModelV2> sections, String title);
}
