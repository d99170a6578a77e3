/*
 * Runs a user's saved payment methods (wallets and similar) through payment, linking, verification
 * and recharge, sitting between the screen (PaymentContext) and the backend session
 * (PaymentSession). Calls to PaymentSession pass this object as the listener, so their results
 * come back through the overridden session callbacks. Those callbacks then drive the view:
 * loaders, OTP screens, redirections, recharge dialogs and the Paytm SDK add-money flow.
 * processPayment must run before the linking and verification callbacks, because it sets
 * pendingAmount, which they read. Likewise, onPaymentResponse sets currentMethod, which the Paytm
 * listener reads when it reports an error.
 */
package com.lormevan.consumer.payament.utility;

import com.android.volley.VolleyError;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.AddToWalletRequest;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.CardInfo;
import com.lormevan.consumer.api.model.CreateUpmAccountRequest;
import com.lormevan.consumer.api.model.IUserPaymentMethod;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.api.model.PaymentServiceParams;
import com.lormevan.consumer.api.model.UpdateUserPaymentMethod;
import com.lormevan.consumer.api.model.UserPaymentRequestModel;
import com.lormevan.consumer.auth.model.OTPVerificationInitConfig;
import com.lormevan.consumer.api.model.BaseUser;
import com.lormevan.consumer.api.model.UserPaymentMethod;
import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.model.PaymentCallbackObject;
import com.lormevan.consumer.payament.model.PaymentCallbackRequest;
import com.lormevan.consumer.payament.model.PaymentCallbackType;
import com.lormevan.consumer.payament.v2.models.PaymentParamsConfig;
import com.lormevan.consumer.payament.v2.models.PaytmInitData;

import java.util.List;

import net.one97.paytm.nativesdk.BasePaytmSDK;
import net.one97.paytm.nativesdk.app.PaytmSDKCallbackListener;
import net.one97.paytm.nativesdk.transcation.model.TransactionInfo;

import unnamed.AmazonPayHandler;
import unnamed.ApiError;
import unnamed.AbstractRequestCallback;
import unnamed.ApiUrls;
import unnamed.ApiClient;
import unnamed.AmountCalculator;
import unnamed.AnalyticsTracker;
import unnamed.DefaultAnalyticsTracker;
import unnamed.PaymentErrorCallback;
import unnamed.PaymentContext;
import unnamed.SelectableOption;
import unnamed.PaymentMethodStore;
import unnamed.PaymentSession;
import unnamed.UserPaymentView;
import unnamed.StringUtils;
import unnamed.UserSession;

/**
 * Implementing both listener interfaces lets one instance be passed as `this` to every
 * paymentService request and to view.connectWallet.
 */
public class UserPaymentUtility implements PaymentContext.ViewListener, PaymentSession.SessionListener {


    /**
     * Set by processPayment to the balance still needed, or to -1 when none is needed. It is read
     * when OTP configs are built and when connectMethod calls rechargeWallet, which ignores values
     * at or below zero.
     */
    public double pendingAmount;
    public UserPaymentView paymentCallback;
    public final PaymentSession paymentService;
    public final PaymentContext view;

    public AmazonPayHandler amazonPayHandler;
    /**
     * reportError calls this without a null check, so setErrorHandler must run before any Paytm
     * listener error or other reportError path.
     */
    public PaymentErrorCallback errorHandler;
    /**
     * Assigned in onPaymentResponse and read by paytmListener's failure callbacks to name the
     * failed method.
     */
    public IUserPaymentMethod currentMethod;
    public AnalyticsTracker analytics;

    /**
     * With this constructor, amazonPayHandler and analytics stay unset, so trackEvent and
     * trackError do nothing.
     */
    public UserPaymentUtility(PaymentSession paymentService, PaymentContext view) {
        this.view = view;
        this.paymentService = paymentService;
    }

    public UserPaymentUtility(PaymentSession paymentService, PaymentContext view, AmazonPayHandler helper) {
        this(paymentService, view);
        this.amazonPayHandler = helper;
        this.analytics = new DefaultAnalyticsTracker();
    }

    @Override
    public void trackEvent(String event) {
        if (analytics != null) {
            analytics.trackEvent(event);
        }
    }

    @Override
    public void trackError(String error) {
        if (analytics != null) {
            analytics.trackError(error);
        }
    }

