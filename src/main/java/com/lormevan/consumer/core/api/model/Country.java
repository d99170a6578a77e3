package com.lormevan.consumer.core.api.model;

/**
 * A country a phone number may come from: its name and dial code ("+91").
 */
public class Country {
    private final String countryName;
    private final String countryCode;

    public Country(String countryName, String countryCode) {
        this.countryName = countryName;
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
