/*
 * An immutable record of the guest's form entries, all set once in the constructor; the JSON
 * mapper writes the country code and create-guest flag under snake_case keys.
 */
package com.lormevan.consumer.hotel_v2.model;

import unnamed.JsonField;

/** The guest a booking is for, as entered on the guest details form. */
public class BookingUserInfo {
    @JsonField(name = "country_code")
    private final String countryCode;
    private final String name;
    private final String phone;
    private final String email;
    /**
     * A boxed Boolean rather than boolean, so it may be left null.
     */
    @JsonField(name = "create_guest")
    private final Boolean shouldCreateGuest;

    public BookingUserInfo(String countryCode, String name, String phone, String email, Boolean shouldCreateGuest) {
        this.countryCode = countryCode;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.shouldCreateGuest = shouldCreateGuest;
    }

    public String getCountryCode() { return countryCode; }

    public String getName() { return name; }

    /**
     * The getter's name differs from the field's; it returns phone.
     */
    public String getPhoneNo() { return phone; }

    public String getEmail() { return email; }
}