    /**
     * starts payment against an order
     */
    public void startPayment(Order order, double amount, IUserPaymentMethod method,
                             PaymentParamsConfig config, String prepaidPaymentType) {
        // The amount is fixed here, before any progress UI appears; see buildPaymentRequest for
        // how 0 is resolved.
        UserPaymentRequestModel request = buildPaymentRequest(order, amount, method, config, prepaidPaymentType);
        // A seamless wallet recharge shows the plain progress indicator; every other method shows
        // the payment-specific one.
        if (isSeamlessWalletRecharge(method)) {
            view.showProgress();
        } else {
            view.showPaymentProgress();
        }
        // The result returns through onPaymentResponse or onPaymentFailed on this object.
        paymentService.submitPayment(method, request, order,this);
    }

    @Override
    public void onPaymentResponse(boolean isSuccess, IUserPaymentMethod method, PaymentResponseModel response) {
        // Stored before branching, so a later Paytm SDK error can still report the method's key.
        currentMethod = method;
        // The status is compared without regard to case. A pending status means another step is
        // needed: either the Paytm add-money flow or the view's pending handler, which gets the
        // gateway transaction id.
        if (response != null && "pending".equalsIgnoreCase(response.status)) {
            if (isSeamlessWalletRecharge(method)) {
                openPaytmWallet(response);
            } else {
                view.handlePendingPayment(response, method.getKey(), method.id, response.paymentTxnId);
            }
        } else {
            if (paymentCallback != null) {
                // A null response reports 0.
                int deductedBalance = response != null ? response.amount : 0;
                // isSuccess is passed through unchanged for every non-pending response.
                paymentCallback.onPaymentResult(isSuccess, deductedBalance, method.getKey());
            }
        }
        // Runs on every branch, including right after handing control to the Paytm SDK.
        view.hideLoader();
    }

    @Override
    public void onPaymentFailed(boolean isSuccess, String failedMethodKey) {
        if (paymentCallback != null) {
            paymentCallback.onPaymentResult(isSuccess, 0, failedMethodKey);
        }
        view.hideLoader();
    }

    public void verifyCallback(String query2, String callbackURL, String method) {
        // The callback object carries only the method argument; its other three fields are null.
        PaymentCallbackRequest request =
                new PaymentCallbackRequest(query2, PaymentCallbackType.VERIFY_CALLBACK,
                        new PaymentCallbackObject(null, null, method, null));
        paymentService.sendCallback(callbackURL, request, this);
    }

    /** Verifies a gateway's transaction through the callback endpoint (its extra data and time). */
    public void verifyTransaction(String paymentExtra, String refId, String transactionDateTime) {
        // The time is appended as one more query pair: extra data "E" and time "T" become
        // "E&transaction_time=T". refId goes into the callback's method slot.
        verifyCallback(paymentExtra + "&transaction_time=" + transactionDateTime, ApiUrls.getBillingCallbackUrl(), refId);
    }

    /** Pays with a wallet through the order's gateway params: its SDK flow, or its gateway page. */
    public void startWalletPayment(boolean fromOrder, IUserPaymentMethod method, PaymentResponseModel params) {
        // A transaction token selects the SDK flow. Without one, the params go through
        // onPaymentResponse as a success, so a pending status still reaches
        // view.handlePendingPayment.
        if (params.paytmTxnToken != null) {
            openPaytmWallet(params);
        } else {
            onPaymentResponse(true, method, params);
        }
    }

    /** Reloads the wallet with its balance; the listener hears the wallet or that it could not. */
    public void fetchWalletBalance(long methodId, PaymentListener listener) {
        // Fetches the method from its own URL. Success wraps it in a new IUserPaymentMethod; any
        // ApiError is reported as a cancel.
        ApiClient.getRequest(UserPaymentMethod.class, ApiUrls.getPaymentMethodUrl(methodId), new AbstractRequestCallback<UserPaymentMethod>() {
            @Override
            public void onResponse(UserPaymentMethod response) {
                listener.onPaymentSuccess(new IUserPaymentMethod(response));
            }

            @Override
            public void onErrorResponse(ApiError error) {
                listener.onPaymentCancelListener();
            }
        }, "UserPaymentUtility");
    }

    public void payOrder(Order order, IUserPaymentMethod method) {
        // Passing amount 0 makes buildPaymentRequest take the amount from the order. The null
        // config and prepaid type leave those optional fields unset.
        startPayment(order, 0, method, null, null);
    }

