package unnamed;

import com.lormevan.consumer.search.core.request_model.HotelPageInitModel;
import com.lormevan.consumer.search_v2.domain.SearchData;

/** Hears the search or hotel page data that the picker's confirmed dates changed. */
public interface CalendarSearchCallback {
    void onSearchDataUpdated(SearchData searchData);

    void onHotelPageModelUpdated(HotelPageInitModel hotelPageInitModel);
}
