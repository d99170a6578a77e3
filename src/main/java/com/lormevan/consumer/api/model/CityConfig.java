/*
 * Plain holder pairing one of the TYPE_ constants with a city name and an optional icon and hint.
 * The shorter constructors set the name to an empty string and the icon and hint to null.
 */
package com.lormevan.consumer.api.model;

public class CityConfig {

    public static final int TYPE_USER_CITY = 0;

    public static final int TYPE_USER_ID_CITY = 1;

    public static final int TYPE_PARTNER_ID_CITY = 2;

    public int cityType;
    public String cityName;

    public String icon;

    public String hint;

    public CityConfig(int type) {
        this(type, "");
    }

    public CityConfig(int cityType, String cityName) {
        this(cityType, cityName, null, null);
    }

    public CityConfig(int cityType, String cityName, String icon, String hint) {
        this.cityType = cityType;
        this.cityName = cityName;
        this.icon = icon;
        this.hint = hint;
    }
}
