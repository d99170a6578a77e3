package unnamed;

import android.content.Intent;
import android.webkit.WebView;

import com.lormevan.consumer.api.model.PaymentResponseModel;

/**
 * The UPI flow: ask for a UPI id, start the payment on the server, pay through the gateway.
 */
public interface UpiPresenterContract {

    void setUpiPaymentData(UpiPaymentData paymentData);

    void initiatePayment();

    void submitUpiId(String upiId);

    void loadPaymentWebView(WebView webView, PaymentResponseModel paymentResponse);

    void processPaymentResponse(PaymentResponseModel paymentResponse, PaymentResultHandler handler);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onBackPressed();

    void stop();
}
