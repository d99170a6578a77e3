package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;

/** Hears the dates and rooms that a calendar settles on. */
public interface SearchDateCallback {
    void onDatesSelected(SearchDate checkInDate, SearchDate checkOutDate, boolean shouldShowDatesConflictDialog,
            RoomsConfig roomsConfig, boolean shouldUpdateCouponCode, SelectedRoomCategoryVm selectedRoomCategoryVm);
}
