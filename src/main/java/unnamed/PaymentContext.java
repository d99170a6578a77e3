/*
 * Describes, as one interface, the screen operations a payment utility drives: loaders and their
 * state, OTP and verifying steps, wallet linking, top-up and wallet payment, Paytm setup and
 * pending payments. ViewListener is the narrower channel for tracking and wallet-link results.
 * PaymentDialogNavigator implements it over an activity and turns the loader calls into one flag
 * that isProgressShowing reads.
 */
package unnamed;

import com.lormevan.consumer.api.model.WalletLinkData;
import net.one97.paytm.nativesdk.BasePaytmSDK;

import com.lormevan.consumer.api.model.CreateUpmAccountRequest;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.payament.utility.UserPaymentUtility;

import com.lormevan.consumer.api.model.UserPaymentMethod;

import com.lormevan.consumer.api.model.AddToWalletRequest;
import com.lormevan.consumer.api.model.IUserPaymentMethod;
import com.lormevan.consumer.auth.model.OTPVerificationInitConfig;
import com.lormevan.consumer.payament.v2.models.PaytmInitData;
import net.one97.paytm.nativesdk.app.PaytmSDKCallbackListener;

/**
 * The screen side of a user payment (wallet link, OTP, top-up, loaders); ViewListener is what the screen calls back.
 */
public interface PaymentContext {

    public interface ViewListener {
        void trackEvent(String event);
        void trackError(String error);
        void handleWalletLink(UserPaymentMethod method, boolean isNew);
        void onAddToWallet(String msg, long id);
    }
    void showProgress();
    void showPaymentProgress();
    void hideLoader();
    void onPaytmComplete();
    /**
     * In PaymentDialogNavigator this reports the flag that showProgress, showLoader and the like
     * set and that hideLoader or onPaytmComplete clear.
     */
    boolean isProgressShowing();
    void showVerifying();
    void showAddToWallet(long id, AddToWalletRequest request, String address, String redirectUrl);
    void showLoader();
    void showRechargeWallet(IUserPaymentMethod method, double amount, String currencySymbol);
    void showOtp(OTPVerificationInitConfig config);
    void showOtpForLink(OTPVerificationInitConfig config);
    void payWithWallet(IUserPaymentMethod method, double amount, String currencySymbol);
    /**
     * Returns the SDK object the caller keeps; the navigator builds a new one around the listener
     * on every call.
     */
    BasePaytmSDK initPaytm(PaytmInitData data, PaytmSDKCallbackListener listener);
    Object getHost();
    void showError(int messageId);
    void handlePendingPayment(PaymentResponseModel response, String methodKey, long methodId, String txnId);
    void openRedirection(UserPaymentMethod method, WalletLinkData linkData);
    void connectWallet(CreateUpmAccountRequest request, boolean phoneEditable, boolean notOlaPostpaid, UserPaymentUtility utility);
}
