/*
 * Drives a payment page from loading to a verified order. Page responses from PaymentInteractor
 * are reshaped on deep copies by PaymentPageProcessor helpers, stored in pageResponse and
 * dispatched to the view as event 3. A chosen option is routed by its type number to a pay method
 * that fills the shared selection fields, then either asks the OrderAssistant to initiate an order
 * or starts a PaymentFlow from PaymentFactory. SDK and activity results arrive through
 * activityResultListener and upiListener: success leads through completePayment to verifyOrder or
 * verifyPayment, while failure goes through onPaymentFailed and handleFailedPayment. initialize or
 * initializeWith must run before start, which reads orderAssistant and analyticsTracker.
 */
package com.lormevan.consumer.payament.v2.viewmodel;

import amazonpay.silentpay.APayError;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.AmazonPayResponseModel;
import com.lormevan.consumer.api.model.Bank;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.IUserPaymentMethod;
import com.lormevan.consumer.api.model.PaymentOfferTnc;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData;
import com.lormevan.consumer.bookingconfirmation.model.widgets.OfferData;
import com.lormevan.consumer.cn.model.WeiXin;
import com.lormevan.consumer.api.model.UserPaymentMethod;
import com.lormevan.consumer.core.ga.models.AnalyticsEvent;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.usecase.SendActionWiseEventsUseCase;
import com.lormevan.consumer.hotel_v2.model.vm.CouponVm;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData;
import com.lormevan.consumer.hotel_v2.widgets.view.BookingProgressDialogFragment;
import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.oyowizard.ui.WizardMembershipSheet;
import com.lormevan.consumer.payament.interactors.PaymentInteractor;
import com.lormevan.consumer.payament.model.NetBankingData;
import com.lormevan.consumer.payament.model.OrderCoupon;
import com.lormevan.consumer.payament.model.OrderVerificationResponse;
import com.lormevan.consumer.payament.model.PayLaterOptionModelKt;
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo;
import com.lormevan.consumer.payament.model.PaymentCallbackObject;
import com.lormevan.consumer.payament.model.PaymentCallbackRequest;
import com.lormevan.consumer.payament.model.PaymentCallbackType;
import com.lormevan.consumer.payament.model.PaymentError;
import com.lormevan.consumer.payament.model.PaymentModeEligibility;
import com.lormevan.consumer.payament.model.PaymentsMetadata;
import com.lormevan.consumer.payament.model.StoredCard;
import com.lormevan.consumer.payament.model.WizardMembershipSubOrder;
import com.lormevan.consumer.payament.presenter.StoredCardPresenter;
import com.lormevan.consumer.payament.utility.UserPaymentUtility;
import com.lormevan.consumer.payament.v2.assistants.BookingOrderAssistant;
import com.lormevan.consumer.payament.v2.assistants.IOrderPaymentListenerV2;
import com.lormevan.consumer.payament.v2.assistants.LazyOrderAssistant;
import com.lormevan.consumer.payament.v2.assistants.OrderAssistant;
import com.lormevan.consumer.payament.v2.assistants.OrderPaymentAssistantV2;
import com.lormevan.consumer.payament.v2.models.AddCardItemConfig;
import com.lormevan.consumer.payament.v2.models.ConsentData;
import com.lormevan.consumer.payament.v2.models.EmiConfig;
import com.lormevan.consumer.payament.v2.models.EmiInstallment;
import com.lormevan.consumer.payament.v2.models.GenericPaymentOptionData;
import com.lormevan.consumer.payament.v2.models.GenericPaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.NetBankingBankItemConfig;
import com.lormevan.consumer.payament.v2.models.NetBankingDatum;
import com.lormevan.consumer.payament.v2.models.NetBankingItemConfig;
import com.lormevan.consumer.payament.v2.models.NetBankingPaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageOptionConfigs;
import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;
import com.lormevan.consumer.payament.v2.models.PaymentParamsConfig;
import com.lormevan.consumer.payament.v2.models.PaymentWalletsLazyResponse;
import com.lormevan.consumer.payament.v2.models.PaytmSdkUpiPaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.StoredCardConfigData;
import com.lormevan.consumer.payament.v2.models.StoredCardItemConfig;
import com.lormevan.consumer.payament.v2.models.UpiRazorPayItemConfig;
import com.lormevan.consumer.payament.v2.models.UpiRazorPayOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.WalletsPaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.view.CollectCvvDialog;
import com.lormevan.consumer.payament.v2.view.PaymentViewV2;
import com.lormevan.consumer.payament.viewmodel.PaymentBookingDataVM;
import com.lormevan.consumer.payament.viewmodel.PaymentVerificationMetaData;
import com.lormevan.consumer.payament.viewmodel.WizardCardItemConfig;
import com.lormevan.consumer.ui.vm.CircularTimerVerificationFragmentInitData;

import in.juspay.godel.analytics.GodelTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import unnamed.ActivityResultListener;
import unnamed.AdditionalDataHolder;
import unnamed.AnalyticsTracker;
import unnamed.ApiCallback;
import unnamed.AppConfig;
import unnamed.AppPreferences;
import unnamed.BackgroundTasks;
import unnamed.BookingDataHolder;
import unnamed.CardListener;
import unnamed.CodePageUpdater;
import unnamed.CommonUtils;
import unnamed.ConfirmationCallback;
import unnamed.CouponCallback;
import unnamed.CouponProvider;
import unnamed.DateUtils;
import unnamed.DialogCallbacks;
import unnamed.EligibilityPageUpdater;
import unnamed.EmiConfigProcessor;
import unnamed.EmiInstallmentEvent;
import unnamed.EmiInstallmentsFetcher;
import unnamed.EmiSelection;
import unnamed.ErrorLogger;
import unnamed.EventDispatcher;
import unnamed.AnalyticsParams;
import unnamed.ExitDialogs;
import unnamed.GatewayResponse;
import unnamed.GenericPaymentLookup;
import unnamed.GenericPaymentRequest;
import unnamed.LazyWalletsUpdater;
import unnamed.NetBankingCallback;
import unnamed.OfferCallback;
import unnamed.OrderFlowCallback;
import unnamed.OrderStatusNotifier;
import unnamed.PageDataSource;
import unnamed.PageItemUpdater;
import unnamed.PageTransform;
import unnamed.PaymentCalculator;
import unnamed.PaymentDataParams;
import unnamed.PaymentEventsContract;
import unnamed.PaymentFactory;
import unnamed.PaymentFlagBuilder;
import unnamed.PaymentFlow;
import unnamed.PaymentHelper;
import unnamed.PaymentOptionSource;
import unnamed.PaymentOrderTracker;
import unnamed.PaymentPageEvent;
import unnamed.PaymentPageProcessor;
import unnamed.PaymentPageUpdater;
import unnamed.PaymentParamsBuilder;
import unnamed.PaymentScreen;
import unnamed.PaymentViewFactory;
import unnamed.PaymentWidget;
import unnamed.PaymentMethodStore;
import unnamed.ProgressListener;
import unnamed.JsonUtils;
import unnamed.PaymentFlowInput;
import unnamed.PaymentFlowOutput;
import unnamed.IntentResultReceiver;
import unnamed.OptionSelectionListener;
import unnamed.RequestParams;
import unnamed.ResourceUtils;
import unnamed.RxBus;
import unnamed.SessionTracker;
import unnamed.StringUtils;
import unnamed.Subscription;
import unnamed.TimerFormatter;
import unnamed.UpiPaymentCallback;
import unnamed.UpiResult;
import unnamed.UrlEncoder;
import unnamed.UserSession;
import unnamed.ValueUtils;
import unnamed.VerificationMetaResolver;
import unnamed.VerificationResult;
import unnamed.VerificationTimerCallback;
import unnamed.WalletBalanceProvider;
import unnamed.WxResultEvent;

/**
 * Serves as one listener for several collaborators at once. The same instance is passed to
 * paymentInteractor.loadPage and refreshWallets, to orderAssistant.setPresenter, to
 * utility.setPaymentCallback and to completeSignIn, so all their callbacks land on the shared
 * fields below.
 */
