package com.lormevan.consumer.api.model;

/** The room category a booking is made in. */
public class RoomCategory {
    public int id;
    public String name;
}
