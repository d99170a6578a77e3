// Stand-in for the UPI and generic gateway widget of the payment page (its SDK can't be had): a
// payment started through it answers unpaid, as no UPI app is available.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.lormevan.consumer.api.model.PaymentResponseModel;

/**
 * Stand-in for the UPI and generic gateway widget that the payment screen makes (its SDK can't be
 * had here): a payment started through it answers unpaid, as no UPI app is available (code 0).
 */
public class PaymentWidget {
    private final UpiPaymentCallback callback;
    public String appId;
    public GenericPaymentRequest request;
    private boolean stopped;

    public PaymentWidget(UpiPaymentCallback callback) {
        this.callback = callback;
    }

    /** An activity result of the gateway's app. */
    public void c(int requestCode, int resultCode, Intent data) {
    }

    public void s5(PaymentResponseModel response, UpiPaymentCallback callback) {
        unpaid(callback);
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setRequest(GenericPaymentRequest request) {
        this.request = request;
    }

    public void launchPayment() {
        unpaid(callback);
    }

    public void O1(Activity activity, PaymentResponseModel response) {
        unpaid(callback);
    }

    public void onBackPressed() {
    }

    public void stop() {
        stopped = true;
    }

    private void unpaid(UpiPaymentCallback target) {
        if (!stopped && target != null) {
            target.onError(0, "No UPI app available");
        }
    }
}
