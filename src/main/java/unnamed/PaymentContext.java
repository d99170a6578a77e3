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
    boolean isProgressShowing();
    void showVerifying();
    void showAddToWallet(long p0, AddToWalletRequest p1, String p2, String p3);
    void showLoader();
    void showRechargeWallet(IUserPaymentMethod p0, double p1, String p2);
    void showOtp(OTPVerificationInitConfig p0);
    void showOtpForLink(OTPVerificationInitConfig p0);
    void payWithWallet(IUserPaymentMethod p0, double p1, String p2);
    BasePaytmSDK initPaytm(PaytmInitData p0, PaytmSDKCallbackListener p1);
    Object getHost();
    void showError(int p0);
    void handlePendingPayment(PaymentResponseModel p0, String p1, long p2, String p3);
    void openRedirection(UserPaymentMethod p0, WalletLinkData p1);
    void connectWallet(CreateUpmAccountRequest p0, boolean p1, boolean p2, UserPaymentUtility p3);
}
