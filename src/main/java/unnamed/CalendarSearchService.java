package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;

/** Hears the dates and rooms that the picker applies. */
public interface CalendarSearchService {
    void clear();

    void onDatesSelected(int roomIndex, SearchDate checkIn, SearchDate checkOut, boolean slotSelected,
            RoomsConfig roomsConfig, SelectedRoomCategoryVm selectedRoomCategory);
}
