package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;

/** Hears a calendar presenter's dates picked or the picking cancelled. */
public interface DatesChangedListener {
    void onDatesChanged(int requestCode, SearchDate checkInDate, SearchDate checkOutDate, boolean roomsChanged,
                        RoomsConfig roomsConfig, SelectedRoomCategoryVm selectedCategoryList);

    void onDateSelectionCancelled();
}
