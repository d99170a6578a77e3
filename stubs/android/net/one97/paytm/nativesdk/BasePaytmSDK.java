// Stand-in for the Paytm native payment SDK (payment SDK, not served): holds no payment data; a
// wallet top-up it is asked to open answers unpaid (the transaction is cancelled).
package net.one97.paytm.nativesdk;

public final class BasePaytmSDK {

    private final net.one97.paytm.nativesdk.app.PaytmSDKCallbackListener listener;

    private BasePaytmSDK() {
        this(null);
    }

    public BasePaytmSDK(net.one97.paytm.nativesdk.app.PaytmSDKCallbackListener listener) {
        this.listener = listener;
    }

    public void openPaytmAppForAddMoneyToWallet(Object host) {
        if (listener != null) {
            listener.onBackPressedCancelTransaction();
        }
    }

    public static void clearPaytmSDKData() {
    }
}
