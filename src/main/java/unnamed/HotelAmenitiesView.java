package unnamed;

import com.lormevan.consumer.hotel_v2.model.CategoryAmenitiesData;
import com.lormevan.consumer.hotel_v2.model.HeaderAnchorModel;

import java.util.List;

/** The hotel amenities page as its presenter drives it. */
public interface HotelAmenitiesView {
    void initView();

    void showLoading();

    void hideLoading();

    void close();

    void showAmenities(List<HeaderAnchorModel> headers, List<CategoryAmenitiesData> categories, String title);
}