    public void setPaymentCallback(UserPaymentView callback) {
        paymentCallback = callback;
    }

    /**
     * Every SDK failure path goes to reportError with retry allowed. A finished transaction goes
     * to view.onPaytmComplete without its TransactionInfo being inspected.
     */
    public PaytmSDKCallbackListener paytmListener = new PaytmSDKCallbackListener() {

        @Override
        public void onTransactionResponse(TransactionInfo transactionInfo) {
            view.onPaytmComplete();
        }

        @Override
        public void networkError() {
            reportError(null, currentMethod.getKey(), true);
        }

        @Override
        public void onBackPressedCancelTransaction() {
            reportError(null, currentMethod.getKey(), true);
        }

        @Override
        public void onGenericError(int i, String message) {
            reportError(null, currentMethod.getKey(), true);
        }

    };

    @Override
    public void onVolleyError(int requestCode, VolleyError volleyError) {
        // A network error hides the progress indicator when one is showing. When none is
        // visible, it returns early.
        if (!isLoading()) {
            return;
        }
        view.hideLoader();
    }

    @Override
    public void onMethodConnected(UserPaymentMethod method) {
        // Continues only when no progress indicator is showing. A verified method is marked
        // connected, saved in PaymentMethodStore and reported; an unverified one only hides the
        // loader.
        if (isLoading())
            return;
        view.hideLoader();
        if (method.isVerified) {
            method.isConnected = true;
            PaymentMethodStore.getInstance().saveMethod(method);
            if (paymentCallback != null) {
                paymentCallback.onMethodConnected(method);
            }
        }
    }

    /**
     * Delegates to the view. The session callbacks use it as a gate before they touch the UI.
     */
    public boolean isLoading() {
        return view.isProgressShowing();
    }

    @Override
    public void onMethodVerified(UserPaymentMethod method) {
        if (isLoading())
            return;
        method.setConnected(true);
        // A null link type, or OTP_BASED, opens the OTP screen with pendingAmount;
        // REDIRECTION_BASED opens the redirection. Any other type only hides the loader.
        if (method.walletLinkData != null && !"OTP_BASED".equals(method.walletLinkData.getType())) {
            if ("REDIRECTION_BASED".equals(method.walletLinkData.getType())) {
                view.openRedirection(method, method.walletLinkData);
            }
        } else {
            view.showOtp(new OTPVerificationInitConfig(method, pendingAmount));
        }
        view.hideLoader();
    }

    @Override
    public void onMethodUpdate(UserPaymentMethod method, boolean isPaymentAction) {
        if (isLoading())
            return;
        verifyMethod(method, isPaymentAction);
    }

    public final void verifyMethod(UserPaymentMethod method, boolean isPaymentAction) {
        // The verifying indicator goes up before the request, so it is visible while the session
        // works.
        view.showVerifying();
        paymentService.requestVerification(method, isPaymentAction, this);
    }

    public void verifyWithGateway(UserPaymentMethod method, String data) {
        // An update of "verify" carries the gateway's data to the session. "initiate_verify" in
        // startVerification begins the same exchange.
        UpdateUserPaymentMethod request = new UpdateUserPaymentMethod();
        request.update = "verify";
        request.gatewayData = data;
        view.showProgress();
        paymentService.verifyUpdate(method, request, this);
    }

    public void processPayment(IUserPaymentMethod method, double balanceNeeded, String hotelCountryId) {
        if (method == null)
            return;
        // For example, 250.0 stays 250.0, while 0 or -5 becomes -1, so rechargeWallet later skips
        // the recharge.
        this.pendingAmount = balanceNeeded > 0 ? balanceNeeded : -1;
        // A connected method goes on to verification or recharge; an unconnected one is linked
        // first.
        if (method.isConnected) {
            connectMethod(method);
        } else {
            linkWallet(method, hotelCountryId);
        }
    }

    public void addToWallet(String msg, long id) {
        AddToWalletRequest request = AddToWalletRequest.newInstance(msg);
        // Nothing happens when the message does not parse or yields an empty address.
        if (request == null || StringUtils.isEmpty(request.address))
            return;
        // Makes sure a query separator exists: "pay" becomes "pay?", while "pay?x=1" is left as
        // is.
        String address = request.address.contains("?") ? request.address : request.address + "?";
        // A missing query map or a missing redirecturl entry gives a null redirect.
        String redirectUrl = (request.query == null || request.query.get("redirecturl") == null) ? null : request.query.get("redirecturl").toString();
        view.showAddToWallet(id, request, address, redirectUrl);
    }

