/*
 * Implements six picker interfaces with empty bodies, so one instance can fill every role the
 * picker expects. Each call returns at once and ignores its arguments, so null arguments and
 * repeated calls have no effect, and nothing is saved, tracked or sent.
 */
package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.core.ga.models.AnalyticsEvent;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;

import java.util.Date;

/** The picker's collaborators before real ones are set: every call does nothing. */
public class NoOpCalendarListener implements CalendarSearchService, RoomCategoryService, CheckInDateListener,
        RoomSelectionListener, GaTracker, RoomSelectionTracker {
    @Override
    public void clear() {
    }

    /**
     * Selected dates and room choices are dropped here and never reach a search.
     */
    @Override
    public void onDatesSelected(int roomIndex, SearchDate checkIn, SearchDate checkOut, boolean slotSelected,
            RoomsConfig roomsConfig, SelectedRoomCategoryVm selectedRoomCategory) {
    }

    @Override
    public void onActionClicked(int action, SearchDate checkIn, SearchDate checkOut, RoomsConfig roomsConfig,
            SelectedRoomCategoryVm selectedRoomCategory) {
    }

    @Override
    public void onCheckInSelected(Date date) {
    }

    @Override
    public void onRoomsConfigChanged(RoomsConfig roomsConfig, SelectedRoomCategoryVm selectedRoomCategory) {
    }

    /**
     * Events passed here are not recorded or sent anywhere.
     */
    @Override
    public void track(AnalyticsEvent event, String action, int value) {
    }

    @Override
    public void trackSelection(SelectedRoomCategoryVm selectedRoomCategory) {
    }
}
