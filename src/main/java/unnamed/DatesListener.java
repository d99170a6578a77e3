package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;

/** Hears the dates and rooms picked on a calendar page. */
public interface DatesListener {
    void onDatesSelected(SearchDate checkIn, SearchDate checkOut, boolean isCancelable, RoomsConfig roomsConfig,
                         boolean fromCalendar, SelectedRoomCategoryVm selectedCategoryList);
}
