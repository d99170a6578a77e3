// Stand-in for the Blueshift SDK's saved user profile: kept in the app's shared preferences.
package com.blueshift.model;

import android.content.Context;

public final class UserInfo {

    private static final String PREFS = "blueshift_user_info";
    private static UserInfo instance;

    private String retailerCustomerId;
    private String email;

    private UserInfo() {
    }

    public static synchronized UserInfo getInstance(Context context) {
        if (instance == null) {
            instance = new UserInfo();
            android.content.SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            instance.retailerCustomerId = prefs.getString("retailer_customer_id", null);
            instance.email = prefs.getString("email", null);
        }
        return instance;
    }

    public void setRetailerCustomerId(String id) {
        retailerCustomerId = id;
    }

    public void setEmail(String value) {
        email = value;
    }

    public void save(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("retailer_customer_id", retailerCustomerId)
                .putString("email", email)
                .apply();
    }
}
