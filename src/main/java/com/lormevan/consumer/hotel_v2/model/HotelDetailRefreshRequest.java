/*
 * An immutable request: all six values are public final and set once by the constructor, so a
 * change of dates or rooms needs a new instance. getRoomConfig returns the same rooms config as
 * the public field.
 */
package com.lormevan.consumer.hotel_v2.model;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;

/** A new search for one hotel: its dates, its rooms and the room categories picked. */
public class HotelDetailRefreshRequest {
    public final int hotelId;
    public final SearchDate checkInDate;
    public final SearchDate checkOutDate;
    /**
     * Travels with the request so the receiver can decide whether to show the dates-conflict
     * dialog; this class does not act on it.
     */
    public final boolean shouldShowDatesConflictDialog;
    public final RoomsConfig roomsConfig;
    public final SelectedRoomCategoryVm selectedRoomCategoryVm;

    public HotelDetailRefreshRequest(int hotelId, SearchDate checkInDate, SearchDate checkOutDate,
            boolean shouldShowDatesConflictDialog, RoomsConfig roomsConfig, SelectedRoomCategoryVm selectedRoomCategoryVm) {
        this.hotelId = hotelId;
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
        this.shouldShowDatesConflictDialog = shouldShowDatesConflictDialog;
        this.roomsConfig = roomsConfig;
        this.selectedRoomCategoryVm = selectedRoomCategoryVm;
    }

    public RoomsConfig getRoomConfig() {
        return roomsConfig;
    }
}