public class PaymentPresenterV2 extends StoredCardPresenter implements IPaymentPresenterV2,
        IOrderPaymentListenerV2, PaymentInteractor.Listener, PaymentEventsContract.Listener {
    /**
     * Holds the utility that onOrderCreated or proceedToPayWithWallet last created.
     * payWithMethodAndConfig reads it, so it must be assigned first. Other paths create a utility
     * through createPaymentUtility without storing it here, and releasePaymentResources resets
     * whatever this field holds.
     */
    public UserPaymentUtility paymentUtility;
    /**
     * Passed to orderAssistant.initiateOrder. startVerificationFlow sets it to "Payment" once a
     * verification starts.
     */
    public String paymentSource;
    /**
     * Pay-later data of the current attempt. onOrderCreated reads it when it submits the gateway
     * or order params, and the wallet paths clear it.
     */
    public PayLaterPaymentInfo payLaterInfo;
    /**
     * Text that initStayDates builds from the booking's check-in, check-out, guest and room
     * counts, shown in the booking progress dialog. startPaymentFlow blanks it when
     * getJuspayFlag() is false.
     */
    public String stayDates;
    public RequestParams extraParams;
    public PaymentParamsConfig paramsConfig;
    /**
     * Key of the attempt in progress, written by the methods that start a payment, such as
     * startPaymentFlow, selectPaymentMethod and proceedToPayWithWallet. It goes out with analytics
     * and order initiation, and onGatewayResponse compares it with "UPI_RAZOR" to pick a route.
     */
    public String paymentMethodKey;
    /**
     * Set on the saved-method and wallet paths; startPaymentFlow sets it to null. onOrderCreated
     * branches on it, and getPaymentTitle uses a null value to pick the redirect title that names
     * displayName.
     */
    public UserPaymentMethod selectedPaymentMethod;
    public PaymentsMetadata paymentMetadata;
    public RequestParams additionalData;
    public PaymentOptionSource optionCallback;
    public Subscription subscription;
    public PaymentPageResponse pageResponse;
    public PaymentViewV2 paymentView;
    public OrderAssistant orderAssistant;
    public PageDataSource pageDataSource;
    public AnalyticsTracker analyticsTracker;
    public PaymentFactory paymentFactory;
    public PaymentFlow paymentFlow;
    public PaymentWidget paymentController;
    /**
     * Cached by getJuspayFlag the first time it reads a BookingOrderAssistant. Null means the flag
     * has not been read yet, and getJuspayFlag reports null as false.
     */
    public Boolean juspayFlag = null;
    /**
     * Icon and label of the chosen mode, used by the booking progress dialog and the compact
     * failure dialog. Both start empty and are overwritten by setDisplayInfo, selectPaymentOption
     * and the card paths.
     */
    public String modeImageUrl = "";
    public String displayName = "";
    /**
     * Countdown value for the verification timer. startVerificationTimer loads it from
     * additionalData, and initTimerSeconds only replaces a null or non-positive value, so the 5000
     * from buildVerificationTimerData applies only in that case.
     */
    public Integer timerSeconds = null;
    /**
     * True while the verification timer is on screen. startVerificationTimer and
     * hidePaymentProgress check it, so the timer is shown and hidden once per run.
     */
    public boolean timerRunning = false;
    /**
     * Set when runWithPaymentConfirmation shows the booking progress dialog. dismissDialog uses it
     * to close only a dialog that was actually shown, then clears it.
     */
    public boolean dialogShown = false;
    /**
     * progressEnabled, loaderEnabled and ctaEnabled all start true. refreshUiFlags sets
     * progressEnabled and ctaEnabled, and refreshLoaderFlags sets loaderEnabled, to
     * !remoteFlagEnabled and not a LazyOrderAssistant. Example: with the remote flag on, all three
     * become false, so the progress dialog replaces the loader, the verification timer can run,
     * and failures use the compact dialog.
     */
    public boolean progressEnabled = true;
    public boolean loaderEnabled = true;
    public boolean ctaEnabled = true;
    /**
     * Raised by markPaymentInFlight just before a UPI launch. handleActivityResult lowers it as it
     * forwards the result to paymentController, so a launch forwards one result to the widget.
     */
    public boolean paymentInFlight = false;
    /**
     * A final field, read once when the presenter is built, so refreshUiFlags and
     * refreshLoaderFlags always see that first value.
     */
    public final boolean remoteFlagEnabled = AppConfig.getInstance().isPaymentRemoteLoaderEnabled();
    public SendActionWiseEventsUseCase actionEventsUseCase = new SendActionWiseEventsUseCase();

    /**
     * Callback hub handed to option lists, CVV dialogs and the option-selection adapter. Most
     * overrides forward to a presenter method or to paymentScreen.
     */
    public final CardListener cardListener = new CardListener() {
        @Override
        public void onCardDeleteResult(boolean success, String cardId) {
            paymentScreen.hidePaymentLoader();
            // On success the card is also dropped from the cached page, so the list updates
            // without a reload. On failure only a message is shown.
            if (success) {
                paymentScreen.showMessage(ResourceUtils.getString(R.string.card_del_yes_msg));
                removeDeletedCard(cardId);
            } else {
                paymentScreen.showMessage(ResourceUtils.getString(R.string.card_del_no_def_error));
            }
        }

        @Override
        public void showPriceBreakup() {
            // Only Booking orders show a breakup. Breakup data from the server in pageResponse
            // wins, and without it the booking's own price details are shown. pageResponse is
            // dereferenced here, so a page response must already be stored.
            if (orderAssistant.getOrder() instanceof Booking) {
                Booking booking = (Booking) orderAssistant.getOrder();
                BcpPriceBreakupData breakUpData;
                if (pageResponse.getData() != null) {
                    breakUpData = pageResponse.getData().getPriceBreakUpData();
                } else {
                    breakUpData = null;
                }
                if (breakUpData != null) {
                    paymentScreen.showPriceBreakup(breakUpData);
                } else if (booking != null) {
                    paymentScreen.showPriceDetails(booking);
                }
            }
        }

        @Override
        public void c(String message) {
            // c, d, g and j each look up getCouponProvider() on every call. They do nothing unless
            // orderAssistant.O0().getType() is 2, in which case the assistant itself receives the
            // call.
            ProgressListener couponView = getCouponProvider();
            if (couponView != null) {
                couponView.c(message);
            }
        }

        @Override
        public void d() {
            ProgressListener couponView = getCouponProvider();
            if (couponView != null) {
                couponView.d();
            }
        }

        @Override
        public void g() {
            ProgressListener couponView = getCouponProvider();
            if (couponView != null) {
                couponView.g();
            }
        }

        @Override
        public void j(String message) {
            ProgressListener couponView = getCouponProvider();
            if (couponView != null) {
                couponView.j(message);
            }
        }

        private void showInfoDialog(String dialogTitle, String dialogDescription) {
            paymentScreen.showInfoDialog(dialogTitle, dialogDescription);
        }

        @Override
        public void showConsentSheet(ConsentData consentData, CTA bottomSheetData) {
            paymentScreen.showBottomSheet(consentData.getBottomSheetData());
        }

        @Override
        public void startPaymentWithData(String type, RequestParams data, PayLaterPaymentInfo payLaterInfo, PaymentOptionSource paymentOptionSource, RequestParams additionalData) {
            startPaymentWithInfo(type, data, payLaterInfo, paymentOptionSource, additionalData);
        }

        @Override
        public void Q5() {
            applyEmiConfig();
        }

        @Override
        public void onCvvDialogDismissed() {
            paymentScreen.o0();
        }

        @Override
        public void postInfoDialog(String dialogTitle, String dialogDescription) {
            // The dialog is raised through runOnMainThread, so this override can be called from a
            // background task.
            BackgroundTasks.getInstance().runOnMainThread(() -> showInfoDialog(dialogTitle, dialogDescription));
        }

        @Override
        public void onOptionEvent(String value) {
            postOptionEvent(value);
        }

        @Override
        public void showOfferDetails(OfferData offerData, OfferCallback offerCallback) {
            paymentScreen.showOfferDetails(offerData, offerCallback);
        }

        @Override
        public void onOfferEvent(String offerName) {
            postOfferEvent(offerName);
        }

        @Override
        public void b3(DialogCallbacks.Callback callback) {
            // Wraps the caller's callback so that a confirmed choice shows the payment loader
            // before the caller's own positive action runs. A declined choice is passed straight
            // through.
            paymentScreen.showConfirmationDialog(new DialogCallbacks.Callback() {
                @Override
                public void onPositive() {
                    paymentScreen.showPaymentLoader();
                    callback.onPositive();
                }

                @Override
                public void onNegative() {
                    callback.onNegative();
                }
            });
        }

        @Override
        public void onBankSelected(String mode, Bank bank, Boolean useJuspay, PaymentOptionSource paymentOptionSource) {
            payWithBank(mode, bank, useJuspay, paymentOptionSource);
        }

        @Override
        public void onStoredCardSubmitted(StoredCardConfigData cardConfigData, String cvv, Boolean useJuspay, PayLaterPaymentInfo payLaterPaymentInfo, PaymentOptionSource paymentOptionSource, EmiInstallment emiInstallment, RequestParams additionalData) {
            payWithStoredCardData(cardConfigData, cvv, useJuspay, payLaterPaymentInfo, paymentOptionSource, emiInstallment, additionalData);
        }

        @Override
        public void onMethodEvent(String userPaymentMethodKey) {
            postMethodEvent(userPaymentMethodKey);
        }

        @Override
        public void showOfferTnc(PaymentOfferTnc tnc) {
            paymentScreen.showOfferTnc(tnc);
        }

        @Override
        public void showNetBankingOptions(NetBankingData netBankingData, NetBankingCallback netBankingOptions) {
            paymentView.showNetBankingFragment(netBankingData, netBankingOptions);
        }

        @Override
        public void onPaymentOptionSelected(PaymentOptionItemConfig paymentOptionItemConfig, PaymentOptionSource paymentOptionSource) {
            selectPaymentOption(paymentOptionItemConfig, paymentOptionSource);
        }

        @Override
        public void pa(int selectedEmiIndex) {
            showEmiOptions(selectedEmiIndex);
        }

        @Override
        public void z1(ArrayList<PaymentOptionItemConfig> paymentOptionList) {
            // The list is shown with cardListener itself, the shared eventDispatcher and the
            // presenter, the same three objects that payWithNewCard passes.
            paymentScreen.showPaymentOptionList(PaymentPresenterV2.this.cardListener, eventDispatcher, PaymentPresenterV2.this, paymentOptionList);
        }
    };

    /**
     * Receives SDK callbacks and activity results for every payment path. Request codes choose the
     * handler in handleActivityResult().
     */
    public final ActivityResultListener activityResultListener = new ActivityResultListener() {
        @Override
        public void onPaytmUpiSuccess() {
            // The flow and the payment utility are released before completion, so a later attempt
            // starts from fresh objects.
            releasePaymentResources();
            onPaymentDone("PAYTM_UPI", null);
        }

        // Dispatches activity results by request code.
        @Override
        public void handleActivityResult(int requestCode, int resultCode, Intent data) {
            // Any booking progress dialog is closed first, whatever the request code.
            dismissDialog();
            PaymentWidget controller = paymentController;
            // paymentInFlight is cleared before forwarding, so a second result for the same launch
            // skips the widget. The verification timer starts before the widget handles the
            // result.
            if (controller != null && paymentInFlight) {
                paymentInFlight = false;
                startVerificationTimer();
                paymentController.c(requestCode, resultCode, data);
            }
            switch (requestCode) {
                case 1029:
                    handleAmazonPayResult(resultCode, data);
                    break;
                case 1038: {
                    // The response extra is read here, on the calling thread, and only the string
                    // is handed to the background tracker. data may be null.
                    final String response = data != null ? data.getStringExtra("response") : null;
                    BackgroundTasks.getInstance().execute(() -> trackJuspayResult(resultCode, response));
                    // Any result for this code then counts as a completed payment, with the method
                    // and gateway read from the extras.
                    onPaymentMethodResult(data);
                    // The SDK response callback is sent only while the payment callback variant is
                    // true.
                    if (AppConfig.get().isPaymentCallbackVariantOne()) {
                        sendSdkResponse(resultCode);
                    }
                    break;
                }
                case 1040:
                    handleWalletCallback(data);
                    break;
                case 1009:
                    handleOmResult(resultCode, data);
                    break;
                case 1010:
                case 1034:
                case 1035:
                    // Three request codes share one handler, which reads method, gateway,
                    // transaction id, callback data and error message from the extras.
                    handlePaymentResult(resultCode, data);
                    break;
                case 1011:
                    if (data != null && data.hasExtra("user_payment_method")) {
                        // Handled the same way as onBalanceReceived. The returned method is
                        // wrapped and marked as having its balance, so onWalletBalanceReceived can
                        // choose between recharge and balance check.
                        IUserPaymentMethod userPaymentMethod = new IUserPaymentMethod((UserPaymentMethod) data.getParcelableExtra("user_payment_method"));
                        userPaymentMethod.isBalanceReceived = true;
                        PaymentPresenterV2.this.onWalletBalanceReceived(userPaymentMethod);
                    }
                    break;
                case 1012:
                case 1044:
                    if (resultCode == -1 && data != null) {
                        String resultReceiver = data.getStringExtra("result_receiver");
                        // Request 1012 always goes to the balance check. For 1044 the check runs
                        // only when result_receiver names the recharge request, and the
                        // proceed-to-pay receiver skips the check and goes straight to proceedToPayWithWallet.
                        if (requestCode == 1012 || "user_wallet_recharge_request".equalsIgnoreCase(resultReceiver)) {
                            // -1 means no method id came back. checkWalletBalance then treats the
                            // attempt as failed, as it does when payment_cancelled is present.
                            long methodId = data.getLongExtra("user_payment_method_id", -1L);
                            boolean cancelled = data.hasExtra("payment_cancelled");
                            String paymentMethod = data.getStringExtra("payment_method");
                            String callbackData = data.getStringExtra("gateway_callback_data");
                            String paymentGateway = data.getStringExtra("payment_gateway");
                            checkWalletBalance(paymentMethod, methodId, cancelled, callbackData, paymentGateway);
                        } else if ("user_wallet_proceed_to_pay".equalsIgnoreCase(resultReceiver)) {
                            IUserPaymentMethod paymentMethod = (IUserPaymentMethod) data.getParcelableExtra("user_payment_method");
                            PaymentPresenterV2.this.proceedToPayWithWallet(paymentMethod);
                        }
                    }
                    // Runs for both request codes and for any result code, so the wallet list is
                    // refreshed even after a cancelled or failed return.
                    refreshPaymentOptions();
                    break;
                case 1031:
                    onWalletActivityResult(resultCode, data);
                    break;
                case 1032:
                    handleAmazonPayOutcome(resultCode, data);
                    break;
                case 1033:
                    handleErrorCodeResult(resultCode, data);
                    if (AppConfig.get().isPaymentCallbackVariantOne()) {
                        sendSdkResponse(resultCode);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPaytmWalletSuccess() {
            releasePaymentResources();
            onPaymentDone("paytm_seamless_wallet", null);
        }

        @Override
        public void onBalanceReceived(UserPaymentMethod userPaymentMethod) {
            IUserPaymentMethod respPaymentMethod = new IUserPaymentMethod(userPaymentMethod);
            respPaymentMethod.isBalanceReceived = true;
            PaymentPresenterV2.this.onWalletBalanceReceived(respPaymentMethod);
        }

        @Override
        public void onGatewayResponse(PaymentResponseModel responseModel) {
            // For UPI_RAZOR the response goes to the payment widget through sendPaymentResponse;
            // other keys hand it to the screen.
            if ("UPI_RAZOR".equalsIgnoreCase(paymentMethodKey)) {
                sendPaymentResponse(responseModel);
            } else {
                paymentScreen.j0(responseModel);
            }
        }

        @Override
        public void handleNewIntent(Intent data) {
            String key;
            // A null intent yields a null key, which the empty check rejects. Only an
            // amazonpay_wallet key is handled, and it is passed on as Activity.RESULT_OK (-1).
            if (data == null) {
                key = null;
            } else {
                key = data.getStringExtra("user_payment_method");
            }
            if (!StringUtils.isEmpty(key) && "amazonpay_wallet".equalsIgnoreCase(key)) {
                handleAmazonPayOutcome(-1, data);
            }
        }

        private void trackJuspayResult(int resultCode, String response) {
            analyticsTracker.trackGatewayResult(1038, resultCode, response);
        }

        @Override
        public void onGatewayCallback(String paymentMethod, String callbackData, String callbackId, GatewayResponse data, String paymentType, boolean status) {
            handleGatewayCallback(callbackData, paymentMethod, callbackId, data, paymentType, status);
        }

        @Override
        public void onAlipaySuccess() {
            onPaymentDone("ALIPAY", null);
        }

        @Override
        public void onAlipayFailure() {
            // failed is false here, so onPaymentFailed passes skipConfirmation true to
            // handleFailedPayment. No retry dialog is scheduled, and the cancelled toast is shown.
            onPaymentFailed("ALIPAY", "ALIPAY", false, null, null);
        }

        @Override
        public void onPaymentCallback(PaymentCallbackRequest paymentCallbackRequest) {
            sendCallbackRequest(paymentCallbackRequest);
        }

        @Override
        public void onWalletTopUp(boolean status, int amountTopUp, String paymentType) {
            handleWalletTopUp(status, amountTopUp, paymentType);
        }

        @Override
        public void k2(PaymentResponseModel responseModel) {
            PaymentPresenterV2.this.onPaymentParamsReceived(responseModel);
        }

        @Override
        public void onGatewaySuccess(String paymentMethod, String paymentType) {
            onPaymentDone(paymentMethod, paymentType);
        }

        @Override
        public void onGatewayFailure(String paymentMethod, String paymentType, boolean failed, PaymentError paymentError) {
            onPaymentFailed(paymentMethod, paymentType, failed, null, paymentError);
        }
    };

    public final OrderPaymentAssistantV2.VerificationListener orderVerificationListener = new OrderPaymentAssistantV2.VerificationListener() {
        @Override
        public void onOrderVerified(OrderVerificationResponse response) {
            Order order = response.getOrder();
            // Success is reported only while paymentScreen.isFinishing() is false, the response and the
            // assistant both hold an order, and a view is attached.
            if (!paymentScreen.isFinishing() && order != null
                    && orderAssistant.getOrder() != null && paymentView != null) {
                // The notifier gets the total amount, the order, whether the response used Juspay,
                // its payment method and the cached juspay flag.
                new OrderStatusNotifier(paymentView.b4())
                        .notifyOrderPaid(getTotalAmount(), order, response.isUsedJuspay(), response.getPaymentMethod(), getJuspayFlag());
            }
        }

        @Override
        public void onOrderVerificationFailed(OrderVerificationResponse response) {
            // A finishing screen ends the handling before any UI work.
            if (paymentScreen.isFinishing()) {
                return;
            }
            // The loader and the view are closed before handleFailedPayment. That call then
            // schedules tracking, shows the error result and, with skipConfirmation false, the
            // retry dialog.
            hideLoader();
            closePaymentView();
            ErrorLogger.e(response.getError());
            handleFailedPayment(false, null, response.getPaymentMethod(), false,
                    PaymentError.PAYMENT_FAILED_DUE_BOOKING_API);
        }
    };

    public UpiPaymentCallback upiListener = new UpiPaymentCallback() {
        @Override
        public void N1(PaymentResponseModel responseModel) {
            // The booking dialog is closed and the verification timer started before the widget
            // takes the response. This listener is passed back to the widget for its later
            // callbacks.
            dismissDialog();
            startVerificationTimer();
            getOrCreatePaymentWidget().s5(responseModel, this);
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            hideLoader();
            // A message from the caller keeps PAYMENT_VALIDATION_FAILED; the code is mapped to a
            // text and an error only when the message is null. Example: code 0 with no message
            // gives the no-UPI-app text and NO_UPI_APP_AVAILABLE, code 4 keeps
            // PAYMENT_VALIDATION_FAILED, and an unlisted code such as 9 gives the server error
            // text with UPI_PAYMENT_FAILED.
            PaymentError paymentError = PaymentError.PAYMENT_VALIDATION_FAILED;
            String message = errorMessage;
            if (message == null) {
                switch (errorCode) {
                    case 0:
                        message = ResourceUtils.getString(R.string.no_supported_upi_app_installed_on_device_msg);
                        paymentError = PaymentError.NO_UPI_APP_AVAILABLE;
                        break;
                    case 1:
                        message = ResourceUtils.getString(R.string.invalid_payment_data);
                        paymentError = PaymentError.INVALID_PAYMENT_DATA;
                        break;
                    case 2:
                        message = ResourceUtils.getString(R.string.unexpected_error_msg);
                        paymentError = PaymentError.UNEXPECTED_ERROR;
                        break;
                    case 3:
                        message = ResourceUtils.getString(R.string.upi_payment_failed_msg);
                        paymentError = PaymentError.UPI_PAYMENT_FAILED;
                        break;
                    case 4:
                        message = ResourceUtils.getString(R.string.upi_payment_validation_failed_msg);
                        break;
                    case 5:
                        message = ResourceUtils.getString(R.string.server_error_message);
                        paymentError = PaymentError.UPI_PAYMENT_CLICKED_BACK;
                        break;
                    default:
                        message = ResourceUtils.getString(R.string.server_error_message);
                        paymentError = PaymentError.UPI_PAYMENT_FAILED;
                        break;
                }
            }
            // onPaymentFailed gets failed false and no message. After the UPI failure UI, the user
            // therefore also sees the cancelled toast rather than the retry dialog.
            paymentScreen.showUpiFailure(message);
            onPaymentFailed("UPI_RAZOR", "UPI_RAZOR", false, null, paymentError);
        }

        @Override
        public void onUpiAppSelected(String appId) {
            // The app id is set on the widget before the flow starts. paymentInFlight is raised
            // first so that the activity result is forwarded to this widget. The flow runs with
            // gateway 1 and no extra params, metadata or model.
            getOrCreatePaymentWidget().setAppId(appId);
            PaymentParamsConfig config = new PaymentParamsBuilder().forUpiApp(appId);
            refreshLoaderFlags();
            markPaymentInFlight();
            PaymentPresenterV2.this.startPaymentFlow("UPI_RAZOR", null, null, null, 1, null, config);
        }

        @Override
        public void l3(PaymentCallbackRequest paymentCallback) {
            sendCallbackRequest(paymentCallback);
        }

        @Override
        public void t2() {
            // Verification starts with the current paymentMethodKey and status false.
            startPaymentVerification(paymentMethodKey, false);
        }
    };

    /**
     * Supplies the selected method, low-balance text and currency to LazyWalletsUpdater in onLazyWalletsResponse.
     */
    public final WalletBalanceProvider balanceListener = new WalletBalanceProvider() {
        @Override
        public UserPaymentMethod a() {
            return selectedPaymentMethod;
        }

        @Override
        public String b(Long balance) {
            // Returns null when the balance covers the payable amount; see getLowBalanceText.
            return getLowBalanceText(balance);
        }

        @Override
        public String getCurrencySymbol() {
            return orderAssistant.getCurrencySymbol();
        }
    };

    public final PaymentScreen paymentScreen;
    public final PaymentInteractor paymentInteractor;
    public final EventDispatcher eventDispatcher;
    public final AnalyticsParams paymentSession = new AnalyticsParams();

    /**
     * Sets only the screen, the interactor and the dispatcher. orderAssistant, pageDataSource,
     * analyticsTracker and paymentFactory stay null until initialize or initializeWith runs, and
     * most methods dereference them.
     */
    public PaymentPresenterV2(PaymentInteractor paymentInteractor, PaymentScreen paymentScreen) {
        this.paymentScreen = paymentScreen;
        this.paymentInteractor = paymentInteractor;
        eventDispatcher = new EventDispatcher();
    }

    private void onExitConfirmed(DialogInterface dialog, int which) {
        // The view handles the back press before the exit is tracked in the background.
        paymentView.handleBackPress();
        BackgroundTasks.getInstance().execute(() -> trackExit());
    }

    /**
     * This path also calls paymentView.onPaymentPageReady() before it dispatches the page event. The other queue
     * methods dispatch the same event id 3 without it.
     */
    private void queueVerifiedPageResponse(PaymentPageResponse response) {
        paymentView.onPaymentPageReady();
        // isPageDataAvailable and pageDataSource.getParamsConfig() are evaluated when the event is built, not
        // when it is dispatched.
        eventDispatcher.dispatch(3, new PaymentPageEvent(response, pageDataSource.getParamsConfig(), isPageDataAvailable()));
    }

    private void trackWalletPaymentCancelled(String paymentMethod, boolean cancelled) {
        // A cancelled return is tracked as PAYTM_USER_CLICKED_BACK. Any other case that reaches
        // here, such as a missing method id, is tracked as INVALID_PAYMENT_DATA.
        analyticsTracker.trackPaymentResult(false, orderAssistant.getOrder(), paymentMethod, orderAssistant.O0().j0(), orderAssistant.getPrepaidPaymentType(),
                cancelled ? PaymentError.PAYTM_USER_CLICKED_BACK : PaymentError.INVALID_PAYMENT_DATA);
    }

    private void queueCodePageResponse(PaymentPageResponse response) {
        // queueCodePageResponse, queueLazyWalletsPageResponse, queueEligibilityPageResponse and
        // queueCouponPageResponse dispatch the same event 3 and differ only in their callers. Each
        // is posted to the main thread with a page that is already transformed.
        eventDispatcher.dispatch(3, new PaymentPageEvent(response, pageDataSource.getParamsConfig(), isPageDataAvailable()));
    }

    private void queueLazyWalletsPageResponse(PaymentPageResponse response) {
        eventDispatcher.dispatch(3, new PaymentPageEvent(response, pageDataSource.getParamsConfig(), isPageDataAvailable()));
    }

    private void payWithMethodAndConfig(IUserPaymentMethod paymentMode, PaymentParamsConfig paymentParamsConfig) {
        // Reads paymentUtility, which proceedToPayWithWallet assigns before scheduling this. The
        // method is wrapped in a fresh IUserPaymentMethod.
        paymentUtility.startPayment(orderAssistant.getOrder(), orderAssistant.getPayableAmount(),
                new IUserPaymentMethod(paymentMode), paymentParamsConfig, orderAssistant.getPrepaidPaymentType());
    }

    private void trackWalletNotConnected(IUserPaymentMethod paymentMethod) {
        // Only a wallet that is not connected is tracked.
        if (!paymentMethod.isConnected) {
            analyticsTracker.trackWalletNotConnected(paymentMethod.getName());
        }
    }

    private void handleWeChatResponse(WxResultEvent weChatResponseEvent) throws Exception {
        // Only an error code of exactly 0 counts as success; a null code is treated as failure. On
        // failure, the failure path runs before the code is passed on to the active PaymentFlow.
        if (weChatResponseEvent.getResponse().getErrCode() != null && weChatResponseEvent.getResponse().getErrCode().intValue() == 0) {
            onPaymentDone(null, "WECHATPAY");
        } else {
            onPaymentFailed("WECHATPAY", "WECHATPAY", false, null, null);
            notifyWeChatError(weChatResponseEvent.getResponse());
        }
    }

    private void applyEmiConfig() {
        PaymentPageResponse response = this.pageResponse;
        // Runs only when the stored page carries an EMI config. The processor is built against
        // paymentScreen to find its default installment.
        if (response != null && response.getData() != null && this.pageResponse.getData().getEmiConfig() != null) {
            EmiConfig emiConfig = this.pageResponse.getData().getEmiConfig();
            new EmiConfigProcessor(emiConfig, paymentScreen).getDefaultInstallmentIndex();
        }
    }

    /**
     * Runs in the background from start(). The assistant is given the value of paymentScreen.g0()
     * before startOrder() runs.
     */
    private void initAssistant() {
        SessionTracker.getInstance().setActive(true);
        // The session is marked active, and the activity set on the assistant, before startOrder
        // runs.
        orderAssistant.setActivity(paymentScreen.g0());
        orderAssistant.startOrder();
    }

    private void closePaymentView() {
        PaymentViewV2 view = this.paymentView;
        // With no view attached, only the timer is hidden.
        if (view != null) {
            view.handleBackPress();
        }
        hidePaymentProgress();
    }

    private void queueEligibilityPageResponse(PaymentPageResponse response) {
        eventDispatcher.dispatch(3, new PaymentPageEvent(response, pageDataSource.getParamsConfig(), isPageDataAvailable()));
    }

    private void onUpiEligibility(PaymentModeEligibility paymentModeEligibility) {
        applyIneligibleMode("UPI_RAZOR", paymentModeEligibility);
    }

    private void onGooglePayEligibility(PaymentModeEligibility paymentModeEligibility) {
        applyIneligibleMode("googlepay", paymentModeEligibility);
    }

    private void checkModeEligibility(String mode, RequestParams requestParams) {
        // Only UPI_RAZOR and googlepay are checked; any other mode does nothing. Each result goes
        // to applyIneligibleMode along with its mode key.
        if ("UPI_RAZOR".equalsIgnoreCase(mode)) {
            paymentScreen.checkUpiEligibility(eligibility -> onUpiEligibility(eligibility));
        } else if ("googlepay".equalsIgnoreCase(mode)) {
            paymentScreen.checkGooglePayEligibility(requestParams, eligibility -> onGooglePayEligibility(eligibility));
        }
    }

    private void showEmiOptions(int selEmiIndex) {
        PaymentPageResponse response = pageResponse;
        if (response != null && response.getData() != null && pageResponse.getData().getEmiConfig() != null) {
            // One EmiSelection is shared by the background analytics binding, the fetcher's
            // selection callback and the background G call.
            EmiSelection selection = new EmiSelection();
            BackgroundTasks.getInstance().execute(() -> bindEmiAnalytics(selection));
            EmiConfig emiConfig = pageResponse.getData().getEmiConfig();
            new EmiInstallmentsFetcher(emiConfig, paymentScreen, selEmiIndex).selectInstallment(selectedEmi -> selectEmiOption(emiConfig, selection, selectedEmi));
            BackgroundTasks.getInstance().execute(selection::G);
        }
    }

    private void finishOrderPayment(boolean success, Order order, String paymentMethod, PaymentError error) {
        // Runs on a background thread through scheduleFailureTracking. The result is tracked in
        // every case. The per-order events, and the purchase events built from the
        // paymentView.D8() map, follow only when an order exists.
        analyticsTracker.trackPaymentResult(success, order, paymentMethod, orderAssistant.O0().j0(), orderAssistant.getPrepaidPaymentType(), error);
        if (order != null) {
            HashMap eventsData = paymentView.D8();
            analyticsTracker.x(success, order);
            analyticsTracker.trackBookingPaid(success, order);
            BackgroundTasks.getInstance().execute(() -> trackPurchaseEvents(success, order, eventsData));
        }
    }

    private void queueCouponPageResponse(PaymentPageResponse response) {
        eventDispatcher.dispatch(3, new PaymentPageEvent(response, pageDataSource.getParamsConfig(), isPageDataAvailable()));
    }

    private void selectEmiOption(EmiConfig emiConfig, EmiSelection selection, int selectedEmi) {
        // An index outside the installment list is ignored. A valid index dispatches event 2 and
        // records the index on the shared selection in the background.
        if (!CommonUtils.isEmpty(emiConfig.getEmiInstallments()) && CommonUtils.hasIndex(emiConfig.getEmiInstallments(), selectedEmi)) {
            eventDispatcher.dispatch(2, new EmiInstallmentEvent(emiConfig.getEmiInstallments().get(selectedEmi), selectedEmi));
            BackgroundTasks.getInstance().execute(() -> selectEmiIndex(selection, selectedEmi));
        }
    }

    private void handleServerError(ServerErrorModel response) {
        hideLoader();
        // The server message is shown as a toast before the error result is passed to the view.
        CommonUtils.showToast(response.message, null);
        // paymentMethodKey is passed where showPaymentError expects the reference id. A
        // non-positive server code does not hide the loader a second time or call
        // paymentView.handleBackPress().
        showPaymentError(false, null, paymentMethodKey, response.code, response.message);
    }

    private String getPaymentTitle() {
        // The title is picked in this order: a title from additionalData, else the redirect text
        // naming displayName when no saved method is selected, else the generic label. Example: an
        // option with no title and no saved method gives the redirect text with its display name.
        String paymentTitle = PaymentHelper.getPaymentTitle(additionalData);
        if (!StringUtils.isEmpty(paymentTitle)) {
            return paymentTitle;
        }
        if (selectedPaymentMethod == null) {
            return ResourceUtils.getString(R.string.redirect_to_payment_mode_app, displayName);
        }
        return ResourceUtils.getString(R.string.jusypay_activity_label);
    }

    public final PaymentWidget getOrCreatePaymentWidget() {
        // Created on first use with upiListener and reused after that.
        if (paymentController == null) {
            paymentController = paymentScreen.createPaymentWidget(upiListener);
        }
        return paymentController;
    }

    public final CircularTimerVerificationFragmentInitData buildVerificationTimerData() {
        // If timerSeconds is already set from additionalData, say to 120, the call leaves it alone
        // and the timer text shows 120 formatted. Only a null or non-positive value becomes 5000.
        initTimerSeconds(5000);
        return new CircularTimerVerificationFragmentInitData(TimerFormatter.a.formatSeconds(timerSeconds.intValue()),
                ResourceUtils.getString(R.string.verifying_payment_status), ResourceUtils.getString(R.string.please_dont_close_the_app));
    }

    @Override
    public void onCtaResponse(CTA ctaData) {
        // The CTA request is stored only when both its data and its request exist. The title is
        // always copied to the data source.
        if (ctaData.getCtaData() != null && ctaData.getCtaData().getRequest() != null) {
            orderAssistant.setCtaRequest(ctaData.getCtaData().getRequest());
        }
        pageDataSource.setTitle(ctaData.getTitle());
    }

    public final PaymentPageResponse applyPageTransform(PaymentPageResponse paymentPageResponse) {
        if (paymentPageResponse == null) {
            return null;
        }
        // The transform works on a deep copy, so the caller's page and pageResponse are left
        // untouched. If processor type 5 yields no transform, the copy is returned unchanged.
        PaymentPageResponse response = UrlEncoder.deepCopy(paymentPageResponse, PaymentPageResponse.class);
        PageTransform pageTransform = (PageTransform) new PaymentPageProcessor(response, 5).a();
        if (pageTransform != null) {
            pageTransform.apply(null, null);
            response = pageTransform.getPage();
        }
        return response;
    }

    @Override
    public void onServerError(ServerErrorModel response) {
        // Nothing happens when sb() returns true. Otherwise the dialog is closed and the error is
        // handled on the main thread.
        if (sb()) {
            return;
        }
        dismissDialog();
        BackgroundTasks.getInstance().runOnMainThread(() -> handleServerError(response));
    }

    public final CouponProvider getCouponProvider() {
        // Returns the assistant itself, cast, when orderAssistant.O0().getType() is 2, and null
        // otherwise, so callers must check for null.
        return orderAssistant.O0().getType() == 2 ? (CouponProvider) orderAssistant : null;
    }

    public final void onWalletActivityResult(int resultCode, Intent data) {
        // RESULT_CANCELED (0) refreshes the option list, and RESULT_OK (-1) with data selects the
        // returned method. Any other code is ignored.
        if (resultCode == 0) {
            refreshPaymentOptions();
        } else if (resultCode == -1 && data != null) {
            selectPaymentMethod((IUserPaymentMethod) data.getParcelableExtra("user_payment_method"));
        }
    }

    public final void trackEventsForAction(Boolean isInitialized, Order order, String actionEvents,
            HashMap<String, List<EventsData>> eventsData) {
        // A null list sends nothing, and entries without platforms or a name are skipped. Each
        // listed platform sends one event, so an entry naming Firebase and Singular produces two
        // calls. Unknown platform names are ignored.
        List<EventsData> actionWiseEventsDataList = actionEventsUseCase.fetchEventsDataListByAction(actionEvents, eventsData);
        if (actionWiseEventsDataList != null) {
            for (EventsData eventsListData : actionWiseEventsDataList) {
                if (eventsListData != null && eventsListData.getPlatforms() != null && eventsListData.getName() != null) {
                    for (String platformData : eventsListData.getPlatforms()) {
                        switch (platformData) {
                            case "Firebase":
                                analyticsTracker.trackFirebaseEvent(isInitialized, order, eventsListData.getMetaData(), eventsListData.getName());
                                break;
                            case "Singular":
                                analyticsTracker.trackSingularEvent(isInitialized, order, eventsListData.getMetaData(), eventsListData.getName());
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
    }

    public final void payWithAmazonPay(UserPaymentMethod paymentMethod) {
        Order order = orderAssistant.getOrder();
        // The loader is shown before the charge and hidden in both callbacks. An empty payurl
        // means nothing is left to pay, so the payable amount is set to 0 and the order pushed
        // back to the assistant; otherwise the URL is opened.
        ApiCallback<AmazonPayResponseModel> payResult = new ApiCallback<AmazonPayResponseModel>() {
            @Override
            public void onErrorResponse(ServerErrorModel errorData) {
                paymentScreen.hidePaymentLoader();
                paymentScreen.showMessage(R.string.payment_failed);
                BackgroundTasks.getInstance().execute(() -> trackAmazonPayFailure(paymentMethod));
            }

            @Override
            public void onResponse(AmazonPayResponseModel response) {
                paymentScreen.hidePaymentLoader();
                if (StringUtils.isEmpty(response.payurl)) {
                    order.updatePayableAmount(0);
                    orderAssistant.setOrder(order);
                } else {
                    paymentScreen.getAmazonPayHandler().openPayUrl(response.payurl);
                }
            }

            private void trackAmazonPayFailure(UserPaymentMethod method) {
                analyticsTracker.trackPaymentFailed(method.getKey(), null, orderAssistant.getOrderId());
            }
        };
        paymentScreen.showPaymentLoader();
        paymentScreen.getAmazonPayHandler().chargeWallet(paymentMethod.id, orderAssistant.getPayableAmount(), orderAssistant.getOrderId(), paymentMethodKey, payResult, orderAssistant.getPrepaidPaymentType());
        paymentScreen.overridePendingTransition(R.anim.fragment_enter, R.anim.fragment_exit);
    }

    public final void notifyWeChatError(WeiXin weiXin) {
        if (weiXin != null && paymentFlow != null) {
            // A null error code is reported as an empty string. Nothing is sent without a response
            // or an active flow.
            String error = weiXin.getErrCode() != null ? weiXin.getErrCode().toString() : "";
            paymentFlow.onWeChatError(error);
        }
    }

    public final void payWithNewCard(AddCardItemConfig addCardItemConfig, PaymentOptionSource paymentOptionSource, AdditionalDataHolder additionalData) {
        // When card type and card info are present, the info JSON is parsed into RequestParams and
        // the payment starts at once. Otherwise a list holding only this item is shown so the card
        // can be entered.
        if (addCardItemConfig.getConfigData() != null && addCardItemConfig.getConfigData().getCardType() != null
                && addCardItemConfig.getConfigData().getCardInfo() != null) {
            startPaymentWithInfo(addCardItemConfig.getConfigData().getCardType(), JsonUtils.getGson().fromJson(addCardItemConfig.getConfigData().getCardInfo(), RequestParams.class),
                    addCardItemConfig.getConfigData().getPayLaterInfo(), paymentOptionSource, ValueUtils.toRequestParams(additionalData));
        } else {
            ArrayList<PaymentOptionItemConfig> data = new ArrayList<>();
            data.add(addCardItemConfig);
            paymentScreen.showPaymentOptionList(cardListener, eventDispatcher, this, data);
        }
    }

    public final void sendPaymentCallback(String callbackTxnId, String callbackData, String paymentMethod, String paymentGateway, boolean cancelled) {
        // No transaction id means no callback. A cancelled attempt is sent as CANCEL_TXN, anything
        // else as SDK_RESPONSE. Null callback data becomes an empty string, and a null method or
        // gateway is left out of the params.
        if (callbackTxnId == null) {
            return;
        }
        PaymentCallbackType callbackType = cancelled ? PaymentCallbackType.CANCEL_TXN : PaymentCallbackType.SDK_RESPONSE;
        if (callbackData == null) {
            callbackData = "";
        }
        HashMap<String, String> params = new HashMap<>();
        if (paymentMethod != null) {
            params.put("payment_method", paymentMethod);
        }
        if (paymentGateway != null) {
            params.put("payment_gateway", paymentGateway);
        }
        sendCallbackRequest(new PaymentCallbackRequest(callbackTxnId, callbackType, new PaymentCallbackObject(callbackData, null, null, params)));
    }

    public final void selectAmazonPayWallet(UserPaymentMethod paymentMethod) {
        // The selection fields are set before linking, so later callbacks report this wallet's
        // key.
        paymentMethodKey = paymentMethod.getKey();
        extraParams = null;
        selectedPaymentMethod = paymentMethod;
        paymentScreen.getAmazonPayHandler().linkWallet(new IUserPaymentMethod(paymentMethod), orderAssistant.getPayableAmount());
        paymentScreen.overridePendingTransition(R.anim.fragment_enter, R.anim.fragment_exit);
    }

    public final void sendSdkResponse(int appResponseCode) {
        String callbackTxnId;
        // The transaction id comes from the gateway params first, then from the booking params
        // when the assistant is a BookingOrderAssistant, and otherwise is an empty string. The
        // request is sent in every case, carrying the result code as text and the guest params.
        if (orderAssistant != null && orderAssistant.getGatewayParams() != null) {
            callbackTxnId = orderAssistant.getGatewayParams().callbackTxnId;
        } else {
            callbackTxnId = null;
        }
        if (callbackTxnId == null) {
            if (orderAssistant != null && orderAssistant instanceof BookingOrderAssistant
                    && ((BookingOrderAssistant) orderAssistant).getBookingParams() != null) {
                callbackTxnId = ((BookingOrderAssistant) orderAssistant).getBookingParams().callbackTxnId;
                if (callbackTxnId == null) {
                    callbackTxnId = "";
                }
            } else {
                callbackTxnId = "";
            }
        }
        sendCallbackRequest(new PaymentCallbackRequest(callbackTxnId, PaymentCallbackType.SDK_RESPONSE,
                new PaymentCallbackObject(null, String.valueOf(appResponseCode), null, buildGuestParams())));
    }

    public final void handleAmazonPayResult(int responseCode, Intent data) {
        // RESULT_CANCELED refreshes the options and stops. Without an APayError the authorization
        // response decides: GRANTED signs in with its code, client id and redirect URI, DENIED
        // shows the denied message, and any other status does nothing.
        if (responseCode == 0) {
            refreshPaymentOptions();
            return;
        }
        APayError error = APayError.fromIntent(data);
        if (error == null) {
            amazonpay.silentpay.AuthorizationResponse result = amazonpay.silentpay.AuthorizationResponse.fromIntent(data);
            if (result.getStatus() == amazonpay.silentpay.AuthorizationResponse.Status.GRANTED) {
                authorizeAmazonPay(result.getAuthCode(), result.getClientId(), result.getRedirectUri());
            } else if (result.getStatus() == amazonpay.silentpay.AuthorizationResponse.Status.DENIED) {
                showAmazonPayError(error, true);
            }
        } else {
            showAmazonPayError(error, false);
        }
    }

    public void selectPaymentMethod(UserPaymentMethod paymentMethod) {
        if (paymentMethod == null) {
            return;
        }
        // The selection fields are reset for a saved method, so extraParams is null and storedCard
        // below evaluates false, while hasPaymentMethod is true.
        paymentMethodKey = paymentMethod.getKey();
        extraParams = null;
        paymentMetadata = null;
        selectedPaymentMethod = paymentMethod;
        payLaterInfo = null;
        // When orderAssistant.O0().q0() is true, an order is initiated through the assistant with
        // gateway 1. Otherwise the method is charged directly through payWithAmazonPay.
        if (orderAssistant.O0().q0()) {
            RequestParams params = extraParams;
            boolean storedCard = params != null && "true".equals(params.get("stored_card"));
            boolean hasPaymentMethod = selectedPaymentMethod != null;
            paymentScreen.showPaymentLoader();
            orderAssistant.initiateOrder(1, storedCard, hasPaymentMethod, paymentMethodKey, selectedPaymentMethod, paymentMetadata, paymentSource, null, null);
        } else {
            payWithAmazonPay(paymentMethod);
        }
        BackgroundTasks.getInstance().execute(() -> trackMethodSelected());
    }

    public final void sendGatewayResponse(String callbackTxnId, String gatewayToken, GatewayResponse response, PaymentCallbackType callbackType) {
        // Only non-null values are sent. The gateway response is serialized to JSON under
        // gateway_response.
        HashMap<String, String> params = new HashMap<>();
        if (gatewayToken != null) {
            params.put("gateway_token", gatewayToken);
        }
        if (response != null) {
            params.put("gateway_response", UrlEncoder.toJson(response));
        }
        sendCallbackRequest(new PaymentCallbackRequest(callbackTxnId, callbackType, new PaymentCallbackObject(null, null, null, params)));
    }

    public final void handleAmazonPayOutcome(int responseCode, Intent data) {
        // RESULT_CANCELED refreshes the options and reports a cancel, and an APayError also
        // reports a cancel. Otherwise the UPI result in the intent decides the outcome.
        if (responseCode == 0) {
            refreshPaymentOptions();
            handleAmazonPayCancel(null, true);
        } else {
            APayError error = APayError.fromIntent(data);
            if (error == null) {
                handleAmazonPayStatus(UpiResult.fromIntent(data));
            } else {
                handleAmazonPayCancel(error, false);
            }
        }
    }

    public void setPaymentRefId(String paymentReferenceId) {
        // An empty id leaves the assistant's value unchanged.
        if (!StringUtils.isEmpty(paymentReferenceId)) {
            orderAssistant.setPaymentReferenceId(paymentReferenceId);
        }
    }

    public final void setDisplayInfo(String name, String url) {
        modeImageUrl = url;
        displayName = name;
    }

    public void handleAmazonPayStatus(UpiResult amazonPayResult) {
        if (amazonPayResult == null) {
            return;
        }
        // Only the exact, case-sensitive status SUCCESS starts order verification, with the
        // current key and the assistant's order id. Any other status goes to the screen.
        if ("SUCCESS".equals(amazonPayResult.getStatus())) {
            startOrderVerification(paymentMethodKey, false, orderAssistant.getOrderId());
        } else {
            paymentScreen.w0();
        }
    }

    public final void onPaymentMethodResult(Intent data) {
        onPaymentDone(data == null ? null : data.getStringExtra("payment_method"),
                data != null ? data.getStringExtra("payment_gateway") : null);
    }

    public void initializeWith(OrderAssistant orderAssistant, PageDataSource pageDataSource, AnalyticsTracker analyticsTracker, PaymentFactory paymentFactory) {
        // The presenter registers with the assistant before the other fields are set.
        // initStayDates needs pageDataSource and getCouponProvider needs orderAssistant, so both
        // run after the assignments. The background reload of payment options comes last.
        this.orderAssistant = orderAssistant;
        orderAssistant.setPresenter(this);
        this.pageDataSource = pageDataSource;
        this.analyticsTracker = analyticsTracker;
        this.paymentFactory = paymentFactory;
        initStayDates();
        CouponProvider couponProvider = getCouponProvider();
        if (couponProvider != null) {
            couponProvider.e(new CouponCallback<CouponVm>() {
                @Override
                public void a(CouponVm couponVm) {
                    applyCouponVm(couponVm);
                }
            });
        }
        refreshOrderAsync();
    }

    public void startPaymentWithInfo(String method, RequestParams info, PayLaterPaymentInfo data, PaymentOptionSource src, RequestParams values) {
        // Flags are reset first. The display name comes from the info params, and the payment
        // starts with gateway type 3 and no metadata.
        resetPaymentState();
        displayName = PaymentHelper.getDisplayName(info);
        optionCallback = src;
        additionalData = values;
        startPayment(method, info, null, 3, data, null);
    }

    public final void handleErrorCodeResult(int resultCode, Intent data) {
        String paymentMethod;
        if (data == null) {
            paymentMethod = null;
        } else {
            paymentMethod = data.getStringExtra("payment_method");
        }
        String paymentType = data != null ? data.getStringExtra("payment_gateway") : null;
        // Both RESULT_OK (-1) and RESULT_CANCELED (0) complete the payment and are tracked with
        // error code -1. Code 1 fails with the intent's errorCode, defaulting to 8, and since
        // failed is true the retry dialog follows. Other codes are ignored.
        switch (resultCode) {
            case -1:
            case 0:
                onPaymentDone(paymentMethod, paymentType);
                postStatusCode(resultCode, -1);
                break;
            case 1:
                int errorCode = data != null ? data.getIntExtra("errorCode", 8) : 8;
                onPaymentFailed(paymentMethod, paymentType, true, null, PaymentError.PAYMENT_FAILED_GENERIC);
                postStatusCode(1, errorCode);
                break;
            default:
                break;
        }
    }

    public void setPaymentToken(String token) {
        if (!StringUtils.isEmpty(token)) {
            orderAssistant.setPaymentToken(token);
        }
    }

    public final void payWithNetBanking(NetBankingItemConfig netBankingItemConfig, PaymentOptionSource paymentOptionSource) {
        // Only the first bank in the config is used; an empty or null list does nothing.
        if (netBankingItemConfig != null && CommonUtils.hasIndex(netBankingItemConfig.getBankList(), 0)) {
            payWithBank(netBankingItemConfig.getMode(), netBankingItemConfig.getBankList().get(0), netBankingItemConfig.getUseJuspay(), paymentOptionSource);
        }
    }

    public final void initTimerSeconds(Integer seconds) {
        Integer current = timerSeconds;
        if (current == null || current.intValue() <= 0) {
            timerSeconds = seconds;
        }
    }

    public final void payWithNetBankBank(NetBankingDatum datum) {
        // An empty bank code does nothing. The code goes both into metadata.nbBank and, with
        // useJuspay, into the mode params; the gateway type comes from PaymentFlagBuilder.
        if (datum != null && !StringUtils.isEmpty(datum.getNbCode())) {
            PaymentsMetadata metadata = new PaymentsMetadata();
            metadata.nbBank = datum.getNbCode();
            startPayment("NB", buildModeParams(datum.getNbCode(), datum.getUseJuspay()), metadata,
                    new PaymentFlagBuilder(Boolean.TRUE, datum.getUseJuspay()).getGateway(), null, new PaymentParamsBuilder().forJuspay(datum.getUseJuspay()));
        }
    }

    public final void showPaymentError(boolean restartFlow, Order order, String refId, int errId, String message) {
        if (paymentView == null) {
            return;
        }
        // The view receives restartFlow, together with the error bundle built from the order,
        // reference id, error id and message, through finishWithResult.
        showDialogWithBundle(restartFlow, new PaymentCalculator().createErrorBundle(order, refId, errId, message));
        // The loader is hidden and paymentView.handleBackPress() called when the flow restarts or the error id
        // is positive. f0 runs only when the flow does not restart.
        if (restartFlow || errId > 0) {
            hideLoader();
            paymentView.handleBackPress();
        }
        if (!restartFlow) {
            paymentScreen.f0();
        }
    }

    public final void payWithGenericOption(GenericPaymentOptionItemConfig paymentOption) {
        // Options without a mode are ignored. simpl starts directly, and UPI_RAZOR goes to the
        // payment widget with the in-flight flag raised. Every other mode passes through
        // handleGooglePayMode and then into the order flow.
        if (paymentOption.getData() != null && !StringUtils.isEmpty(paymentOption.getData().getMode())) {
            String pMode = paymentOption.getData().getMode();
            switch (pMode) {
                case "simpl":
                    startPayment(pMode, null, null, 1, null, new PaymentParamsBuilder().forOptionData(paymentOption.getData()));
                    break;
                case "UPI_RAZOR":
                    refreshLoaderFlags();
                    markPaymentInFlight();
                    submitGenericMode(paymentOption.getData());
                    break;
                default:
                    handleGooglePayMode(pMode);
                    PaymentParamsConfig config = new PaymentParamsBuilder().forOptionData(paymentOption.getData());
                    PaymentResponseModel gatewayParams = orderAssistant.getGatewayParams();
                    // Existing gateway params are reused when their mode matches
                    // case-insensitively, after their prepaid type is refreshed. Example: pMode
                    // googlepay with params mode GOOGLEPAY starts from those params; with no
                    // params or another mode, a new payment starts.
                    if (gatewayParams != null && pMode.equalsIgnoreCase(gatewayParams.mode)) {
                        gatewayParams.prepaidPaymentType = orderAssistant.getPrepaidPaymentType();
                        startPaymentWithModel(pMode, null, null, gatewayParams, 1, null, config);
                    } else {
                        startPayment(pMode, null, null, 1, null, config);
                    }
                    break;
            }
        }
    }

    public final void showLoaderIfEnabled() {
        if (loaderEnabled) {
            paymentScreen.showPaymentLoader();
        }
    }

    public final void handleOmResult(int omResponse, Intent data) {
        // RESULT_OK completes with the method and gateway from the extras, and 100 completes as
        // OM. 104 fails with failed false, so the cancelled toast follows. Other codes are
        // ignored.
        switch (omResponse) {
            case -1:
                onPaymentDone(data == null ? null : data.getStringExtra("payment_method"),
                        data != null ? data.getStringExtra("payment_gateway") : null);
                break;
            case 100:
                onPaymentDone("OM", "OM");
                break;
            case 104:
                onPaymentFailed("OM", "OM", false, null, PaymentError.PAYMENT_FAILED_GENERIC);
                break;
            default:
                break;
        }
    }

    public final void showBookingProgress(ConfirmationCallback confirmationCallback) {
        // The payable amount is formatted with the assistant's currency symbol. The title, dates
        // and subtitle come from getPaymentTitle, stayDates and additionalData.
        String payableText = new PaymentCalculator().formatAmount(orderAssistant.getCurrencySymbol(), orderAssistant.getPayableAmount());
        paymentScreen.showBookingProgress(BookingProgressDialogFragment.Companion.newInstance(modeImageUrl, getPaymentTitle(), stayDates, payableText, getCancelLabel(),
                PaymentHelper.getProgressSubtitle(additionalData)), confirmationCallback);
    }

    public final void payWithPaytmUpi(PaymentOptionItemConfig config) {
        // The type check upper-cases getType(), so paytm_upi matches as well. A null params config
        // starts nothing.
        if ("PAYTM_UPI".equals(config.getType().toUpperCase()) && config instanceof PaytmSdkUpiPaymentOptionItemConfig) {
            PaytmSdkUpiPaymentOptionItemConfig paytmUpiItem = (PaytmSdkUpiPaymentOptionItemConfig) config;
            if (paytmUpiItem.getData() != null) {
                if (paytmUpiItem.getData() == null) {
                    return;
                }
                PaymentParamsConfig params = new PaymentParamsBuilder().forPaytmUpi(paytmUpiItem.getData());
                if (params != null) {
                    startPayment("PAYTM_UPI", null, null, 1, null, params);
                }
            }
        }
    }

    public final void startVerificationFlow(PaymentVerificationMetaData paymentMetaData) {
        if (orderAssistant.getOrder() != null && paymentView != null) {
            // Booking params are read only for order type 1, where the assistant is cast to
            // BookingOrderAssistant. Nothing happens without an order or an attached view.
            PaymentResponseModel bookingParams = orderAssistant.getOrder().getType() == 1
                    ? ((BookingOrderAssistant) orderAssistant).getBookingParams() : null;
            VerificationResult resolver = new VerificationMetaResolver(paymentMetaData, orderAssistant.getGatewayParams(),
                    orderAssistant.getOrderParams(), bookingParams, orderAssistant.getPayableAmount(), additionalData);
            paymentSource = "Payment";
            // When resolver.isTimed() is false, the timer is hidden before the view receives the
            // verification data.
            if (!resolver.isTimed()) {
                hidePaymentProgress();
            }
            paymentView.showVerificationFragment(resolver.getVerificationData());
        }
    }

    public final void startPaymentConfirmation(String title, boolean payAtHotel, CTA cta, CTA secondaryCta) {
        // The verification timer is hidden first. Callback a reports to optionCallback and tracks
        // the dismissal, b returns to the card list and resets payment data, c only resets, and d
        // requests pay at hotel with the guest details and page data from the view.
        hidePaymentProgress();
        OrderFlowCallback paymentConfirmationCallback = new OrderFlowCallback() {
            @Override
            public void a() {
                if (optionCallback != null) {
                    optionCallback.onPaymentStarted();
                }
                BackgroundTasks.getInstance().execute(() -> trackDismiss());
            }

            @Override
            public void b() {
                PaymentViewV2 view = paymentView;
                if (view == null) {
                    return;
                }
                view.showCardListFragment();
                notifyOrderReset();
                BackgroundTasks.getInstance().execute(() -> trackRetry());
            }

            @Override
            public void d() {
                if (payAtHotel && orderAssistant instanceof BookingOrderAssistant) {
                    ((BookingOrderAssistant) orderAssistant).setGuestName(paymentView.Q4());
                    ((BookingOrderAssistant) orderAssistant).setPageData(paymentView.D8());
                    ((BookingOrderAssistant) orderAssistant).setGuestPhone(paymentView.n2());
                    ((BookingOrderAssistant) orderAssistant).requestPayAtHotel();
                    ((BookingOrderAssistant) orderAssistant).setGuestEmail(paymentView.p7());
                }
            }

            private void trackRetry() {
                analyticsTracker.trackRetry(paymentMethodKey);
            }

            private void trackDismiss() {
                analyticsTracker.trackConfirmationDismissed(paymentMethodKey);
            }

            @Override
            public void c() {
                notifyOrderReset();
            }
        };
        // The compact dialog is used only when pay at hotel is off and ctaEnabled is false. A
        // missing CTA is created with displayName as its subtitle, and the icon is set to
        // modeImageUrl in both cases.
        if (!payAtHotel && !ctaEnabled) {
            if (cta == null) {
                cta = new CTA();
                cta.setSubtitle(displayName);
                cta.setIcLink(modeImageUrl);
            }
            cta.setIcLink(modeImageUrl);
            paymentScreen.showCompactFailureDialog(paymentConfirmationCallback, title, cta, secondaryCta);
        } else {
            paymentScreen.showFailureDialog(paymentConfirmationCallback, title, payAtHotel, cta, secondaryCta);
        }
        BackgroundTasks.getInstance().execute(() -> trackFailureShown());
    }

    public final void submitGenericMode(GenericPaymentOptionData data) {
        GenericPaymentRequest request = new GenericPaymentRequest();
        request.a = data.getMode();
        submitGenericRequest(request);
    }

    @Override
    public void onOrderCreated(Order order, int gateway) {
        if (sb()) {
            return;
        }
        // A null order ends the attempt quietly: the dialog and loader close and no failure is
        // shown.
        if (order == null) {
            dismissDialog();
            hideLoader();
            return;
        }
        // The assistant is updated with the new order before any branch runs.
        updateOrderData(order);
        // With a saved method, amazonpay_wallet opens its pay URL or, when there is none, sets the
        // payable amount to 0 and pushes the order back. Other methods go to a new utility, stored
        // in paymentUtility, when gateway params exist, and otherwise get the same payable-amount
        // reset.
        if (selectedPaymentMethod != null) {
            hideLoader();
            if ("amazonpay_wallet".equalsIgnoreCase(selectedPaymentMethod.getKey())) {
                String url;
                if (order.getGatewayParams() != null) {
                    url = order.getGatewayParams().amazonpayPayURL;
                } else {
                    url = "";
                }
                if (StringUtils.isEmpty(url)) {
                    order.updatePayableAmount(0);
                    orderAssistant.setOrder(order);
                } else {
                    paymentScreen.getAmazonPayHandler().openPayUrl(url);
                }
            } else if (orderAssistant.getGatewayParams() != null) {
                (paymentUtility = paymentScreen.createPaymentUtility(isLoaderDisabled())).onPaymentResponse(true, new IUserPaymentMethod(selectedPaymentMethod), orderAssistant.getGatewayParams());
            } else {
                order.updatePayableAmount(0);
                orderAssistant.setOrder(order);
            }
        } else if (orderAssistant.getGatewayParams() != null) {
            // Without a saved method, gateway params are preferred over order params. Having
            // neither fails with PAYMENT_FAILED_DUE_BOOKING_API and, since skipConfirmation is
            // false, shows the retry dialog.
            submitPaymentModel(orderAssistant.getGatewayParams(), gateway, payLaterInfo, paramsConfig);
        } else if (orderAssistant.getOrderParams() != null) {
            submitPaymentModel(orderAssistant.getOrderParams(), gateway, payLaterInfo, paramsConfig);
        } else {
            dismissDialog();
            hideLoader();
            handleFailedPayment(false, order, paymentMethodKey, false, PaymentError.PAYMENT_FAILED_DUE_BOOKING_API);
            BackgroundTasks.getInstance().execute(() -> trackBookingFailed());
        }
    }

    public final void handleGatewayCallback(String paymentMethod, String paymentGateway, String gatewayToken, GatewayResponse data,
            String callbackTxnId, boolean success) {
        // The gateway callback is sent first: SDK_RESPONSE on success, CANCEL_TXN otherwise. Then
        // success completes with status false, and failure shows the payment error text with
        // failed true.
        sendGatewayResponse(callbackTxnId, gatewayToken, data, success ? PaymentCallbackType.SDK_RESPONSE : PaymentCallbackType.CANCEL_TXN);
        if (success) {
            completePayment(paymentMethod, paymentGateway, false);
        } else {
            onPaymentFailed(paymentMethod, paymentGateway, true, ResourceUtils.getString(R.string.msg_payment_error), PaymentError.PAYMENT_FAILED_GENERIC);
        }
    }

    public final void sendOrderUpdate(Order order) {
        // A booking that still has pending payments is not tracked as updated.
        if (order.getType() == 1 && !CommonUtils.isEmpty(((Booking) order).pendingPaymentList)) {
            return;
        }
        new PaymentOrderTracker().trackOrderUpdated(order, paymentMethodKey);
    }

    @Override
    public void proceedToPayWithWallet(IUserPaymentMethod paymentMethod) {
        if (paymentMethod == null) {
            return;
        }
        paymentMethodKey = paymentMethod.getKey();
        PaymentParamsConfig config = null;
        extraParams = null;
        paymentMetadata = null;
        selectedPaymentMethod = paymentMethod;
        payLaterInfo = null;
        // paytm_seamless_wallet gets a params config carrying isRechargeAndPay; other wallets pass
        // a null config.
        if (paymentMethod.getKey().equalsIgnoreCase("paytm_seamless_wallet")) {
            config = new PaymentParamsConfig(null, null, null, Boolean.valueOf(paymentMethod.isRechargeAndPay), null);
        }
        // Both branches run through runWithPaymentConfirmation. When orderAssistant.O0().q0() is
        // true an order is initiated, with storedCard false because extraParams was just cleared.
        // Otherwise a new payment utility is stored and the method is paid directly.
        if (orderAssistant.O0().q0()) {
            RequestParams params = extraParams;
            boolean storedCard = params != null && "true".equals(params.get("stored_card"));
            boolean hasPaymentMethod = selectedPaymentMethod != null;
            showLoaderIfEnabled();
            PaymentParamsConfig finalConfig = config;
            runWithPaymentConfirmation(() -> initiateWalletOrder(storedCard, hasPaymentMethod, finalConfig));
        } else {
            paymentUtility = paymentScreen.createPaymentUtility(isLoaderDisabled());
            PaymentParamsConfig finalConfig = config;
            runWithPaymentConfirmation(() -> payWithMethodAndConfig(paymentMethod, finalConfig));
        }
    }

    public final void payWithStoredCard(StoredCardItemConfig storedCardItemConfig, PaymentOptionSource paymentOptionSource) {
        if (storedCardItemConfig != null && storedCardItemConfig.getData() != null) {
            // The CVV dialog shows the pay button text. A submitted CVV pays with the item's own
            // additional data and no pay-later or EMI data.
            paymentScreen.showCvvDialog(storedCardItemConfig.getData(), getPayButtonText(), new CollectCvvDialog.CvvCallback() {
                @Override
                public void onCvvSubmitted(String cvv, Boolean useJuspay) {
                    BackgroundTasks.getInstance().execute(() -> trackCvvSubmitted());
                    payWithStoredCardData(storedCardItemConfig.getData(), cvv, useJuspay, null, paymentOptionSource, null,
                            ValueUtils.toRequestParams(storedCardItemConfig.getAdditionalData()));
                }

                private void trackCvvSubmitted() {
                    analyticsTracker.trackCvvSubmitted();
                }

                @Override
                public void showConsentSheet(ConsentData consentData, CTA bottomSheetData) {
                    cardListener.showConsentSheet(consentData, bottomSheetData);
                }

                @Override
                public void onCvvDialogClosed() {
                    cardListener.onCvvDialogDismissed();
                }
            });
            BackgroundTasks.getInstance().execute(() -> trackCvvDialogShown());
        }
    }

    public final void runWithPaymentConfirmation(Runnable action) {
        // With the loader on, the action runs at once. Otherwise the booking progress dialog is
        // shown, and the action runs only when the user confirms. onDismissed() only closes the dialog.
        if (loaderEnabled) {
            action.run();
            BackgroundTasks.getInstance().execute(() -> trackPaymentInitiated());
            return;
        }
        // Marks the dialog so that dismissDialog, which runs on results and failures, closes it
        // later.
        dialogShown = true;
        showBookingProgress(new ConfirmationCallback() {
            @Override
            public void onConfirmed() {
                BackgroundTasks.getInstance().execute(() -> trackConfirmed());
                action.run();
            }

            private void trackConfirmed() {
                analyticsTracker.trackPaymentInitiated(paymentMethodKey);
            }

            @Override
            public void onDismissed() {
                paymentScreen.dismissBookingProgress();
            }
        });
    }

    public final void payWithUpiRazor(UpiRazorPayItemConfig data) {
        // Without an app id nothing starts. Otherwise this takes the same route as the UPI
        // listener's app selection.
        if (data != null && data.getUpiAppModel() != null && !StringUtils.isEmpty(data.getUpiAppModel().getAppId())) {
            upiListener.onUpiAppSelected(data.getUpiAppModel().getAppId());
        }
    }

    public final void startVerificationTimer() {
        // The timer replaces the loader only when progressEnabled is false, and a running timer is
        // not restarted. The duration is reloaded from additionalData on each start.
        if (!progressEnabled && !timerRunning) {
            timerRunning = true;
            timerSeconds = PaymentHelper.getTimerSeconds(additionalData);
            paymentScreen.showVerificationTimer(buildVerificationTimerData(), new VerificationTimerCallback() {
                @Override
                public void a() {
                }

                @Override
                public boolean b() {
                    return false;
                }

                @Override
                public void c() {
                }
            });
        }
    }

    public void payWithWallet(WalletsPaymentOptionItemConfig walletsPaymentOptionItemConfig) {
        // Flags are reset before the mode is read, and an empty mode does nothing.
        // amazonpay_wallet links the wallet; any other mode goes through the payment utility.
        resetPaymentState();
        if (walletsPaymentOptionItemConfig.getData() != null && !StringUtils.isEmpty(walletsPaymentOptionItemConfig.getData().getMode())) {
            switch (walletsPaymentOptionItemConfig.getData().getMode()) {
                case "amazonpay_wallet":
                    selectAmazonPayWallet(new IUserPaymentMethod(walletsPaymentOptionItemConfig.getData()));
                    break;
                default:
                    payWithWalletMethod(new IUserPaymentMethod(walletsPaymentOptionItemConfig.getData()));
                    break;
            }
        }
    }

    public final void submitPaymentModel(PaymentResponseModel responseModel, int paymentGateway, PayLaterPaymentInfo paymentInfo, PaymentParamsConfig paymentParams) {
        // The previous flow and utility are released before a new flow is built from the current
        // selection fields, so those fields must be set first.
        releasePaymentResources();
        (paymentFlow = createPaymentFlow(paymentMethodKey, extraParams, paymentMetadata, paymentGateway, paymentInfo, orderAssistant.getPrepaidPaymentType())).setParams(paymentParams);
        // Without a response model the flow starts from the payable amount. With a model, it is
        // marked offline when pay at hotel was requested.
        if (responseModel == null) {
            paymentFlow.startWithAmount(orderAssistant.getPayableAmount());
        } else {
            responseModel.isOfflinePaymentMode = orderAssistant.isPayAtHotelRequested();
            paymentFlow.startWithResponse(responseModel);
        }
    }

    public final void dismissDialog() {
        if (dialogShown) {
            dialogShown = false;
            paymentScreen.dismissBookingProgress();
        }
    }

    public final void handlePaymentResult(int statusCode, Intent data) {
        String paymentMethod = data == null ? null : data.getStringExtra("payment_method");
        String paymentType = data == null ? null : data.getStringExtra("payment_gateway");
        String transactionId = data == null ? null : data.getStringExtra("transaction_id");
        String callbackData = data == null ? null : data.getStringExtra("gateway_callback_data");
        String errorMessage = data == null ? null : data.getStringExtra("error_message");
        // A cancel flag in the extras sends a CANCEL_TXN callback, whatever the result code.
        if (data != null && data.hasExtra("payment_cancelled")) {
            sendPaymentCallback(data.getStringExtra("callback_txn_id"), callbackData, paymentMethod, paymentType, true);
        }
        switch (statusCode) {
            // RESULT_OK verifies the transaction. RESULT_CANCELED fails with failed false, so the
            // toast shows error_message when it is present and the cancelled text otherwise.
            case -1:
                verifyTransaction(paymentMethod, paymentType, transactionId, callbackData, false);
                break;
            case 0:
                onPaymentFailed(paymentMethod, paymentType, false, errorMessage, PaymentError.PAYMENT_FAILED_USER_CANCELLED);
                break;
            default:
                break;
        }
    }

    public final void hidePaymentProgress() {
        if (!timerRunning) {
            return;
        }
        timerRunning = false;
        paymentScreen.hideVerificationTimer();
    }

    @Override
    public void c6(Order order) {
        // Shows the loader, then a confirmation message chosen from the order, its pay-at-hotel
        // amount and the total. After the delay argument of 2500 it runs handleFailedPayment with
        // success true.
        showLoaderIfEnabled();
        PaymentCalculator calculator = new PaymentCalculator();
        int message = calculator.getConfirmationMessage(order, calculator.getPayAtHotelAmount(order), getTotalAmount());
        paymentScreen.showMessageThen(message, () -> completeOrderPayment(order), 2500);
    }

    public final void handleWalletCallback(Intent data) {
        long userPaymentMethodId;
        // A missing intent or a missing id gives -1 and stops. Otherwise the stored method with
        // that id is verified using the callback data.
        if (data == null) {
            userPaymentMethodId = -1L;
        } else {
            userPaymentMethodId = data.getLongExtra("user_payment_method_id", -1L);
        }
        if (userPaymentMethodId == -1L) {
            return;
        }
        handleWalletResult(PaymentMethodStore.getInstance().getMethod(userPaymentMethodId), data.getStringExtra("gateway_callback_data"));
    }

    public void payWithLazyWallet(UserPaymentMethod paymentMethod) {
        // loaderEnabled is set to true and the loader hidden before the balance check starts for
        // this wallet.
        enableLoader();
        paymentScreen.hidePaymentLoader();
        paymentScreen.getAmazonPayHandler().checkBalance(new IUserPaymentMethod(paymentMethod), orderAssistant.getPayableAmount());
    }

    public final void disposeSubscription() {
        Subscription current = this.subscription;
        if (current != null && !current.isDisposed()) {
            this.subscription.dispose();
        }
    }

    public final boolean handleFailedPayment(boolean success, Order order, String paymentMethod, boolean skipConfirmation, PaymentError error) {
        // Returns true only when the retry dialog is scheduled, which happens for a failure
        // without skipConfirmation. Tracking runs in the background, and the error result and the
        // dialog are posted to the main thread.
        scheduleFailureTracking(success, order, paymentMethod, error);
        if (order != null) {
            updateOrderData(order);
        }
        // Example: success true reaches showPaymentError with restartFlow true, so the loader
        // hides and the view backs out. Success false, with error id 0, keeps the loader and calls
        // f0.
        BackgroundTasks.getInstance().runOnMainThread(() -> showOrderError(success, order, paymentMethod));
        if (!success && !skipConfirmation) {
            boolean payAtHotel = isPayAtHotelAvailable(order);
            // The title and CTAs are read from pageDataSource on the calling thread, before the
            // dialog is posted to the main thread.
            String title = pageDataSource.getTitle();
            CTA cta = pageDataSource.getCta();
            CTA secondaryCta = pageDataSource.getSecondaryCta();
            BackgroundTasks.getInstance().runOnMainThread(() -> showConfirmation(title, payAtHotel, cta, secondaryCta));
            // The options are refreshed only after a saved-method or wallet attempt has failed.
            if (selectedPaymentMethod != null) {
                refreshPaymentOptions();
            }
            return true;
        }
        return false;
    }

    public final void initStayDates() {
        PageDataSource dataSource = this.pageDataSource;
        // stayDates stays unchanged unless the data source is a BookingDataHolder whose i() value
        // is a PaymentBookingDataVM.
        if (dataSource != null && dataSource instanceof BookingDataHolder) {
            BookingDataHolder holder = (BookingDataHolder) dataSource;
            if (holder.i() != null && holder.i() instanceof PaymentBookingDataVM) {
                PaymentBookingDataVM vm = (PaymentBookingDataVM) holder.i();
                stayDates = DateUtils.getStayDatesText(vm.checkin, vm.checkout, vm.guestCount, vm.roomCount);
            }
        }
    }

    public final void queueDefaultEmi(PaymentPageResponse response) {
        if (response != null && response.getData() != null && response.getData().getEmiConfig() != null
                && !CommonUtils.isEmpty(response.getData().getEmiConfig().getEmiInstallments())) {
            List<EmiInstallment> emiInstallments = response.getData().getEmiConfig().getEmiInstallments();
            // The first installment flagged as default wins; without one, index 0 is used.
            // Example: flags false, true, true select index 1.
            EmiInstallment selectedInstallment = emiInstallments.get(0);
            int selectedIndex = 0;
            for (int i = 0; i < emiInstallments.size(); i++) {
                if (ValueUtils.isTrue(emiInstallments.get(i).getDefault())) {
                    selectedInstallment = emiInstallments.get(i);
                    selectedIndex = i;
                    break;
                }
            }
            eventDispatcher.dispatch(2, new EmiInstallmentEvent(selectedInstallment, selectedIndex));
        }
    }

    public final void applyIneligibleMode(String paymentMode, PaymentModeEligibility modeEligibility) {
        // An eligible mode changes nothing. Otherwise the mode is removed from a copy, the result
        // becomes pageResponse, and a transformed copy is queued on the main thread.
        if (!modeEligibility.eligible) {
            EligibilityPageUpdater updater = (EligibilityPageUpdater) new PaymentPageProcessor(copyPageResponse(pageResponse), 3).a();
            if (updater == null) {
                return;
            }
            updater.removeMode(paymentMode, null);
            PaymentPageResponse transform = applyPageTransform(pageResponse = updater.getPage());
            BackgroundTasks.getInstance().runOnMainThread(() -> queueEligibilityPageResponse(transform));
        }
    }

    public final void submitGenericRequest(GenericPaymentRequest request) {
        PaymentWidget widget = getOrCreatePaymentWidget();
        widget.setRequest(request);
        widget.launchPayment();
    }

    public final boolean isPayAtHotelAvailable(Order order) {
        if (order != null && order.getType() == 1 && order instanceof Booking) {
            return ((Booking) order).isPayAtHotelAvailable;
        }
        return false;
    }

    public final void applyCouponToConfig(CouponVm couponVm) {
        // Needs a selected item, which is cast to WizardCardItemConfig. The coupon is attached,
        // and the item takes widget 0's unique index and replaces widget 0 in pageResponse itself.
        // Processor type 4 then updates a copy that becomes pageResponse and is queued.
        PaymentPageItemConfig paymentPageItemConfig = pageDataSource.getSelectedItem();
        if (paymentPageItemConfig == null) {
            return;
        }
        WizardCardItemConfig wizardCardItemConfig = (WizardCardItemConfig) paymentPageItemConfig;
        wizardCardItemConfig.couponVm = couponVm;
        PaymentPageOptionConfigs paymentPageOptionConfigs = pageResponse.getData();
        if (pageResponse.getData() != null && !CommonUtils.isEmpty(pageResponse.getData().getWidgetList())) {
            wizardCardItemConfig.setUniqueIdentifierIndex(pageResponse.getData().getWidgetList().get(0).getUniqueIdentifierIndex());
            if (paymentPageOptionConfigs != null && !CommonUtils.isEmpty(pageResponse.getData().getWidgetList())) {
                pageResponse.getData().getWidgetList().set(0, wizardCardItemConfig);
            }
            PageItemUpdater pageItemUpdater = (PageItemUpdater) new PaymentPageProcessor(copyPageResponse(pageResponse), 4).a();
            if (pageItemUpdater == null) {
                return;
            }
            pageItemUpdater.update(getPayButtonText(), pageDataSource.getSelectedItem());
            PaymentPageResponse transform = applyPageTransform(pageResponse = pageItemUpdater.getPage());
            BackgroundTasks.getInstance().runOnMainThread(() -> queueCouponPageResponse(transform));
        }
    }

    @Override
    public void f(int errorType, ServerErrorModel errorData) {
        // Only error type 102 is handled; other types are ignored.
        if (errorType == 102) {
            paymentScreen.g();
            ErrorLogger.e(errorData);
        }
    }

    public void payWithStoredCardData(StoredCardConfigData storedCardConfigData, String cvv, Boolean useJuspay, PayLaterPaymentInfo paymentInfo,
            PaymentOptionSource paymentOptionSource, EmiInstallment emiInstallment, RequestParams requestParams) {
        // The flags are reset and optionCallback is set even when the card details are absent and
        // the method returns early.
        resetPaymentState();
        optionCallback = paymentOptionSource;
        if (storedCardConfigData.getCardDetails() == null) {
            return;
        }
        // An invalid CVV stops with a message before the display name or the expiry is touched.
        boolean valid = tb(storedCardConfigData.getCardDetails(), cvv);
        StoredCard storedCard = storedCardConfigData.getCardDetails();
        if (!valid) {
            paymentScreen.showMessage(ResourceUtils.getString(R.string.please_enter_valid_cvv));
            return;
        }
        displayName = PaymentHelper.getCardDisplayName(storedCard.cardNumber);
        // Expiry month and year are joined with a dash and checked against the check-in date with
        // the pattern MM-yyyy. A failing check shows the expiry error.
        if (!PayLaterOptionModelKt.datesValidForPayment(paymentInfo, storedCard.cardExpMonth + "-" + storedCard.cardExpYear,
                orderAssistant.getCheckInDate(), "MM-yyyy")) {
            paymentScreen.showInvalidExpiryError();
            return;
        }
        additionalData = requestParams;
        // Starts with gateway type 3, using the card-type key, params and metadata returned by ub,
        // vb and wb.
        startPayment(ub(storedCard.cardType), vb(cvv, storedCard, useJuspay, emiInstallment), wb(storedCard), 3, paymentInfo, null);
    }

    public final void initGooglePay(PaymentPageResponse response) {
        // Only a googlepay option that has metadata triggers the eligibility check, which runs in
        // the background.
        GenericPaymentOptionItemConfig gpayItem = (GenericPaymentOptionItemConfig) new GenericPaymentLookup<>(response).findByMode("googlepay");
        if (gpayItem != null && gpayItem.getData() != null) {
            GenericPaymentOptionData gpayData = gpayItem.getData();
            if (gpayData.getMetaData() != null) {
                postModeEligibility(gpayData.getMode(), gpayData.getMetaData());
            }
        }
    }

    public boolean getJuspayFlag() {
        // Read from a BookingOrderAssistant only while nothing is cached. Other assistants leave
        // the field null, which reads as false and is looked up again on the next call.
        if (this.juspayFlag == null) {
            OrderAssistant assistant = this.orderAssistant;
            if (assistant != null && assistant instanceof BookingOrderAssistant) {
                this.juspayFlag = ((BookingOrderAssistant) assistant).getJuspayEnabled();
            }
        }
        Boolean flag = this.juspayFlag;
        if (flag == null) {
            return false;
        }
        return flag;
    }

    public void showAmazonPayError(APayError apayError, boolean authorizationDenied) {
        // A null error is ignored unless authorization was denied. The denied message takes
        // priority; otherwise the error type picks the text, and unlisted types show the wait
        // message.
        if (apayError == null && !authorizationDenied) {
            return;
        }
        if (authorizationDenied) {
            paymentScreen.showMessage(R.string.apay_authorization_denied);
        } else {
            switch (apayError.getErrorType()) {
                case APAY_ERROR:
                    paymentScreen.showMessage(R.string.apayerror);
                    break;
                case AUTH_ERROR:
                    paymentScreen.showMessage(R.string.apayerror_auth_message);
                    break;
                case LOW_MEMORY:
                    paymentScreen.showMessage(R.string.apayerror_low_memory);
                    break;
                default:
                    paymentScreen.showMessage(R.string.please_wait);
                    break;
            }
        }
    }

    /**
     * Verification type 1002 goes through the assistant's verifyPayment path. Type 1001, from
     * startOrderVerification, carries an order id and goes through verifyOrder.
     */
    public final void startPaymentVerification(String paymentType, boolean status) {
        startVerificationTimer();
        startVerificationFlow(new PaymentVerificationMetaData(status, paymentType, null, 1002));
    }

    @Override
    public void ga(Booking booking) {
        // The assistant takes the booking before the options are reloaded, so the reload sees it.
        orderAssistant.updateOrder(booking);
        orderAssistant.reloadPaymentOptions();
    }

    public void authorizeAmazonPay(String authCode, String clientId, String redirectUri) {
        // The loader stays up until the sign-in result reaches this presenter, which is passed as
        // the listener.
        paymentScreen.showPaymentLoader();
        paymentScreen.getAmazonPayHandler().completeSignIn(authCode, clientId, redirectUri, this);
    }

    public final void startOrderVerification(String paymentType, boolean status, String orderId) {
        startVerificationFlow(new PaymentVerificationMetaData(status, paymentType, orderId, 1001));
    }

    public final void releasePaymentResources() {
        // A null flow or utility is skipped. The fields keep their objects, and submitPaymentModel
        // replaces paymentFlow right after calling this.
        PaymentFlow flow = this.paymentFlow;
        if (flow != null) {
            flow.release();
        }
        UserPaymentUtility utility = paymentUtility;
        if (utility != null) {
            utility.resetPayment();
        }
    }

    public void payWithBank(String mode, Bank bank, Boolean useJuspay, PaymentOptionSource paymentOptionSource) {
        resetPaymentState();
        // The bank's name and image become the display info, and an empty mode falls back to NB.
        setDisplayInfo(bank.bankName, bank.imageName);
        optionCallback = paymentOptionSource;
        PaymentsMetadata metadata = new PaymentsMetadata();
        metadata.nbBank = bank.bankCode;
        startPayment(TextUtils.isEmpty(mode) ? "NB" : mode, buildModeParams(bank.bankCode, useJuspay), metadata,
                new PaymentFlagBuilder(Boolean.TRUE, useJuspay).getGateway(), null, new PaymentParamsBuilder().forJuspay(useJuspay));
    }

    public void handleWalletResult(UserPaymentMethod paymentMode, String callbackData) {
        if (paymentMode == null) {
            return;
        }
        // The selection is set to the stored method before a fresh utility verifies it with the
        // gateway, using the callback data.
        paymentMethodKey = paymentMode.getKey();
        extraParams = null;
        paymentMetadata = null;
        selectedPaymentMethod = paymentMode;
        paymentScreen.createPaymentUtility(isLoaderDisabled()).verifyWithGateway(paymentMode, callbackData);
    }

    public final void resetPaymentState() {
        // loaderEnabled is forced to true, while the progress and CTA flags follow the remote
        // flag. Callers that want the loader off call refreshLoaderFlags afterwards, as
        // selectPaymentOption does.
        enableLoader();
        refreshUiFlags();
    }

    public void selectPaymentOption(PaymentOptionItemConfig paymentOptionItemConfig, PaymentOptionSource paymentOptionSource) {
        optionCallback = paymentOptionSource;
        // additionalData is set before the reset, so the loader check reads the option's own data.
        additionalData = ValueUtils.toRequestParams(paymentOptionItemConfig.getAdditionalData());
        resetPaymentState();
        if (PaymentHelper.isLoaderDisabled(additionalData)) {
            refreshLoaderFlags();
        }
        displayName = paymentOptionItemConfig.getDisplayName();
        modeImageUrl = paymentOptionItemConfig.getModeImageUrl();
        // Each type number is cast to its config class: 2001 wallets, 2002 stored card, 2003 new
        // card, 2004 net banking, 2005 generic, 2007 single bank, 2008 UPI app, 2010 Paytm UPI.
        // Any other number only records the analytics below.
        switch (paymentOptionItemConfig.getTypeInt()) {
            case 2001:
                payWithWallet((WalletsPaymentOptionItemConfig) paymentOptionItemConfig);
                break;
            case 2002:
                payWithStoredCard((StoredCardItemConfig) paymentOptionItemConfig, paymentOptionSource);
                break;
            case 2003: {
                AddCardItemConfig addCardItemConfig = (AddCardItemConfig) paymentOptionItemConfig;
                addCardItemConfig.setPayableAmountTitle(getPayButtonText());
                payWithNewCard(addCardItemConfig, paymentOptionSource, addCardItemConfig.getAdditionalData());
                break;
            }
            case 2004:
                payWithNetBanking(((NetBankingPaymentOptionItemConfig) paymentOptionItemConfig).getNetBankingConfigData(), paymentOptionSource);
                break;
            case 2005:
                payWithGenericOption((GenericPaymentOptionItemConfig) paymentOptionItemConfig);
                break;
            case 2007:
                payWithNetBankBank(((NetBankingBankItemConfig) paymentOptionItemConfig).getData());
                break;
            case 2008:
                payWithUpiRazor(((UpiRazorPayOptionItemConfig) paymentOptionItemConfig).getData());
                break;
            case 2010:
                payWithPaytmUpi((PaytmSdkUpiPaymentOptionItemConfig) paymentOptionItemConfig);
                break;
            default:
                break;
        }
        BackgroundTasks.getInstance().execute(() -> notifyPaymentOption(paymentOptionItemConfig));
    }

    public final void hideLoader() {
        if (loaderEnabled) {
            paymentScreen.hidePaymentLoader();
        }
    }

    @Override
    public void onPaymentParamsReceived(PaymentResponseModel paymentResponse) {
        // Params are stored only on booking orders (type 1), where the assistant is cast to
        // BookingOrderAssistant.
        if (orderAssistant.getOrder() == null) {
            return;
        }
        if (orderAssistant.getOrder().getType() == 1) {
            ((BookingOrderAssistant) orderAssistant).setBookingParams(paymentResponse);
        }
    }

    @Override
    public void onWalletBalanceReceived(IUserPaymentMethod paymentMethod) {
        if (paymentMethod == null) {
            return;
        }
        paymentScreen.hidePaymentLoader();
        // Rechargeable wallets restart the wallet flow; other wallets must cover the payable
        // amount first.
        if (paymentMethod.isRechargeable) {
            payWithWalletMethod(paymentMethod);
        } else {
            payWithWalletBalance(paymentMethod);
        }
    }

    public final void refreshLoaderFlags() {
        loaderEnabled = !remoteFlagEnabled && !(orderAssistant instanceof LazyOrderAssistant);
        refreshUiFlags();
    }

    public final void verifyTransaction(String paymentMethod, String paymentType, String transactionId, String callbackData, boolean status) {
        // When both the transaction id and the callback data are present, the callback is verified
        // through a new utility. Otherwise the payment completes directly with the given status.
        if (!StringUtils.isEmpty(transactionId) && !StringUtils.isEmpty(callbackData)) {
            showLoaderIfEnabled();
            paymentScreen.createPaymentUtility(isLoaderDisabled()).verifyCallback(transactionId, paymentType, callbackData);
        } else {
            completePayment(paymentMethod, paymentType, status);
        }
    }

    public final void handleGooglePayMode(String mode) {
        if ("googlepay".equalsIgnoreCase(mode)) {
            refreshLoaderFlags();
        }
    }

    public final void completePayment(String paymentMethod, String paymentType, boolean status) {
        hideLoader();
        dismissDialog();
        // The status is forced to false for corporate_key. Example: paymentType corporate_key with
        // status true gives false; any other type passes the status through.
        startPaymentVerification(paymentType, !"corporate_key".equals(paymentType) & status);
    }

    public final void refreshUiFlags() {
        boolean enabled = !remoteFlagEnabled && !(orderAssistant instanceof LazyOrderAssistant);
        progressEnabled = enabled;
        ctaEnabled = enabled;
    }

    public final void onPaymentFailed(String paymentMethod, String paymentType, boolean failed, String message, PaymentError error) {
        hideLoader();
        dismissDialog();
        hidePaymentProgress();
        // skipConfirmation is !failed, and paymentType is passed where handleFailedPayment takes
        // the method. When no retry dialog is scheduled, a toast shows the message or, without
        // one, the failed or cancelled text.
        if (!handleFailedPayment(false, orderAssistant.getOrder(), paymentType, !failed, error)) {
            if (StringUtils.isEmpty(message)) {
                CommonUtils.showToast(ResourceUtils.getString(failed ? R.string.payment_failed : R.string.payment_cancelled), true, null);
            } else {
                CommonUtils.showToast(message, true, null);
            }
        }
        BackgroundTasks.getInstance().execute(() -> trackPaymentCancelled(paymentType, failed));
    }

    public void refreshPaymentOptions() {
        // The options are refreshed only when the assistant returns a non-empty getCountryId() value.
        if (!StringUtils.isEmpty(orderAssistant.getCountryId())) {
            paymentInteractor.refreshWallets(this, getPayableAmount(), orderAssistant.getCountryId(), paymentScreen.g0());
        }
    }

    public final void verifyOrderPayment(PaymentVerificationMetaData verificationData, Order order, boolean paymentStatus) {
        closePaymentView();
        if (order == null) {
            return;
        }
        PaymentCalculator calculator = new PaymentCalculator();
        double payAtHotelAmount = calculator.getPayAtHotelAmount(order);
        // The payment is accepted when any of these holds: a BCP redirect with the juspay flag,
        // paymentStatus false, a non-booking type, O0().j0(), a verified card, or a payment that
        // is not partial. The Booking cast runs only after the type check has passed. Example: a
        // type 1 booking with status true, an unverified card and a partial payment fails with
        // PAYMENT_VERIFICATION_FAILED_GENERIC.
        if (order.shouldRedirectToBcp() && getJuspayFlag() || !paymentStatus || order.getType() != 1 || orderAssistant.O0().j0()
                || ((Booking) order).isCardVerified() || !calculator.isPartialPayment(order, payAtHotelAmount, getTotalAmount())) {
            // The Godel success event is sent only when verificationData.b() is true.
            if (verificationData != null && verificationData.b()) {
                GodelTracker.getInstance().trackPaymentStatus(getCurrentOrderId(), GodelTracker.SUCCESS);
            }
            orderAssistant.setOrder(order);
            new PaymentOrderTracker().trackOrderPaid(order, paymentMethodKey);
        } else {
            if (!handleFailedPayment(false, order, verificationData != null ? verificationData.getPaymentType() : null, false,
                    PaymentError.PAYMENT_VERIFICATION_FAILED_GENERIC)) {
                CommonUtils.showToast(ResourceUtils.getString(R.string.payment_failed), null);
            }
            sendOrderUpdate(order);
        }
    }

    @Override
    public void onLazyWalletsResponse(PaymentWalletsLazyResponse walletResponse) {
        if (walletResponse != null && pageResponse != null) {
            // pageResponse is replaced by the lazy-wallet result. The page updater runs only when
            // needsPageUpdate() is true, the page is queued only when needsShowing() is true, and hasAutoPayWallet() starts the lazy
            // wallet payment.
            LazyWalletsUpdater updater = (LazyWalletsUpdater) new PaymentPageProcessor(copyPageResponse(pageResponse), 6).a();
            if (updater == null) {
                return;
            }
            updater.updateWallets(walletResponse, balanceListener);
            pageResponse = updater.getPage();
            if (updater.needsPageUpdate()) {
                PaymentPageUpdater pageUpdater = (PaymentPageUpdater) new PaymentPageProcessor(copyPageResponse(pageResponse), 1).a();
                if (pageUpdater == null) {
                    return;
                }
                // The page updater gets true here, where onPaymentPageResponse passes false for
                // the same argument.
                pageUpdater.update(new PaymentDataParams(pageDataSource.getSelectedItem(), pageDataSource.g(), getPayButtonText(), true, isRechargeEnabled()), paymentScreen);
                pageResponse = pageUpdater.getPage();
            }
            if (updater.needsShowing()) {
                PaymentPageResponse transform = applyPageTransform(pageResponse);
                BackgroundTasks.getInstance().runOnMainThread(() -> queueLazyWalletsPageResponse(transform));
            }
            if (updater.hasAutoPayWallet()) {
                payWithLazyWallet(updater.getAutoPayWallet());
            }
        }
    }

    @Override
    public void onPaymentPageError(int statusCode, ServerErrorModel errorData) {
        // A null error falls back to the server error text, and the view then backs out.
        paymentScreen.hidePaymentLoader();
        paymentScreen.showMessage(errorData != null ? errorData.message : ResourceUtils.getString(R.string.server_error_message));
        paymentView.handleBackPress();
    }

    @Override
    public void onPaymentPageExitIntent() {
        // The widget handles the back press first, even when no assistant is set.
        PaymentWidget controller = this.paymentController;
        if (controller != null) {
            controller.onBackPressed();
        }
        OrderAssistant assistant = this.orderAssistant;
        if (assistant == null) {
            return;
        }
        PaymentPageItemConfig paymentConfig;
        String discount;
        // For order type 2 with a selected item, the discount comes from the wizard card, and an
        // empty discount backs the view out at once. Other orders use an empty discount. The exit
        // dialog is shown in every case that passes the assistant check.
        if (assistant.getOrder().getType() == 2 && (paymentConfig = pageDataSource.getSelectedItem()) != null) {
            discount = ((WizardCardItemConfig) paymentConfig).discountPercentage;
            if (StringUtils.isEmpty(discount)) {
                paymentView.handleBackPress();
            }
        } else {
            discount = "";
        }
        ExitDialogs.show(discount, paymentScreen.getContext(), this.orderAssistant.getExitDialogMessage(), this.orderAssistant.getCurrencySymbol(), analyticsTracker,
                (dialog, which) -> onExitConfirmed(dialog, which));
    }

    @Override
    public void onPaymentPageResponse(PaymentPageResponse paymentPageOptionConfigs) {
        // Responses arriving while paymentScreen.isFinishing() is true are dropped.
        if (paymentScreen.isFinishing()) {
            return;
        }
        // The loader is hidden on the main thread. The page values go to the assistant before the
        // processor reshapes a copy.
        BackgroundTasks.getInstance().runOnMainThread(paymentScreen::hidePaymentLoader);
        if (paymentPageOptionConfigs.getData() != null) {
            orderAssistant.setPageValues(paymentPageOptionConfigs.getData().getValues());
        }
        PaymentPageUpdater pageUpdater = (PaymentPageUpdater) new PaymentPageProcessor(copyPageResponse(paymentPageOptionConfigs), 1).a();
        if (pageUpdater == null) {
            return;
        }
        // The updated page becomes pageResponse, and a transformed copy is queued through
        // queueVerifiedPageResponse. Then come the option refresh, the Google Pay eligibility
        // check, the default EMI after a delay of 1000, and the analytics.
        pageUpdater.update(new PaymentDataParams(pageDataSource.getSelectedItem(), pageDataSource.g(), getPayButtonText(), false, isRechargeEnabled()), paymentScreen);
        PaymentPageResponse transform = applyPageTransform(pageResponse = pageUpdater.getPage());
        BackgroundTasks.getInstance().runOnMainThread(() -> queueVerifiedPageResponse(transform));
        refreshPaymentOptions();
        initGooglePay(copyPageResponse(pageResponse));
        BackgroundTasks.getInstance().postDelayed(() -> applyDefaultEmi(), 1000L);
        schedulePageLoadedEvent();
        trackPageShown();
    }

    @Override
    public void onPaymentVerificationInitiated(PaymentVerificationMetaData metaData, String appResponse) {
        // The loader is shown before the null check. Type 1001 verifies by order id; any other
        // type verifies the payment.
        if (progressEnabled) {
            paymentScreen.showPaymentLoader();
        }
        if (metaData == null) {
            return;
        }
        // The attempt is recorded in preferences before verification starts.
        AppPreferences.setPaymentAttempted(true);
        boolean status = metaData.b();
        if (metaData.getType() == 1001) {
            String orderId = metaData.getOrderId();
            orderAssistant.verifyOrder(appResponse, status, orderVerificationListener, orderId);
        } else {
            orderAssistant.verifyPayment(appResponse, status, orderVerificationListener);
        }
    }

    @Override
    public void onPaymentVerificationTerminated(PaymentVerificationMetaData metaData, Order order, String appResponse) {
        closePaymentView();
        PaymentCalculator calculator = new PaymentCalculator();
        // A null metaData or order only closes the view.
        if (metaData != null && order != null) {
            // A failed verification still counts as success through verifyOrderPayment when j0()
            // holds and calculator.isFullyPaid(order) accepts the order.
            if (orderAssistant.O0().j0() && calculator.isFullyPaid(order)) {
                verifyOrderPayment(metaData, order, false);
            } else {
                if (metaData.b()) {
                    GodelTracker.getInstance().trackPaymentStatus(getCurrentOrderId(), GodelTracker.FAILURE);
                }
                if (!handleFailedPayment(false, order, appResponse, false, PaymentError.PAYMENT_VERIFICATION_FAILED_GENERIC)) {
                    CommonUtils.showToast(ResourceUtils.getString(R.string.payment_failed), null);
                }
                sendOrderUpdate(order);
            }
        }
    }

    @Override
    public void pause() {
        // The tracker stays null until initialize or initializeWith runs, hence the check.
        super.pause();
        AnalyticsTracker tracker = this.analyticsTracker;
        if (tracker != null) {
            tracker.j();
        }
    }

    public final HashMap<String, String> buildGuestParams() {
        HashMap<String, String> params = new HashMap<>();
        boolean isCorpUser = UserSession.getInstance().isCorporateUser();
        // Users who are not logged in are ANONYMOUS_GUEST; logged-in users are CorporateGuest or
        // Consumer_Guest. The phone is added only when a user object exists.
        String mode = UserSession.isLoggedIn() ? isCorpUser ? "CorporateGuest" : "Consumer_Guest" : "ANONYMOUS_GUEST";
        if (UserSession.getInstance().getUser() != null) {
            params.put("phone", UserSession.getInstance().getUser().getFullPhone());
        }
        params.put("mode", mode);
        return params;
    }

    public void handleWalletTopUp(boolean status, int amountTopUp, String paymentGateway) {
        // When j0() is true, the top-up is added to the payable amount, with the current amount
        // cast to int first. Example: 1499.75 plus 100 becomes 1599.
        if (orderAssistant.O0().j0()) {
            orderAssistant.getOrder().updatePayableAmount((int) orderAssistant.getOrder().getPayableAmount() + amountTopUp);
        }
        dismissDialog();
        startPaymentVerification(paymentGateway, false);
    }

    public String getLowBalanceText(Long walletBalance) {
        // The payable amount is truncated to a long. Example: payable 1200 and balance 1000 give
        // the text with the currency symbol and 200; a balance of 1200 or more returns null.
        long payableAmount = (long) getPayableAmount();
        if (payableAmount - walletBalance > 0L) {
            return ResourceUtils.getString(R.string.low_balance_text,
                    StringUtils.trim(orderAssistant.getCurrencySymbol() + " " + (payableAmount - walletBalance)));
        }
        return null;
    }

    public void checkWalletBalance(String paymentMethod, long methodId, boolean cancelled, String callbackData, String paymentGateway) {
        // A valid method id without a cancel flag starts a balance check. The loader is hidden on
        // both results unless sb() is true, and success pays from the balance.
        if (methodId != -1L && !cancelled) {
            paymentScreen.showProgressMessage(R.string.checking_balance);
            paymentScreen.createPaymentUtility(isLoaderDisabled()).registerListener(methodId, new UserPaymentUtility.PaymentListener() {
                @Override
                public void onPaymentSuccess(IUserPaymentMethod userPaymentMethod) {
                    if (PaymentPresenterV2.this.sb()) {
                        return;
                    }
                    paymentScreen.hidePaymentLoader();
                    payWithWalletBalance(userPaymentMethod);
                }

                @Override
                public void onPaymentCancelListener() {
                    if (PaymentPresenterV2.this.sb()) {
                        return;
                    }
                    paymentScreen.hidePaymentLoader();
                }
            });
            return;
        }
        // Otherwise the attempt fails with failed true, and the cancellation is tracked in the
        // background.
        onPaymentFailed(callbackData, paymentMethod, true, paymentGateway, PaymentError.PAYMENT_FAILED_USER_CANCELLED);
        BackgroundTasks.getInstance().execute(() -> trackWalletPaymentCancelled(paymentMethod, cancelled));
    }

    public final void payWithWalletBalance(IUserPaymentMethod paymentMethod) {
        // An insufficient balance refreshes the options and shows the failed message instead of
        // paying.
        if (paymentMethod.isSufficientBalancePresent(getPayableAmount())) {
            proceedToPayWithWallet(paymentMethod);
        } else {
            refreshPaymentOptions();
            paymentScreen.showMessage(R.string.payment_failed);
        }
    }

    @Override
    public void start() {
        // The flags are computed before the loading dialog appears. The assistant starts in the
        // background, and the WeChat subscription is made last.
        super.start();
        refreshUiFlags();
        analyticsTracker.trackPageStarted();
        paymentScreen.showLoadingDialog("", false, false);
        BackgroundTasks.getInstance().execute(() -> initAssistant());
        subscribeWeChatResults();
    }

    @Override
    public void stop() {
        super.stop();
        // The WeChat subscription, the widget and the interactor are stopped in turn, and each
        // null one is skipped.
        disposeSubscription();
        PaymentWidget controller = this.paymentController;
        if (controller != null) {
            controller.stop();
        }
        if (paymentInteractor != null) {
            paymentInteractor.stop();
        }
    }

    public String getPayButtonText() {
        // The assistant's amount text is used when set; otherwise the payable amount is formatted
        // with the currency symbol. j0() picks between the pay-and-book and pay-only strings.
        String amountText = orderAssistant.getAmountText();
        if (StringUtils.isEmpty(amountText)) {
            amountText = StringUtils.formatPrice(orderAssistant.getCurrencySymbol(), getPayableAmount());
        }
        return orderAssistant.O0().j0() ? ResourceUtils.getString(R.string.pay_and_book, amountText) : ResourceUtils.getString(R.string.pay_no_book, amountText);
    }

    public final void removeDeletedCard(String cardId) {
        if (StringUtils.isEmpty(cardId)) {
            return;
        }
        // Empty ids are ignored. The card is removed from a copy that becomes pageResponse, and
        // the transformed page is queued only when pageResponse is non-null.
        CodePageUpdater codeUpdater = (CodePageUpdater) new PaymentPageProcessor(copyPageResponse(pageResponse), 2).a();
        if (codeUpdater == null) {
            return;
        }
        codeUpdater.removeCard(cardId, null);
        PaymentPageResponse response = applyPageTransform(pageResponse = codeUpdater.getPage());
        if (pageResponse != null) {
            BackgroundTasks.getInstance().runOnMainThread(() -> queueCodePageResponse(response));
        }
    }

    public final RequestParams buildModeParams(String paymentMethod, Boolean useJuspay) {
        RequestParams params = new RequestParams();
        params.put("payment_method", paymentMethod);
        // String.valueOf turns a null useJuspay into the text null.
        params.put("use_juspay", String.valueOf(useJuspay));
        return params;
    }

    public final PaymentFlow createPaymentFlow(String paymentMethod, RequestParams additionalData, PaymentsMetadata metaData, int gateway,
            PayLaterPaymentInfo payLaterInfo, String paymentType) {
        // The flow reports back through activityResultListener and is built against the
        // assistant's current order.
        return paymentFactory.createFlow(paymentMethod, activityResultListener, additionalData, metaData, orderAssistant.getOrder(), gateway, payLaterInfo, paymentType);
    }

    public void startPaymentFlow(String key, RequestParams params, PaymentsMetadata metadata, PaymentResponseModel model, int gateway,
            PayLaterPaymentInfo payLaterPaymentInfo, PaymentParamsConfig config) {
        // The loader shows first. The selection fields are replaced and selectedPaymentMethod is
        // cleared, so onOrderCreated later takes the gateway-params or order-params branch.
        showLoaderIfEnabled();
        paymentMethodKey = key;
        extraParams = params;
        paymentMetadata = metadata;
        paramsConfig = config;
        payLaterInfo = payLaterPaymentInfo;
        selectedPaymentMethod = null;
        // When orderAssistant.O0().q0() is true, an order is initiated after confirmation;
        // otherwise the response model is submitted. Without the juspay flag, the progress dialog
        // shows no dates.
        if (orderAssistant.O0().q0()) {
            RequestParams currentParams = extraParams;
            boolean storedCard = currentParams != null && "true".equals(currentParams.get("stored_card"));
            boolean hasPaymentMethod = selectedPaymentMethod != null;
            runWithPaymentConfirmation(() -> initiateOrder(gateway, storedCard, hasPaymentMethod, payLaterPaymentInfo, config));
        } else {
            if (!getJuspayFlag()) {
                stayDates = "";
            }
            runWithPaymentConfirmation(() -> startModelPayment(model, gateway, payLaterPaymentInfo, config));
        }
    }

    public void payWithWalletMethod(UserPaymentMethod paymentMode) {
        // selectedPaymentMethod is set, and this presenter becomes the utility's callback, before
        // processing starts. The connection state is tracked in the background.
        paymentMethodKey = paymentMode.getKey();
        extraParams = null;
        selectedPaymentMethod = paymentMode;
        UserPaymentUtility utility = paymentScreen.createPaymentUtility(isLoaderDisabled());
        IUserPaymentMethod userPaymentMethod = new IUserPaymentMethod(paymentMode);
        utility.setPaymentCallback(this);
        utility.processPayment(userPaymentMethod, orderAssistant.getPayableAmount(), orderAssistant.getCountryId());
        paymentScreen.overridePendingTransition(R.anim.fragment_enter, R.anim.fragment_exit);
        BackgroundTasks.getInstance().execute(() -> trackWalletNotConnected(userPaymentMethod));
    }

    private void applyDefaultEmi() {
        // Runs 1000 after the page response through postDelayed, and reads whatever pageResponse
        // holds at that time.
        queueDefaultEmi(pageResponse);
    }

    private void trackPaymentCancelled(String paymentType, boolean failed) {
        OrderAssistant assistant = this.orderAssistant;
        analyticsTracker.trackPaymentFailed(paymentType, failed, assistant != null ? assistant.getOrderId() : null);
    }

    private void notifyOrderReset() {
        orderAssistant.resetPaymentData();
    }

    private void trackOptionEvent(String value) {
        analyticsTracker.trackOptionEvent(value);
    }

    private void trackMethodEvent(String value) {
        analyticsTracker.trackMethodEvent(value);
    }

    private void trackOfferEvent(String value) {
        analyticsTracker.trackOfferClicked(value);
    }

    private void sendCallbackRequest(PaymentCallbackRequest request) {
        // A null request is dropped. The JSON is sent without a completion callback.
        if (request == null) {
            return;
        }
        paymentInteractor.sendPaymentCallback(request.toJson(), null);
    }

    private void initiateWalletOrder(boolean storedCard, boolean hasPaymentMethod, PaymentParamsConfig config) {
        orderAssistant.initiateOrder(1, storedCard, hasPaymentMethod, paymentMethodKey, selectedPaymentMethod, paymentMetadata, paymentSource, null, config);
    }

    private void initiateOrder(int gateway, boolean storedCard, boolean hasPaymentMethod, PayLaterPaymentInfo info, PaymentParamsConfig config) {
        orderAssistant.initiateOrder(gateway, storedCard, hasPaymentMethod, paymentMethodKey, selectedPaymentMethod, paymentMetadata, paymentSource, info, config);
    }

    private void startModelPayment(PaymentResponseModel responseModel, int gateway, PayLaterPaymentInfo info, PaymentParamsConfig config) {
        submitPaymentModel(responseModel, gateway, info, config);
    }

    private void trackFailureShown() {
        analyticsTracker.trackFailureShown(paymentMethodKey);
    }

    private void completeOrderPayment(Order order) {
        // success is true here, so handleFailedPayment shows the completed result and no retry
        // dialog.
        handleFailedPayment(true, order, paymentMethodKey, false, null);
    }

    private void trackPaymentInitiated() {
        analyticsTracker.trackPaymentInitiated(paymentMethodKey);
    }

    private void updateOrderData(Order order) {
        orderAssistant.updateOrder(order);
    }

    private void showOrderError(boolean success, Order order, String paymentMethod) {
        showPaymentError(success, order, paymentMethod, 0, null);
    }

    private void showConfirmation(String title, boolean payAtHotel, CTA cta, CTA secondaryCta) {
        startPaymentConfirmation(title, payAtHotel, cta, secondaryCta);
    }

    private void trackMethodSelected() {
        analyticsTracker.trackPaymentInitiated(paymentMethodKey);
    }

    private void trackStatusCode(int resultCode, int errorCode) {
        analyticsTracker.trackStatusCode(resultCode, errorCode);
    }

    private void trackCvvDialogShown() {
        analyticsTracker.trackCvvDialogShown();
    }

    private String getCancelLabel() {
        return ResourceUtils.getString(R.string.stop_i_changed_my_mind);
    }

    private void trackMethodsUsed(Set paymentMethodsUsed) {
        analyticsTracker.trackMethodsUsed(paymentMethodsUsed);
    }

    private void postOptionEvent(String value) {
        BackgroundTasks.getInstance().execute(() -> trackOptionEvent(value));
    }

    private void trackPageLoaded() {
        analyticsTracker.trackPageLoaded(copyPageResponse(pageResponse));
    }

    private void postMethodEvent(String value) {
        BackgroundTasks.getInstance().execute(() -> trackMethodEvent(value));
    }

    private void trackPurchaseEvents(boolean success, Order order, HashMap eventsData) {
        trackEventsForAction(success, order, "purchase", eventsData);
    }

    private void bindEmiAnalytics(EmiSelection selection) {
        selection.setEvent(N8());
    }

    public static void selectEmiIndex(EmiSelection selection, int selectedEmi) {
        selection.setSelectedIndex(selectedEmi);
    }

    private void postOfferEvent(String offerName) {
        BackgroundTasks.getInstance().execute(() -> trackOfferEvent(offerName));
    }

    private void trackBookingFailed() {
        analyticsTracker.trackPaymentFailed(paymentMethodKey, Boolean.TRUE, orderAssistant.getOrderId());
    }

    private void notifyPaymentOption(PaymentOptionItemConfig paymentOptionItemConfig) {
        analyticsTracker.trackOptionSelected(paymentOptionItemConfig);
    }

    private void trackExit() {
        analyticsTracker.l("Exit");
    }

    public final void refreshOrderAsync() {
        BackgroundTasks.getInstance().execute(orderAssistant::reloadPaymentOptions);
    }

    public final void enableLoader() {
        loaderEnabled = true;
    }

    public final void subscribeWeChatResults() {
        // The subscription is kept so that stop can dispose it. Each WeChat result goes to
        // handleWeChatResponse.
        subscription = RxBus.a.ofType(WxResultEvent.class).subscribe(weChatResponseEvent -> handleWeChatResponse(weChatResponseEvent));
    }

    @Override
    public ActivityResultListener D() {
        return activityResultListener;
    }

    @Override
    public void onPaymentMethodConnected(UserPaymentMethod mode) {
        refreshPaymentOptions();
    }

    @Override
    public void K0(String value, OrderAssistant.Callback callback) {
        orderAssistant.K0(value, callback);
    }

    public void handleAmazonPayCancel(APayError error, boolean cancelled) {
        if (error != null || cancelled) {
            paymentScreen.w0();
        }
    }

    public void initialize(OrderAssistant orderAssistant, PageDataSource pageDataSource) {
        // The tracker comes from the assistant, and the factory wraps the screen.
        initializeWith(orderAssistant, pageDataSource, orderAssistant.getAnalyticsTracker(), new PaymentViewFactory(paymentScreen));
    }

    @Override
    public AnalyticsEvent N8() {
        return analyticsTracker.k();
    }

    public void applyPayableAmount(double amount) {
        // A zero or negative amount leaves the assistant unchanged; setPayableAmount has no such
        // check.
        if (amount > 0.0) {
            orderAssistant.setPayableAmount(amount);
        }
    }

    @Override
    public void P4(OrderCoupon orderCoupon) {
        pageDataSource.setCoupon(orderCoupon);
    }

    public final void postStatusCode(int resultCode, int errorCode) {
        BackgroundTasks.getInstance().execute(() -> trackStatusCode(resultCode, errorCode));
    }

    public boolean isRechargeEnabled() {
        // Returns true in every case here, and the value is passed to the page updaters.
        return true;
    }

    public final boolean isPageDataAvailable() {
        return pageDataSource.isPageDataAvailable();
    }

    public void trackPaymentMethodsUsed(Set<String> paymentMethodsUsed) {
        BackgroundTasks.getInstance().execute(() -> trackMethodsUsed(paymentMethodsUsed));
    }

    public final void startPayment(String paymentMethodKey, RequestParams extraParams, PaymentsMetadata paymentMetadata, int type,
            PayLaterPaymentInfo payLaterPaymentInfo, PaymentParamsConfig paramsConfig) {
        startPaymentFlow(paymentMethodKey, extraParams, paymentMetadata, null, type, payLaterPaymentInfo, paramsConfig);
    }

    public final void startPaymentWithModel(String paymentMethodKey, RequestParams extraParams, PaymentsMetadata paymentMetadata,
            PaymentResponseModel responseModel, int type, PayLaterPaymentInfo payLaterPaymentInfo, PaymentParamsConfig paramsConfig) {
        startPaymentFlow(paymentMethodKey, extraParams, paymentMetadata, responseModel, type, payLaterPaymentInfo, paramsConfig);
    }

    public final void schedulePageLoadedEvent() {
        // trackPageLoaded reads a copy of whatever pageResponse holds when the task runs.
        BackgroundTasks.getInstance().execute(() -> trackPageLoaded());
    }

    public final void scheduleFailureTracking(boolean success, Order order, String paymentMethod, PaymentError error) {
        // finishOrderPayment runs off the calling thread.
        BackgroundTasks.getInstance().execute(() -> finishOrderPayment(success, order, paymentMethod, error));
    }

    @Override
    public EventDispatcher b0() {
        return eventDispatcher;
    }

    public final void trackPageShown() {
        analyticsTracker.trackPageShown();
    }

    public final void postModeEligibility(String mode, RequestParams requestParams) {
        BackgroundTasks.getInstance().execute(() -> checkModeEligibility(mode, requestParams));
    }

    public final void onPaymentDone(String paymentMethod, String paymentType) {
        // The success paths end here with status false.
        completePayment(paymentMethod, paymentType, false);
    }

    @Override
    public void onError(String message) {
        paymentScreen.showMessage(message);
    }

    @Override
    public void onPaymentVerificationCompletion(PaymentVerificationMetaData metaData, Order order) {
        verifyOrderPayment(metaData, order, true);
    }

    public final PaymentPageResponse copyPageResponse(PaymentPageResponse paymentPageResponse) {
        // A null input gives null; otherwise a deep copy is returned, so processors working on it
        // do not change the stored page.
        if (paymentPageResponse == null) {
            return null;
        }
        return UrlEncoder.deepCopy(paymentPageResponse, PaymentPageResponse.class);
    }

    @Override
    public void q4(PaymentViewV2 view) {
        this.paymentView = view;
    }

    @Override
    public void showWizardMembershipSheet(WizardMembershipSubOrder order, String mode) {
        // A purchase runs handleFailedPayment with success true. A failure shows the error for the
        // card number and tracks it.
        paymentScreen.showWizardMembershipSheet(order, mode, new WizardMembershipSheet.WizardMembershipListener() {
            @Override
            public void onMembershipFailed(String cardNumber) {
                paymentScreen.showMembershipFailure(cardNumber);
                analyticsTracker.trackMembershipFailure();
            }

            @Override
            public void onMembershipPurchased() {
                handleFailedPayment(true, orderAssistant.getOrder(), paymentMethodKey, false, null);
            }
        });
    }

    public String getCurrentOrderId() {
        return orderAssistant.getOrderId();
    }

    public double getPayableAmount() {
        return orderAssistant.getPayableAmount();
    }

    public final void markPaymentInFlight() {
        paymentInFlight = true;
    }

    public void showDialogWithBundle(boolean restartFlow, Bundle extras) {
        // The bundle and restartFlow go to paymentView.finishWithResult, so paymentView must
        // already be attached.
        paymentView.finishWithResult(restartFlow, extras);
    }

    public final void sendPaymentResponse(PaymentResponseModel paymentResponse) {
        // The widget gets the screen's X() value together with the response.
        getOrCreatePaymentWidget().O1(paymentScreen.X(), paymentResponse);
    }

    public final void applyCouponVm(CouponVm couponVm) {
        applyCouponToConfig(couponVm);
    }

    public boolean isLoaderDisabled() {
        return !loaderEnabled;
    }

    @Override
    public CardListener z3() {
        return cardListener;
    }

    public double getTotalAmount() {
        return orderAssistant.getTotalAmount();
    }

    // IPaymentPresenterV2, as the payment screen calls it, joined to this presenter's own steps.

    @Override
    public void attachBooking(Booking booking) {
        ga(booking);
    }

    @Override
    public void attachView(PaymentViewV2 view) {
        q4(view);
    }

    @Override
    public void loadPaymentPage(String url, PaymentFlowInput.Callback listener) {
        // The presenter itself is registered as the interactor's listener for this load.
        paymentInteractor.loadPage(url, this);
    }

    /** The flow's input is its order assistant and its output the page's data source. */
    @Override
    public void setupPaymentFlow(PaymentFlowInput paymentInput, PaymentFlowOutput output) {
        // Any input other than an OrderAssistant, or output other than a PageDataSource, is
        // ignored, and the presenter stays uninitialized.
        if (paymentInput instanceof OrderAssistant && output instanceof PageDataSource) {
            initialize((OrderAssistant) paymentInput, (PageDataSource) output);
        }
    }

    @Override
    public IntentResultReceiver getPaymentController() {
        // Returns activityResultListener, the same object that getPaymentSdkResponseListener
        // returns.
        return D();
    }

    /** The page's analytics session, kept while the page runs. */
    @Override
    public AnalyticsParams getPaymentSession() {
        return paymentSession;
    }

    @Override
    public EventDispatcher getEventManager() {
        return eventDispatcher;
    }

    @Override
    public OptionSelectionListener getOptionSelectionListener() {
        // Adapts the selection callback: its onContinue is passed on as the PaymentOptionSource
        // for the chosen config.
        return (config, callback) -> cardListener.onPaymentOptionSelected(config, callback::onContinue);
    }

    /** Launches the payment widget's pending payment. */
    public void launchPaymentIntent() {
        getOrCreatePaymentWidget().launchPayment();
    }

    public void setPayableAmount(double amount) {
        // Sets any amount, including zero, unlike applyPayableAmount.
        orderAssistant.setPayableAmount(amount);
    }

    /** Shows the call to action that changes the payment mode. */
    public void showChangeModeCta(CTA cta) {
        paymentScreen.showBottomSheet(cta);
    }

    /** Posts the payment factors that validation removed (page topic 5). */
    public void postSetUpdate(Set<String> removedFactors) {
        eventDispatcher.dispatch(5, removedFactors);
    }

    @Override
    public IntentResultReceiver getPaymentSdkResponseListener() {
        return D();
    }
}
