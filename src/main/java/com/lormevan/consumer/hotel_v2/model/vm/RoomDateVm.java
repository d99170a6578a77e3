package com.lormevan.consumer.hotel_v2.model.vm;

import java.util.Date;

/** The latest check-in date that the hotel's rooms allow. */
public class RoomDateVm {
    public Date maxSelectableCheckInDate;

    public java.util.List<RoomViewDetailVm> roomViewDetailVms;
    public int maxRooms;
}
