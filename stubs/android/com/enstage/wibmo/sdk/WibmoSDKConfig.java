// Stand-in for the Wibmo PayZapp SDK's settings (payment gateway service, not served): holds the domain set.
package com.enstage.wibmo.sdk;

public class WibmoSDKConfig {

    private static String wibmoDomain;

    public static void setWibmoDomain(String domain) {
        wibmoDomain = domain;
    }
}
