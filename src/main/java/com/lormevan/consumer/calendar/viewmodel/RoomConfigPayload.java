/*
 * Immutable bundle of a hotel's room picker state: the date view model, category selection, rooms
 * config and restrictions, all set once by the constructor. All four are public final fields, and
 * only the category selection also has a getter.
 */
package com.lormevan.consumer.calendar.viewmodel;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategorySelectionVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomRestrictionVm;

/** A hotel's rooms on the picker: its dates bound, category selection, rooms and restrictions. */
public class RoomConfigPayload {
    public final RoomDateVm roomDateVm;
    public final RoomCategorySelectionVm roomCategorySelectionVm;
    public final RoomsConfig roomsConfig;
    public final RoomRestrictionVm roomRestrictionVm;

    /**
     * Nothing is checked, so any argument may be null and stays null.
     */
    public RoomConfigPayload(RoomDateVm roomDateVm, RoomCategorySelectionVm roomCategorySelectionVm,
            RoomsConfig roomsConfig, RoomRestrictionVm roomRestrictionVm) {
        this.roomDateVm = roomDateVm;
        this.roomCategorySelectionVm = roomCategorySelectionVm;
        this.roomsConfig = roomsConfig;
        this.roomRestrictionVm = roomRestrictionVm;
    }

    public RoomCategorySelectionVm getRoomCategorySelectionVm() {
        return roomCategorySelectionVm;
    }
}