    public void resetPayment() {
        clearPaytmData();
    }

    public final void startVerification(UserPaymentMethod method) {
        // The amazonpay_wallet key bypasses the session and goes straight to amazonPayHandler.
        if ("amazonpay_wallet".equals(method.getKey())) {
            amazonPayHandler.startAmazonPay(method);
        } else {
            UpdateUserPaymentMethod request = new UpdateUserPaymentMethod();
            request.update = "initiate_verify";
            view.showLoader();
            paymentService.updateMethod(method, request, this);
        }
    }

    public final void rechargeWallet(IUserPaymentMethod method, double pendingAmount, String currencySymbol) {
        // This also catches the -1 that processPayment stores when no balance is needed.
        if (pendingAmount <= 0)
            return;
        view.showRechargeWallet(method, pendingAmount, currencySymbol);

    }

    public final void connectMethod(IUserPaymentMethod method) {
        // A verified method is recharged with pendingAmount. Otherwise verification starts; the
        // cast throws ClassCastException if the method is not a UserPaymentMethod.
        if (method.isVerified) {
            rechargeWallet(method, pendingAmount, method.currencySymbol);
        } else {
            startVerification((UserPaymentMethod) method);
        }
    }

    public final void linkWallet(IUserPaymentMethod method, String hotelCountryId) {
        if ("amazonpay_wallet".equals(method.getKey())) {
            amazonPayHandler.startAmazonPay(method);
        } else {
            // Contact details come from the session user. The view also learns whether the phone
            // is editable and whether the key differs from OLA_POSTPAID.
            BaseUser user = UserSession.getInstance().getUser();
            CreateUpmAccountRequest request = new CreateUpmAccountRequest(method);
            request.email = user.email;
            request.phone = user.phone;
            request.countryCode = user.countryIsoCode;
            request.setHotelCountryId(hotelCountryId);
            request.callbackUrl = "https://www.hotel-booking.example/wallet-linked";
            view.connectWallet(request, method.isPhoneEditable, isNotOlaPostpaid(method), this);
        }
    }

    public final boolean isNotOlaPostpaid(IUserPaymentMethod method) {
        // Compared without regard to case, so "ola_postpaid" also counts as that key.
        return !"OLA_POSTPAID".equalsIgnoreCase(method.getKey());
    }

    public final boolean isSeamlessWalletRecharge(UserPaymentMethod method) {
        // Both parts must hold: the key matches without regard to case, and the method is flagged
        // recharge-and-pay.
        return method.getKey().equalsIgnoreCase("paytm_seamless_wallet")
                && method.isRechargeAndPay;
    }


    public final void clearPaytmData() {
        // Called before each SDK launch in openPaytmWallet and by resetPayment.
        BasePaytmSDK.clearPaytmSDKData();
    }


    @Override
    public void handleWalletLink(UserPaymentMethod method, boolean isNew) {
        // Follows the same link-type choice as onMethodVerified, with no loading gate. isNew
        // chooses between the plain OTP screen and the link-specific one.
        method.setConnected(true);
        if (method.walletLinkData != null && !"OTP_BASED".equals(method.walletLinkData.getType())) {
            if ("REDIRECTION_BASED".equals(method.walletLinkData.getType())) {
                view.openRedirection(method, method.walletLinkData);
            }
        } else {
            OTPVerificationInitConfig config = new OTPVerificationInitConfig(method, pendingAmount);
            if (isNew) {
                view.showOtp(config);
            } else {
                view.showOtpForLink(config);
            }
        }
        view.hideLoader();
    }

    @Override
    public void onAddToWallet(String msg, long id) {
        if (isLoading())
            return;
        addToWallet(msg, id);
    }

    public final boolean isMobikwikWallet(UserPaymentMethod method) {
        // A lowercase substring match, so any key that contains the fragment counts.
        return method.getKey().toLowerCase().contains("mobikwik_wallet");
    }

