// Stand-in for the Paytm native payment SDK (payment SDK, not served): holds no payment data.
package net.one97.paytm.nativesdk;

public final class BasePaytmSDK {

    private BasePaytmSDK() {
    }

    public static void clearPaytmSDKData() {
    }
}
