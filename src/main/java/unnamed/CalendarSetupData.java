/*
 * Holds, for reading only, what the picker is set up with: the room date and restriction models,
 * the category listener and selection, the rooms config, both dates, the range flag and a
 * micro-stay slot. Nothing in this class assigns its fields, so a plain new instance reports null
 * for each object, 0 for mode and false for rangeSelected.
 */
package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.hotel_v2.model.MicroStaySlot;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategorySelectionVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomRestrictionVm;
import com.lormevan.consumer.ui.view.RoomCategoryView;

/** What the date and room picker opens with. */
public class CalendarSetupData {
    private RoomDateVm roomDateVm;
    /**
     * An int mode, the same type CalendarPagerView.setUpCalendar takes beside the dates and slot.
     */
    private int mode;
    private RoomRestrictionVm roomRestriction;
    private RoomCategoryView.Listener roomCategoryListener;
    private RoomCategorySelectionVm roomCategorySelection;
    private RoomsConfig roomsConfig;
    private SearchDate checkInDate;
    private SearchDate checkOutDate;
    /**
     * Matches the rangeSelected flag that the view's updateCheckIn, updateCheckOut and
     * showRoomPicker take.
     */
    private boolean rangeSelected;
    private MicroStaySlot microStaySlot;

    public RoomDateVm getRoomDateVm() {
        return roomDateVm;
    }

    public int getMode() {
        return mode;
    }

    public RoomRestrictionVm getRoomRestriction() {
        return roomRestriction;
    }

    public RoomCategoryView.Listener getRoomCategoryListener() {
        return roomCategoryListener;
    }

    public RoomCategorySelectionVm getRoomCategorySelection() {
        return roomCategorySelection;
    }

    public RoomsConfig getRoomsConfig() {
        return roomsConfig;
    }

    public SearchDate getCheckInDate() {
        return checkInDate;
    }

    public SearchDate getCheckOutDate() {
        return checkOutDate;
    }

    public boolean isRangeSelected() {
        return rangeSelected;
    }

    public MicroStaySlot getMicroStaySlot() {
        return microStaySlot;
    }
}
