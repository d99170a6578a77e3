// Stand-in for the Wibmo PayZapp in-app payment SDK (payment gateway service, not served). No
// PayZapp service can be reached, so a payment started here fails at once, which the app handles
// as a cancelled, unpaid payment.
package com.enstage.wibmo.sdk;

import android.app.Activity;
import android.content.Context;

import com.enstage.wibmo.sdk.inapp.pojo.WPayInitRequest;

public class WibmoSDK {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context;
    }

    public static void startForInApp(Activity activity, WPayInitRequest request) {
        throw new IllegalStateException("PayZapp is not available: payment not made");
    }
}
