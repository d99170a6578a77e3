package com.lormevan.consumer.api.model;

/** The guest details entered for a booking made for someone else. */
public class GuestObject {
    public String countryCode;
    public String name;
    public String phone;
    private String email;
    private Boolean shouldCreateGuest;

    public String getEmail() { return email; }

    public Boolean getShouldCreateGuest() { return shouldCreateGuest; }
}
