package com.lormevan.consumer.hotel_v2.model;

/** A short stay's check-in and check-out times. */
public class MicroStaySlot {
    public String checkInTime;
    public String checkOutTime;

    public MicroStaySlot(String checkInTime, String checkOutTime) {
        this.checkInTime = checkInTime;
        this.checkOutTime = checkOutTime;
    }

    /** True when the slot has neither time. */
    public boolean isSlotNull() {
        return checkInTime == null && checkOutTime == null;
    }

    public String slotName;
}
