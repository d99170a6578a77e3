package unnamed;

import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;

/** Logs the room category selected on the picker. */
public interface RoomSelectionTracker {
    void trackSelection(SelectedRoomCategoryVm selectedRoomCategory);
}
