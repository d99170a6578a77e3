/*
 * Callbacks deliver a room category view model with its room and category indices, or a room date
 * change. Getters read back the rooms config, the selected category and the payload. Setters take
 * the payload, a category listener and an int mode, and two methods refresh the rooms data and the
 * calendar.
 */
package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.calendar.viewmodel.RoomConfigPayload;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategoryViewVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;
import com.lormevan.consumer.ui.view.RoomCategoryView;

/** The picker's rooms part: the rooms and guests, the room categories and their calendar. */
public interface HotelRoomsView {
    void onRoomCategoryUpdate(RoomCategoryViewVm roomCategoryViewVm, int roomIndex, int categoryIndex);

    void onRoomCategoryChanged(RoomCategoryViewVm roomCategoryViewVm, int roomIndex, int categoryIndex);

    void onRoomDateChanged(RoomDateVm roomDateVm);

    RoomsConfig getRoomsConfig();

    SelectedRoomCategoryVm getSelectedRoomCategory();

    RoomConfigPayload getRoomConfigPayload();

    void setRoomConfigPayload(RoomConfigPayload payload);

    void setRoomCategoryListener(RoomCategoryView.Listener listener);

    void setMode(int mode);

    void refreshRoomsData();

    void refreshCalendar();
}
