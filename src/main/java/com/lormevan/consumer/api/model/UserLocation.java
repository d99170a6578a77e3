/*
 * Holds a postal code, either parsed from JSON by newInstance or shared as one process-wide object
 * through getInstance.
 */
package com.lormevan.consumer.api.model;

import unnamed.JsonUtils;

public class UserLocation extends BaseModel {

    private static UserLocation userLocation;

    public String postalCode;

    public static UserLocation newInstance(String json) {
        return JsonUtils.fromJson(json, UserLocation.class);
    }

    public static UserLocation getInstance() {
        // Creates the shared object on first use, re-checking inside the class lock so racing
        // callers don't each create one; objects from newInstance are separate from it.
        if (userLocation == null) {
            synchronized (UserLocation.class) {
                if (userLocation == null) {
                    userLocation = new UserLocation();
                }
            }
        }
        return userLocation;
    }
}
