package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;

/** Hears the picker's action on a hotel's room categories. */
public interface RoomCategoryService {
    void onActionClicked(int action, SearchDate checkIn, SearchDate checkOut, RoomsConfig roomsConfig,
            SelectedRoomCategoryVm selectedRoomCategory);
}
