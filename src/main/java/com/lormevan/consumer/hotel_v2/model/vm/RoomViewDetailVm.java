package com.lormevan.consumer.hotel_v2.model.vm;

/** One room's guest limits on the room picker. */
public class RoomViewDetailVm {
    public int visibleMaxGuestsPerRoom;
    public int maxGuestsPerRoom;
}
