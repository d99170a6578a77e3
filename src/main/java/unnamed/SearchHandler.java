/*
 * Holds a calendar page's check-in, check-out and rooms, replaces them when told of a change and
 * forwards the result to ParentCallback.onDatesChanged. The caller's flags choose which values
 * change, and the chosen room and room count are kept from their own calls.
 */
package unnamed;

import com.lormevan.consumer.api.model.ApiDataInfo;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.hotel_v2.model.vm.RoomViewDetailVm;

/**
 * Keeps a calendar page's stay and rooms and tells the opening screen of a change; a change of
 * nothing is not passed on.
 */
public class SearchHandler {
    private SearchDate checkIn;
    private SearchDate checkOut;
    private RoomsConfig roomsConfig;
    /**
     * May be null; notifications are then skipped, but the values are still stored.
     */
    private final ParentCallback parentCallback;
    private final ApiDataInfo apiDataInfo;
    private final int selectionType;
    private RoomViewDetailVm selectedRoom;
    private int roomCount;

    public SearchHandler(SearchDate checkIn, SearchDate checkOut, RoomsConfig roomsConfig, ParentCallback parentCallback,
                         ApiDataInfo apiDataInfo, int selectionType) {
        this.checkIn = checkIn;
        this.checkOut = checkOut;
        this.roomsConfig = roomsConfig;
        this.parentCallback = parentCallback;
        this.apiDataInfo = apiDataInfo;
        this.selectionType = selectionType;
    }

    public void notifyDatesChanged(SearchDate checkIn, SearchDate checkOut, RoomsConfig roomsConfig, boolean datesChanged,
                                   boolean roomsChanged, String screenName, ApiDataInfo offer, String flowKey) {
        // The flags decide what is replaced, not a comparison of values, and with both false
        // nothing is stored or sent.
        if (datesChanged) {
            this.checkIn = checkIn;
            this.checkOut = checkOut;
        }
        if (roomsChanged) {
            this.roomsConfig = roomsConfig;
        }
        // The callback gets the stored fields, so a change to rooms alone sends the old dates with
        // the new rooms. For example, with datesChanged false and roomsChanged true, checkIn and
        // checkOut stay as before.
        if ((datesChanged || roomsChanged) && parentCallback != null) {
            parentCallback.onDatesChanged(this.checkIn, this.checkOut, this.roomsConfig);
        }
    }

    public void updateRoomsConfig(RoomsConfig roomsConfig) {
        this.roomsConfig = roomsConfig;
        // Sent on every call, even when the rooms equal those already stored.
        if (parentCallback != null) {
            parentCallback.onDatesChanged(checkIn, checkOut, roomsConfig);
        }
    }

    public void notifyRoomSelected(String flowKey, RoomViewDetailVm room, String sourceTag) {
        selectedRoom = room;
    }

    public void onRoomCountChanged(int roomIndex) {
        // roomIndex is zero-based, so index 0 gives a count of 1 and index 2 gives 3.
        roomCount = roomIndex + 1;
    }
}
