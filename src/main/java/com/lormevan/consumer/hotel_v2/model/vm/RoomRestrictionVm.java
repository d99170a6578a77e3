package com.lormevan.consumer.hotel_v2.model.vm;

/** The limits on rooms and guests that a hotel sets. */
public class RoomRestrictionVm {
    public RoomRestrictionVm copyOf() {
        return new RoomRestrictionVm();
    }
}
