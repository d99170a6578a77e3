/*
 * Starts an in-app payment through the Wibmo SDK from a server payment response. start stores the
 * response, sets the SDK domain, initializes the SDK with the application context, then calls
 * launchSdk. launchSdk builds a WPayInitRequest whose transaction, merchant, hash and
 * transaction-id fields come from named keys in the response's data object, with customer details
 * from the current user session when one exists. Any exception while building or starting the
 * request is reported as a cancellation through the activity, which must be a BasePaymentActivity.
 */
package unnamed;

import android.app.Activity;

import com.enstage.wibmo.sdk.WibmoSDK;
import com.enstage.wibmo.sdk.WibmoSDKConfig;
import com.enstage.wibmo.sdk.inapp.pojo.CustomerInfo;
import com.enstage.wibmo.sdk.inapp.pojo.MerchantInfo;
import com.enstage.wibmo.sdk.inapp.pojo.TransactionInfo;
import com.enstage.wibmo.sdk.inapp.pojo.WPayInitRequest;
import com.lormevan.consumer.activity.BasePaymentActivity;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.api.model.User;

public class WibmoPaymentLauncher {

    private final Activity activity;
    private final String gatewayUrl;
    private final String data;
    private final String completeUrl;
    private final String failUrl;

    private WPayInitRequest initRequest = null;
    private PaymentResponseModel paymentResponse;

    public WibmoPaymentLauncher(Activity activity, String gatewayUrl, String data, String
            paymentCompleteUrl, String paymentFailUrl) {
        this.activity = activity;
        this.gatewayUrl = gatewayUrl;
        this.data = data;
        this.completeUrl = paymentCompleteUrl;
        this.failUrl = paymentFailUrl;
    }

    /**
     * The response must be stored before launchSdk reads it, and the SDK must be initialized
     * before startForInApp.
     */
    public void start(PaymentResponseModel paymentResponse) {
        this.paymentResponse = paymentResponse;
        WibmoSDKConfig.setWibmoDomain("" + "https://www.wibmo.com");
        WibmoSDK.init(activity.getApplicationContext());
        launchSdk();
    }


    private void launchSdk() {
        initRequest = new WPayInitRequest();

        // If any expected key is missing from data, get returns null and the chained getAsString
        // throws, which lands in the catch below.
        try {
            TransactionInfo transactionInfo = new TransactionInfo();
            transactionInfo.setTxnAmount(paymentResponse.data.get("TXN_AMOUNT").getAsString());
            transactionInfo.setTxnCurrency(paymentResponse.data.get("TXN_CURRENCY").getAsString());
            // "*" lets the SDK offer any supported payment type.
            transactionInfo.setSupportedPaymentType(new String[]{"*"});
            transactionInfo.setTxnDesc(paymentResponse.bookingId);
            transactionInfo.setMerAppData(paymentResponse.data.get("MERCHANT_APP_DATA").getAsString());

            MerchantInfo merchantInfo = new MerchantInfo();
            merchantInfo.setMerAppId(paymentResponse.data.get("MERCHANT_APP_ID").getAsString());
            merchantInfo.setMerCountryCode("IN");
            merchantInfo.setMerId(paymentResponse.data.get("MID").getAsString());

            User user = UserSession.getInstance().getUser();

            CustomerInfo customerInfo = new CustomerInfo();
            if(user != null) {
                customerInfo.setCustEmail(user.email);
                customerInfo.setCustName(user.getFullName());
                customerInfo.setCustDob(user.dob);
                customerInfo.setCustMobile(user.phone);
            }

            initRequest.setTransactionInfo(transactionInfo);
            initRequest.setMerchantInfo(merchantInfo);
            initRequest.setCustomerInfo(customerInfo);
            initRequest.setMsgHash(paymentResponse.data.get("MESSAGE_HASH").getAsString());
            // The merchant transaction id is set through the request's getter, so it must come
            // after the transaction info is attached.
            initRequest.getTransactionInfo().setMerTxnId(paymentResponse.data.get("TXN_ID").getAsString());
            WibmoSDK.startForInApp(activity, initRequest);
        } catch (Exception e) {
            ((BasePaymentActivity)activity).onPayzappCancelled();
        }
    }
}
