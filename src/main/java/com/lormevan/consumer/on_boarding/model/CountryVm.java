/*
 * Wraps a Country for a picker row. The left-to-right and right-to-left texts are null until set
 * from outside, typically with the two static helpers.
 */
package com.lormevan.consumer.on_boarding.model;

import com.lormevan.consumer.core.api.model.Country;

/**
 * A country as a picker row shows it: left-to-right "India (+91)" and right-to-left "(+91) India".
 */
public class CountryVm {
    private final Country country;
    private String ltrText;
    private String rtlText;

    public CountryVm(Country country) {
        this.country = country;
    }

    public Country getCountry() {
        return country;
    }

    public String getLtrText() {
        return ltrText;
    }

    public void setLtrText(String ltrText) {
        this.ltrText = ltrText;
    }

    public String getRtlText() {
        return rtlText;
    }

    public void setRtlText(String rtlText) {
        this.rtlText = rtlText;
    }

    public static String getLtrCountryText(Country country) {
        // The country code goes in parentheses after the name; getRtlCountryText uses the reverse
        // order.
        return country.getCountryName() + " (" + country.getCountryCode() + ")";
    }

    public static String getRtlCountryText(Country country) {
        return "(" + country.getCountryCode() + ") " + country.getCountryName();
    }
}