    public final void chargeWalletMethod(SelectableOption item, double amountToCharge, String
            currencySymbol) {
        // Options that are not payment methods are ignored without notice.
        if (!(item instanceof IUserPaymentMethod)) {
            return;
        }
        IUserPaymentMethod method = (IUserPaymentMethod) item;
        view.payWithWallet(method, amountToCharge, currencySymbol);
    }

    public final void deductBalance(UserPaymentMethod method, double amountToCharge) {
        // Charges only the difference between the amount and the method's checked balance: 500 and
        // 120 give 380.
        CardInfo request = buildCardInfo(amountToCharge - method.checkBalance);
        paymentService.chargeBalance(method.id, request, this);
    }

    public final CardInfo buildCardInfo(double amount) {
        CardInfo request = new CardInfo();
        // The cast drops the fraction: 380.75 becomes 380.
        request.amount = (long) amount;
        request.paymentType = "CC";
        request.update = "recharge";
        return request;
    }

    public void payWithBalance(UserPaymentMethod method, double amountToCharge, String
            currencySymbol) {
        // Mobikwik-keyed wallets go to the view's pay dialog; every other method is charged
        // through the session.
        if (!isMobikwikWallet(method)) {
            deductBalance(method, amountToCharge);
        } else {
            chargeWalletMethod(method, amountToCharge, currencySymbol);
        }
    }

    public void replaceInList(SelectableOption newItem, List<SelectableOption> list) {
        // Sets the balance flag before the search, so it is set even when no entry matches.
        if (newItem instanceof IUserPaymentMethod) {
            ((IUserPaymentMethod) newItem).isBalanceReceived = true;
        }
        int index = 0;
        for (SelectableOption item : list) {
            // Only the first item with an equal key is replaced. If none matches, the list is left
            // unchanged and newItem is not added.
            if (item.getKey().equals(newItem.getKey())) {
                list.set(index, newItem);
                break;
            }
            index++;
        }
    }

    public final UserPaymentRequestModel buildPaymentRequest(Order order, double amountFromUser, IUserPaymentMethod method,
                                                        PaymentParamsConfig config,
                                                        String prepaidPaymentType) {
        UserPaymentRequestModel request = new UserPaymentRequestModel();
        // A positive user amount wins; otherwise AmountCalculator works it out from the order.
        // Either way the fraction is truncated.
        request.amount = (long) (amountFromUser > 0 ? amountFromUser : new AmountCalculator().calculate(order));
        request.paymentType = "upm";
        request.upmId = method.id;

        // The params object is created only when the config gives a non-null recharge-and-pay
        // value.
        if (config != null && config.getRechargeAndPay() != null) {
            request.paymentServiceParams = new PaymentServiceParams();
            request.paymentServiceParams.isRechargeAndPay = config.getRechargeAndPay();
        }

        // Only Booking orders of type 1 carry the cancel-discount id and the prepaid payment type.
        if (order instanceof Booking && order.getType() == 1) {
            request.cancelDiscountId = ((Booking) order).bookingCancelDiscountId;
            request.prepaidPaymentType = prepaidPaymentType;
        }
        return request;
    }


    public void openPaytmWallet(PaymentResponseModel response) {
        clearPaytmData();
        double amount = response.amount;
        String mid = response.paytmMerchantId;
        String orderId = response.paytmOrderId;
        String orderToken = response.paytmTxnToken;
        PaytmInitData initData = new PaytmInitData(orderToken, mid, orderId, amount);
        // The init data comes from the response's token, merchant id, order id and amount. The
        // add-money flow opens on the view's host with paytmListener receiving the outcome.
        view.initPaytm(initData, paytmListener).openPaytmAppForAddMoneyToWallet(view.getHost());
    }

    /**
     * Used by fetchWalletBalance and by registerListener, which hands the listener to
     * paymentService for an account.
     */
    public interface PaymentListener {
        void onPaymentSuccess(IUserPaymentMethod method);

        void onPaymentCancelListener();
    }

    public void registerListener(long account, PaymentListener listener) {
        paymentService.addListener(account, listener);
    }


    public final void reportError(String msg, String method, boolean allowRetry) {
        // The order is: hide the loader, notify the error handler with the retry flag, then show
        // the generic error string.
        view.hideLoader();
        errorHandler.onError(msg, method, allowRetry);
        view.showError(R.string.error_occurred);
    }

    public void setErrorHandler(PaymentErrorCallback callback) {
        errorHandler = callback;
    }
}
