package com.lormevan.consumer.hotel_v2.model.vm;

/** The room categories chosen on the picker; initialLoad marks the first calendar load. */
public class RoomCategorySelectionVm {
    public boolean initialLoad;
}
