/*
 * Runs the payment page. It loads the available payment modes through the session, turns them into
 * page configuration and option sections, and publishes these to observers through event channels.
 * It then answers user actions: card, net banking, wallet, UPI and stored-card payments are
 * started by creating an order through the session or by building a payment request directly.
 * Later callbacks verify the transaction and end in a success or failure path. The in-flight
 * selection (currentPaymentCode, paymentParams, paymentsMetadata, selectedMethod, payLaterInfo) is
 * shared state that each entry point overwrites before the later callbacks read it. start() must
 * run first, because it creates pageState. onModesLoaded must run before the option handlers,
 * because most of them dereference availablePaymentModes without a null check.
 */
package com.lormevan.consumer.payament.presenter;

import amazonpay.silentpay.APayError;

import android.content.DialogInterface;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.AmazonPayResponseModel;
import com.lormevan.consumer.api.model.Bank;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.DeleteCardRequest;
import com.lormevan.consumer.api.model.IUserPaymentMethod;
import com.lormevan.consumer.api.model.PaymentOffer;
import com.lormevan.consumer.api.model.PaymentOfferTnc;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.api.model.UserPaymentMethod;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.interactors.PaymentInteractor;
import com.lormevan.consumer.payament.model.AvailablePaymentModes;
import com.lormevan.consumer.payament.model.NetBankingData;
import com.lormevan.consumer.payament.model.OrderCoupon;
import com.lormevan.consumer.payament.model.OrderVerificationResponse;
import com.lormevan.consumer.payament.model.PayLaterOptionModelKt;
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo;
import com.lormevan.consumer.payament.model.PaymentCallbackObject;
import com.lormevan.consumer.payament.model.PaymentCallbackRequest;
import com.lormevan.consumer.payament.model.PaymentCallbackType;
import com.lormevan.consumer.payament.model.PaymentMode;
import com.lormevan.consumer.payament.model.PaymentModeEligibility;
import com.lormevan.consumer.payament.model.PaymentPageFooterConfig;
import com.lormevan.consumer.payament.model.PaymentsMetadata;
import com.lormevan.consumer.payament.model.PoliciesListModel;
import com.lormevan.consumer.payament.model.StoredCard;
import com.lormevan.consumer.payament.model.WizardMembershipSubOrder;
import com.lormevan.consumer.payament.utility.UserPaymentUtility;
import com.lormevan.consumer.payament.viewmodel.PaymentCreditDebitFragmentVM;
import com.lormevan.consumer.payament.viewmodel.PaymentOptionVM;
import com.lormevan.consumer.payament.viewmodel.PaymentVerificationMetaData;
import com.lormevan.consumer.payament.viewmodel.PreferredPaymentViewConfig;
import com.lormevan.consumer.payament.viewmodel.WizardCardItemConfig;

import in.juspay.godel.analytics.GodelTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.RequestParams;
import unnamed.AppConfig;
import unnamed.BaseResponseListener;
import unnamed.BookingSession;
import unnamed.CheckoutCallback;
import unnamed.CollectionUtils;
import unnamed.DataObserver;
import unnamed.ErrorHandler;
import unnamed.EventChannel;
import unnamed.GatewayResult;
import unnamed.GatewaySession;
import unnamed.PaymentCallback;
import unnamed.MainThread;
import unnamed.MembershipCallbacks;
import unnamed.MessageDialog;
import unnamed.ObserverHandle;
import unnamed.OfferItem;
import unnamed.OptionValidator;
import unnamed.OrderAmountCalculator;
import unnamed.OrderNavigator;
import unnamed.OrderVerifier;
import unnamed.PaymentAnalytics;
import unnamed.PaymentCtaProvider;
import unnamed.PaymentDialogNavigator;
import unnamed.PaymentErrorInfo;
import unnamed.PaymentEventHandler;
import unnamed.PaymentEvents;
import unnamed.PaymentOptionBuilder;
import unnamed.PaymentOptionBuilderImpl;
import unnamed.PaymentOptionListener;
import unnamed.PaymentOptionsSection;
import unnamed.PaymentPageConfig;
import unnamed.PaymentPageState;
import unnamed.PaymentRequest;
import unnamed.PaymentRequestFactory;
import unnamed.PaymentRequestFactoryImpl;
import unnamed.PaymentSession;
import unnamed.PaymentSuccessHandler;
import unnamed.PaymentTracker;
import unnamed.PaymentView;
import unnamed.PrepaySession;
import unnamed.ResourceUtils;
import unnamed.StoredCardOption;
import unnamed.StringUtils;
import unnamed.UpiPaymentData;
import unnamed.VerificationRequestBuilder;
import unnamed.VerificationRequestBuilderImpl;

public class PaymentPresenter extends StoredCardPresenter
        implements IPaymentPresenter, PaymentEventHandler, PaymentInteractor.PaymentModeBalanceListener,
        PaymentInteractor.StateListener, PaymentInteractor.CouponListener, PaymentEvents.Listener {

    /** The current screen being displayed */
    public String currentScreen;

    /**
     * Set in onModesLoaded. Balance results, eligibility results and card deletion change it in
     * place. Card, net banking and delete paths read it unguarded, so they depend on the modes
     * having loaded.
     */
    public AvailablePaymentModes availablePaymentModes;

    /**
     * Created fresh on every start(). It holds the screen name, the page config and the "others"
     * section. The same object is pushed again through pageStateChannel after it changes.
     */
    public PaymentPageState pageState;

    /**
     * Extra request parameters for the current payment. startPaymentFlow stores them. Every wallet
     * path sets them to null, so a "stored_card" key can only be present on the card and metadata
     * flows.
     */
    public RequestParams paymentParams;

    /**
     * Code of the payment in progress. It picks the view's payment callback in createRequest and
     * is reported in analytics, completion and order navigation.
     */
    public String currentPaymentCode;

    /**
     * Non-null only while a wallet payment is in progress. onOrderReady branches on it,
     * onPaymentModesBalanceReceived checks it for Amazon Pay, and completePayment refreshes
     * balances when it is set. startPaymentFlow clears it.
     */
    public UserPaymentMethod selectedMethod;

    public PaymentsMetadata paymentsMetadata;

    /**
     * Copied from the loaded modes in populateModes. It is handed to the net banking screen, and
     * its size is what notifyCardCount reports.
     */
    public List<Bank> bankList;

    /**
     * Reused by buildCreditDebitVm across openings of the card form. populateModes replaces it
     * with a new instance marked isFreshInstance.
     */
    public PaymentCreditDebitFragmentVM creditDebitVm;

    /**
     * The listener passed with the most recent option click, card payment or metadata payment. The
     * primary action of the failure dialog in completePayment calls onRetry on it.
     */
    public PaymentOptionListener optionListener;

    public PayLaterPaymentInfo payLaterInfo;

    /**
     * Each channel below backs one observe* method. Updates mutate the shared objects and then
     * call setValue again so subscribers receive the current state.
     */
    public EventChannel<PaymentPageConfig> pageConfigChannel = new EventChannel<>();

    public EventChannel<PaymentPageState> pageStateChannel = new EventChannel<>();

    /**
     * Checked in onPaymentOptionClicked. A code it rejects stops the click before any flow starts.
     */
    public OptionValidator optionValidator = new OptionValidator();

    public EventChannel<PreferredPaymentViewConfig> preferredConfigChannel = new EventChannel<>();

    public EventChannel<PaymentOptionsSection> optionsChannel = new EventChannel<>();

    public EventChannel<PaymentOptionsSection> othersChannel = new EventChannel<>();

    /** Receives order verifier events */
    public OrderVerifier.Listener orderVerifierListener = new OrderVerifier.Listener() {

        @Override
        public void onVerificationSuccess(OrderVerificationResponse response) {
            Order order = response.getOrder();

            // Success handling needs both the verified order and the session's order. If either is
            // missing, or sb() returns true, nothing happens.
            if (sb() || order == null || session.getOrder() == null) {
                return;
            }

            // The success handler is given the session's payable amount, not an amount read from
            // the verified order.
            PaymentSuccessHandler mSuccessHandler = new PaymentSuccessHandler(view.getHostActivity());
            mSuccessHandler.handle(getPayableAmount(), order,
                    response.isUsedJuspay(), response.getPaymentMethod());
        }

        @Override
        public void onVerificationFailure(OrderVerificationResponse response) {
            if (sb()) {
                return;
            }
            // Both the navigator loader and the view's progress indicator are hidden, because
            // either may be showing at this point.
            navigator.hideLoader();
            hideLoader();
            ErrorHandler.handleError(response.getError(), false);
            // skipFailureDialog is false, so completePayment shows the failure dialog or screen
            // for a verification failure.
            completePayment(false, null, response.getPaymentMethod(), false);
        }
    };

    public final PaymentView view;
    public final PaymentDialogNavigator navigator;
    public final PaymentInteractor interactor;
    public final PaymentSession session;
    public final PaymentCtaProvider ctaProvider;
    public final PaymentAnalytics analytics;

    /** Creates payment requests for the selected payment mode */
    public final PaymentRequestFactory requestFactory;

    public PaymentPresenter(PaymentView view, PaymentDialogNavigator navigator, PaymentInteractor interactor,
                            PaymentSession session, PaymentCtaProvider ctaProvider) {
        // Takes the analytics instance from the session, so both share one tracker.
        this(view, navigator, interactor, session, ctaProvider, session.getAnalytics());
    }

    public PaymentPresenter(PaymentView view, PaymentDialogNavigator navigator, PaymentInteractor interactor,
                            PaymentSession session, PaymentCtaProvider ctaProvider, PaymentAnalytics analytics) {
        this.view = view;
        this.navigator = navigator;
        this.interactor = interactor;
        this.session = session;
        this.ctaProvider = ctaProvider;
        this.analytics = analytics;
        this.requestFactory = new PaymentRequestFactoryImpl(navigator);
    }

    @Override
    public BookingSession getBookingSession() {
        // Payment config type 1 means the session is cast to BookingSession. Any other type
        // returns null, and getPrepaySession does the same for type 2.
        return session.getPaymentConfig().getType() == 1 ? (BookingSession) this.session : null;
    }

    @Override
    public PrepaySession getPrepaySession() {
        return session.getPaymentConfig().getType() == 2 ? (PrepaySession) this.session : null;
    }

    @Override
    public void openCreditDebitFromCta() {
        // Opens the form for the first CC or DC entry in the default options section.
        PaymentOptionVM vm = findCreditDebitOption();
        openCreditDebit(vm);
    }

    /**
     * Called from fillOptions before options are built. Any PHONEPE mode, matched ignoring case,
     * is removed from availablePaymentModes itself when the package com.phonepe.app is not
     * installed, so it stays removed for later rebuilds. The iterator's remove is used so the list
     * can be changed while it is being walked.
     */
    public final void removePhonePeIfMissing() {
        Iterator<PaymentMode> iterator = availablePaymentModes.paymentModes.iterator();
        while (iterator.hasNext()) {
            PaymentMode m = iterator.next();
            if ("PHONEPE".equalsIgnoreCase(m.mode)) {
                if (!CollectionUtils.isAppInstalled("com.phonepe.app")) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Returns the first default option whose code is CC or DC, ignoring case, or null when there
     * is no such option or the page config has not been built. buildPreferredConfig uses this to
     * decide whether to add an "add new card" entry.
     */
    public final PaymentOptionVM findCreditDebitOption() {
        if (pageState == null || pageState.pageConfig == null || pageState.pageConfig.defaultOptions == null
                || pageState.pageConfig.defaultOptions.options == null) {
            return null;
        }
        List<PaymentOptionVM> optionVms = pageState.pageConfig.defaultOptions.options;
        for (PaymentOptionVM option : optionVms) {
            if ("CC".equalsIgnoreCase(option.code)
                    || "DC".equalsIgnoreCase(option.code)) {
                return option;
            }
        }
        return null;
    }

    /**
     * Stored in pageState.requestCode by populateModes. Example: new flow on with aggregator 4
     * gives 2002; new flow on with aggregator 2 gives 2001; new flow off gives 2001 for any
     * aggregator. Both operands of the non-short-circuit & are always evaluated.
     */
    public final int getRequestCode() {
        boolean newFlowEnabled = AppConfig.getInstance().isNewFlowEnabled();
        int paymentAggregator = availablePaymentModes.getPaymentAggregator();
        return newFlowEnabled & (paymentAggregator == 3 || paymentAggregator == 4) ? 2002 : 2001;
    }

    public final void hideLoader() {
        view.hideProgress();
    }

    /**
     * Picks the message in this order: a wizard config uses the wizard text with its formatted
     * discount percentage; otherwise a positive prepaid discount uses the prepaid text with the
     * formatted discount price; otherwise the generic exit text. pageState must already exist.
     */
    public final String buildExitMessage() {
        if (pageState.pageConfig != null && pageState.pageConfig.wizardConfig != null) {
            return ResourceUtils.formatString(R.string.exit_wizard_payment_msg,
                    new Object[]{StringUtils.formatPercentage(pageState.pageConfig.wizardConfig.discountPercentage)});

        } else {
            if (session.getPrepaidDiscount() > 0.0) {
                return ResourceUtils.formatString(R.string.exit_payment_prepaid_discount_msg,
                        new Object[]{StringUtils.formatPrice(session.getCurrencySymbol(), session.getPrepaidDiscount())});
            } else {
                return ResourceUtils.getString(R.string.exit_payment_page_msg);
            }
        }
    }

    public String getOrderId() {
        return session.getOrderId();
    }

    /**
     * Read from the session on each call, so formatted amounts and CTA texts follow any change the
     * session makes to the payable amount.
     */
    public double getPayableAmount() {
        return session.getPayableAmount();
    }

    public final String getFormattedAmount() {
        return StringUtils.formatPrice(session.getCurrencySymbol(), getPayableAmount());
    }

    @Override
    public void onOfferClicked(int position) {
        // Positions at or beyond the end of the offer list, or a missing list, are ignored instead
        // of throwing.
        if (availablePaymentModes == null || availablePaymentModes.offers == null ||
                availablePaymentModes.offers.size() <= position) {
            return;
        }
        PaymentOffer o = availablePaymentModes.offers.get(position);
        navigator.showOfferTnc(o.tnc);
        analytics.trackOfferTncClicked(o.id);
    }

    @Override
    public void onCardDeleted(int cardPosition) {
        // Runs when the interactor reports a deletion. A valid index is removed from the stored
        // cards, and the preferred section is rebuilt and published again. The rebuild passes null
        // policies, so the rebuilt card options carry no policies model. The progress dialog is
        // hidden in both outcomes, and then a success or error message is shown.
        boolean found = false;
        if (CollectionUtils.isValidIndex(availablePaymentModes.storedCards, cardPosition)) {
            found = true;
            availablePaymentModes.storedCards.remove(cardPosition);

            pageState.pageConfig.preferredConfig =
                    buildPreferredConfig(availablePaymentModes.storedCards, null);
            preferredConfigChannel.setValue(pageState.pageConfig.preferredConfig);
        }

        navigator.hideProgressDialog();

        if (found) {
            navigator.showMessage(ResourceUtils.getString(R.string.card_del_yes_msg));
        } else {
            navigator.showMessage(ResourceUtils.getString(R.string.card_del_no_def_error));
        }
    }

    public final void trackCardShown(int cardCount) {
        analytics.trackStoredCardsShown(currentScreen, session.getCstClass(), cardCount);
    }

    public final void trackCancelDelete(int position) {
        StoredCard card = CollectionUtils.getItem(position, availablePaymentModes.storedCards);
        if (card == null) {
            return;
        }
        analytics.trackCardDeleteCancelled(position);
    }

    /**
     * A position with no card does nothing, so no progress message is left on screen.
     */
    public final void deleteCard(final int position) {
        StoredCard card = CollectionUtils.getItem(position, availablePaymentModes.storedCards);
        if (card == null) {
            return;
        }
        navigator.showProgressMessage(R.string.please_wait);

        // Aggregators other than 3 and 4 delete by card token alone. For 3 and 4 the token is
        // wrapped in a DeleteCardRequest with "DEFAULT" and sent as JSON. Both calls pass this
        // presenter as the callback target.
        int paymentAggregator = availablePaymentModes.getPaymentAggregator();
        if (paymentAggregator != 3 && paymentAggregator != 4) {
            interactor.deleteCard(this, position, card.cardToken);
        } else {
            DeleteCardRequest request = new DeleteCardRequest("DEFAULT", card.cardToken);
            interactor.deleteCardWithRequest(this, position, request.toJson());
        }

        analytics.trackCardDeleted(position);
    }

    @Override
    public void confirmDeleteCard(final int cardPosition) {
        StoredCard card = CollectionUtils.getItem(cardPosition, availablePaymentModes.storedCards);
        if (card == null) {
            return;
        }

        // Deletion runs only after the user confirms. Cancelling only tracks the cancellation. The
        // click itself is tracked below, before the user answers.
        navigator.showDeleteCardConfirmation(new MessageDialog.Listener() {
            @Override
            public void onConfirm() {
                deleteCard(cardPosition);
            }

            @Override
            public void onCancel() {
                trackCancelDelete(cardPosition);
            }
        });

        analytics.trackDeleteCardClicked(cardPosition);
    }

    /**
     * Holds a single "payment_method" entry. onBankSelected fills it with the bank code.
     */
    public final RequestParams buildParams(String paymentMethod) {
        RequestParams p = new RequestParams();
        p.put("payment_method", paymentMethod);
        return p;
    }

    /**
     * Returns null rather than an empty list when there are no offers.
     */
    public final List<OfferItem> buildOffers(List<PaymentOffer> offers) {
        if (CollectionUtils.isEmpty(offers)) {
            return null;
        }

        ArrayList<OfferItem> paymentOffers = new ArrayList<>();
        for (PaymentOffer o : offers) {
            OfferItem item = new OfferItem();
            item.image = o.image;
            item.title = o.title;

            PaymentOfferTnc tnc = o.tnc;
            if (tnc != null) {
                String tncLabel = tnc.label;
                // The terms label is appended after a space. For example, description "10% off"
                // with label "T&C" gives "10% off T&C". A null description becomes an empty
                // string, which gives " T&C".
                item.description = CollectionUtils.nullToEmpty(o.description) + " " + tncLabel;
                item.tncLabel = tncLabel;

            } else {
                item.description = CollectionUtils.nullToEmpty(o.description);
            }

            paymentOffers.add(item);
        }
        return paymentOffers;
    }

    @Override
    public void onError(String message) {
        navigator.showMessage(message);
    }

    @Override
    public void onPaymentModesBalanceReceived(List<UserPaymentMethod> methods) {
        if (pageState == null || availablePaymentModes == null
                || CollectionUtils.isEmpty(availablePaymentModes.paymentModes)) {
            return;
        }

        UserPaymentMethod amazonPayMethod = null;
        boolean updated = false;
        boolean amazonPaySelected = false;
        if (!CollectionUtils.isEmpty(methods)) {
            for (UserPaymentMethod method : methods) {
                if (method.isVerified && method.id > 0L) {
                    for (PaymentMode mode : availablePaymentModes.paymentModes) {
                        if (method.isVerified) {
                            String provider = method.provider;
                            if (provider != null && provider.equals(mode.mode)) {
                                // Amazon Pay is recharged only when both the returned method and
                                // the method the user already selected have the key
                                // amazonpay_wallet, ignoring case.
                                if (selectedMethod != null && method.getKey().equalsIgnoreCase("amazonpay_wallet")
                                        && "amazonpay_wallet".equalsIgnoreCase(selectedMethod.getKey())) {
                                    amazonPayMethod = method;
                                    amazonPaySelected = true;
                                }
                                mode.id = method.id;
                                mode.phone = method.phone;
                                mode.isVerified = method.isVerified;
                                mode.isConnected = true;
                                mode.balanceUpdated = true;
                                mode.checkBalance = method.checkBalance;
                                updated = true;
                            }
                        }
                    }
                }
            }
        }

        // Nothing is rebuilt unless at least one mode changed. fillOptions creates new section
        // objects, so both section channels are given the new instances.
        if (updated && view != null) {
            fillOptions(pageState.pageConfig);
            optionsChannel.setValue(pageState.pageConfig.defaultOptions);
            othersChannel.setValue(pageState.otherOptions);
        }

        // A selected Amazon Pay wallet is recharged once its balance is known
        if (amazonPaySelected) {
            rechargeBalance(amazonPayMethod);
        }
    }

    @Override
    public void onPaymentOptionClicked(PaymentOptionVM vm, PaymentOptionListener listener) {
        // The listener and code are stored before validation, so a rejected code still replaces
        // currentPaymentCode.
        this.optionListener = listener;
        String code = vm.code;
        currentPaymentCode = code;
        if (StringUtils.isEmpty(code) || !optionValidator.isAllowed(code)) {
            return;
        }

        // Dispatch by code: cards and net banking depend on the aggregator, Amazon Pay links its
        // wallet, two wallets connect through the payment utility, UPI_RAZOR hands off to the
        // view, "Others" opens the secondary list, and any other code starts a payment directly.
        if ("CC".equalsIgnoreCase(code) ||
                "DC".equalsIgnoreCase(code)) {
            handleCardOption(vm);

        } else if ("NB".equalsIgnoreCase(code)) {
            handleNetBanking(vm);

        } else if ("amazonpay_wallet".equalsIgnoreCase(code)) {
            openWallet(vm.userPaymentMethod);

        } else if ("mobikwik_wallet".equalsIgnoreCase(code) ||
                "paytm_seamless_wallet".equalsIgnoreCase(code)) {

            // This formatted text is only sent to analytics. It does not change the flow.
            String description = ResourceUtils.formatString(R.string.wallet_selected,
                    new Object[]{vm.userPaymentMethod.getKey()});
            analytics.trackWalletSelected(vm.offerDescription, description,
                    vm.userPaymentMethod.isConnectedAndVerified(),
                    vm.userPaymentMethod.getKey(), currentScreen);

            connectWalletForOrder(vm.userPaymentMethod, session.getOrder());

        } else if ("UPI_RAZOR".equalsIgnoreCase(code)) {
            // The screen name is updated without republishing pageState. The view starts the UPI
            // transaction itself. mode and code both hold the clicked code.
            pageState.screen = "UPI_RAZOR_DIALOG";
            UpiPaymentData upiRazorpayData = new UpiPaymentData();
            upiRazorpayData.mode = code;
            upiRazorpayData.code = vm.code;
            view.startUpiTransaction(upiRazorpayData);

        } else if ("Others".equals(code)) {
            // Unlike the other branches, "Others" must match exactly. Publishing pageState with
            // the Wallets screen is what switches the view to the secondary list.
            pageState.screen = "Wallets";
            currentScreen = "Wallets";
            pageStateChannel.setValue(pageState);
            analytics.trackOthersOpened(currentScreen, session.getCstClass());

        } else {
            // Start payment flow by code
            startPaymentByCode(vm.code, null, null, 1, null);
        }

        // Every click that passed validation is tracked here after its flow has been dispatched,
        // including "Others".
        analytics.trackPaymentOptionClicked(code, vm.index, currentScreen);
    }

    @Override
    public void onPaymentPageExitIntent() {
        PaymentPageConfig config = pageState.pageConfig;
        if (config != null) {
            WizardCardItemConfig wizardConfig = config.wizardConfig;
            if (wizardConfig != null && StringUtils.isEmpty(wizardConfig.discountPercentage)) {
                view.onExitRequested();
            }
        }
        // Confirming the dialog exits and tracks "Exit" on a background thread. Declining
        // dismisses the dialog and tracks "Non-Exit" on the calling thread.
        navigator.showExitDialog(buildExitMessage(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                view.onExitRequested();
                MainThread.getInstance().runInBackground(() -> analytics.trackExitDialogAction("Exit"));
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                analytics.trackExitDialogAction("Non-Exit");
            }
        });
        analytics.trackExitDialogShown();
    }

    @Override
    public void onPaymentTransactionComplete(String mCode, String refId,
                                             String paymentExtra, String transactionDateTime, boolean extraAuth) {
        // Both paymentExtra and transactionDateTime must be non-empty to verify the transaction
        // through the payment utility. Otherwise the simpler overload starts verification.
        if (!StringUtils.isEmpty(paymentExtra) && !StringUtils.isEmpty(transactionDateTime)) {
            navigator.showLoader();
            navigator.createPaymentUtility(false).verifyTransaction(paymentExtra, refId, transactionDateTime);
        } else {
            onPaymentTransactionComplete(mCode, refId, extraAuth);
        }
    }

    @Override
    public void onPaymentTransactionComplete(String mCode, String refId, boolean extraAuth) {
        // The hybrid flag is set only when extraAuth is true and refId is not "corporate_key". For
        // example, refId "corporate_key" with extraAuth true gives false.
        startVerification(refId, !"corporate_key".equals(refId) & extraAuth);
    }

    @Override
    public void onPaymentTransactionFailed(String mCode, String refId,
                                           boolean paymentFailed, String errorMessage) {
        navigator.hideLoader();
        analytics.trackPaymentFailed(currentScreen, refId, Boolean.valueOf(paymentFailed), session.getOrderId());

        // A cancellation (paymentFailed false) skips the failure dialog, so completePayment
        // returns false and the toast-style message below is shown. It is payment_cancelled when
        // no message is given. A real failure shows the dialog, which returns true, so no extra
        // message appears.
        if (!completePayment(false, null, refId, !paymentFailed)) {
            if (StringUtils.isEmpty(errorMessage)) {
                navigator.showError(paymentFailed ? R.string.payment_failed : R.string.payment_cancelled);
            } else {
                navigator.showMessage(errorMessage);
            }
        }
    }

    @Override
    public void onPaymentVerificationCompletion(PaymentVerificationMetaData meta,
                                                Order updatedOrder) {
        // A completed verification goes through the amount check in handleVerification with
        // isSuccessful set.
        handleVerification(meta, updatedOrder, true);
    }

    @Override
    public void onPaymentVerificationInitiated(PaymentVerificationMetaData meta,
                                               String methodKey) {
        if (meta == null) {
            return;
        }

        boolean isJuspayFlow = meta.b();
        // Type 1001 comes from verifyWithOrder and carries the session's order id. Type 1002 comes
        // from startVerification with a null order id.
        if (meta.getType() == 1001) {
            String orderId = meta.getOrderId();
            session.verifyOrder(methodKey, isJuspayFlow, orderVerifierListener, orderId);
        } else {
            // Without an order id only the payment itself is verified
            session.verifyOrder(methodKey, isJuspayFlow, orderVerifierListener);
        }
    }

    @Override
    public void onPaymentVerificationTerminated(PaymentVerificationMetaData meta,
                                                Order fallBackOrder, String message) {
        // The loader is hidden before the null checks, so even an ignored termination clears it.
        hideLoader();
        OrderAmountCalculator amountCalculator = new OrderAmountCalculator();

        if (meta == null || fallBackOrder == null) {
            return;
        }

        // In the booking flow, an order whose prepayment is already complete counts as paid.
        // Passing isSuccessful false skips the amount-mismatch check in handleVerification.
        if (session.getPaymentConfig().isBookingFlow() && amountCalculator.isPrepayComplete(fallBackOrder)) {
            handleVerification(meta, fallBackOrder, false);
            return;
        }

        // The Godel tracker records a failure for the order only when meta.b() is true.
        if (meta.b()) {
            GodelTracker.getInstance().trackPaymentStatus(getOrderId(), GodelTracker.FAILURE);
        }

        // If completePayment showed no failure UI, a toast reports the failure. Failed-order
        // navigation follows in either case.
        boolean completed = completePayment(false, fallBackOrder, message, false);
        if (!completed) {
            CollectionUtils.showToast(ResourceUtils.getString(R.string.payment_failed));
        }
        handleFailedOrder(fallBackOrder);
    }

    @Override
    public PaymentAnalytics getPaymentAnalytics() {
        return analytics;
    }

    @Override
    public void start() {
        // A new pageState is created here, so each start discards the state of any previous page.
        // The presenter is attached to the session before the fetch is issued, so the loaded modes
        // can reach it.
        super.start();

        pageState = new PaymentPageState();

        PaymentTracker.INSTANCE.reset();

        // Show loader before requesting availablePaymentModes
        navigator.showLoadingDialog("", false, false);
        session.attach(this);
        session.fetchPaymentModes();
    }

    @Override
    public void stop() {
        super.stop();
        // Stops the interactor after the parent's own shutdown.
        interactor.stop();
    }

    @Override
    public void notifyCardCount() {
        // Reports the size of bankList as a string. Nothing is tracked when the list is empty or
        // missing.
        if (CollectionUtils.isEmpty(bankList)) {
            return;
        }

        String cardCount = String.valueOf(bankList.size());
        String cardCstClass = session.getCstClass();
        analytics.trackBanksShown(cardCount, currentScreen, cardCstClass);
    }

    @Override
    public void refreshBalance() {
        if (view == null) {
            return;
        }

        // The interactor reports back through onPaymentModesBalanceReceived, since this presenter
        // is its balance listener. The request is for the session's payable amount.
        interactor.fetchPaymentModesBalance(this, getPayableAmount());
    }

    @Override
    public ObserverHandle observeOptions(DataObserver<PaymentOptionsSection> observer) {
        return optionsChannel.subscribe(observer);
    }

    @Override
    public ObserverHandle observeOthers(DataObserver<PaymentOptionsSection> observer) {
        return othersChannel.subscribe(observer);
    }

    @Override
    public ObserverHandle observePageConfig(DataObserver<PaymentPageConfig> observer) {
        return pageConfigChannel.subscribe(observer);
    }

    /**
     * Hides the loader and asks the Amazon Pay handler to check the wallet's balance against the
     * current payable amount.
     */
    public final void rechargeBalance(UserPaymentMethod method) {
        navigator.hideLoader();
        IUserPaymentMethod userPaymentMethod = new IUserPaymentMethod(method);
        navigator.getAmazonPayHandler().checkBalance(userPaymentMethod, session.getPayableAmount());
    }

    public final void startVerification(String mCode, boolean isHybrid) {
        // Verification without an order id, type 1002. Used for retries, top-ups and completed
        // transactions.
        showVerification(new PaymentVerificationMetaData(isHybrid, mCode, null, 1002));
    }

    @Override
    public ObserverHandle observePageState(DataObserver<PaymentPageState> observer) {
        return pageStateChannel.subscribe(observer);
    }

    public final void handleNetBanking(PaymentOptionVM vm) {
        int aggregator = availablePaymentModes.getPaymentAggregator();
        // Aggregators other than 2, 3 and 4 pay net banking directly by code. For those three, the
        // bank list screen opens with the option's title and description. currentScreen becomes
        // "Payment", while pageState records the fragment name.
        if (aggregator != 2 && aggregator != 3 && aggregator != 4) {
            startPaymentByCode(vm.code, null, null, 1, null);
        } else {
            pageState.screen = "Net Banking Fragment";
            currentScreen = "Payment";

            NetBankingData data = new NetBankingData();
            data.setBanks(bankList);
            data.setNetBankingTitle(vm.title);
            data.setNetBankingSubtitle(vm.description);
            view.showNetBanking(data);
        }
    }

    public final void openCreditDebit(PaymentOptionVM vm) {
        PaymentCreditDebitFragmentVM creditDebit = buildCreditDebitVm(vm);
        pageState.screen = "Credit Debit Fragment";
        currentScreen = "Payment";
        view.showCreditDebit(creditDebit);
        analytics.trackCardFormOpened(vm.code, currentScreen);
    }

    public final void openWallet(UserPaymentMethod method) {
        // The payment params are cleared and the wallet is recorded as selectedMethod. This is how
        // onPaymentModesBalanceReceived and onOrderReady later recognise an Amazon Pay payment.
        currentPaymentCode = method.getKey();
        paymentParams = null;
        this.selectedMethod = method;
        navigator.getAmazonPayHandler().linkWallet(new IUserPaymentMethod(method), session.getPayableAmount());
        navigator.overridePendingTransition(R.anim.fragment_enter, R.anim.fragment_exit);
    }

    public final void handleCardOption(PaymentOptionVM vm) {
        int aggregator = availablePaymentModes.getPaymentAggregator();
        // Uses the same aggregator split as net banking. Aggregators 2, 3 and 4 open the in-app
        // card form, and the rest start the payment by code.
        if (aggregator != 2 && aggregator != 3 && aggregator != 4) {
            startPaymentByCode(vm.code, null, null, 1, null);
        } else {
            openCreditDebit(vm);
        }
    }

    /**
     * Returns true only for a failure whose dialog was not skipped, meaning a failure UI was
     * shown. Success, or a failure with skipFailureDialog, returns false so callers can show their
     * own message. The navigator is told the result in every case.
     */
    public final boolean completePayment(boolean success, Order order, String paymentMethod,
                                         boolean skipFailureDialog) {
        analytics.trackPaymentResult(success, order, paymentMethod, session.getPaymentConfig().isBookingFlow());
        if (session.getPaymentConfig().isBookingFlow() && order != null) {
            analytics.trackBookingResult(success, order);
        }
        navigator.onPaymentResult(success, order, paymentMethod, 0, null);
        // The session hears about a card failure only when the card form was the active screen.
        if (!success && "Credit Debit Fragment".equals(pageState.screen)) {
            session.onCardPaymentFailed();
        }
        if (!success && !skipFailureDialog) {
            // The new checkout UI gets a dialog with provider CTAs, where the primary action
            // retries through the stored optionListener. Otherwise a plain failure screen with the
            // same message is shown.
            boolean showFailureDialog = AppConfig.getInstance().isNewCheckoutUiEnabled();
            String failureMessage = ctaProvider.getFailureMessage();
            CTA primaryCta = ctaProvider.getPrimaryCta();
            CTA secondaryCta = ctaProvider.getSecondaryCta();
            if (showFailureDialog) {
                navigator.showFailureDialog(new CheckoutCallback() {
                    @Override
                    public void onPrimaryAction() {
                        if (optionListener != null) {
                            optionListener.onRetry();
                        }
                    }

                    @Override
                    public void onSecondaryAction() {
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onDismiss() {
                    }
                }, failureMessage, false, primaryCta, secondaryCta);
            } else {
                navigator.showPaymentFailure(failureMessage);
            }
            // After a failed wallet payment, balances are fetched again so the option list shows
            // current amounts.
            if (selectedMethod != null) {
                refreshBalance();
            }
            return true;
        }
        return false;
    }

    public final PaymentRequest createRequest(String mCode, RequestParams mParams, PaymentsMetadata paymentsMetadata,
                                              int paymentAggregator, PayLaterPaymentInfo info) {
        // The view's callback is chosen by currentPaymentCode, not by the mCode argument. The two
        // match on the flows that go through startPaymentFlow.
        PaymentCallback callback = view.getPaymentCallback(currentPaymentCode);

        return requestFactory.create(mCode, callback, mParams,
                paymentsMetadata, session.getOrder(), paymentAggregator, info, null);
    }

    public final void startAmazonPay(UserPaymentMethod method) {
        // The session's order is captured when the call is made. The listener later updates that
        // object even if the session's order has changed since.
        final Order o = session.getOrder();
        BaseResponseListener<AmazonPayResponseModel> listener =
                new BaseResponseListener<AmazonPayResponseModel>() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        navigator.hideLoader();
                        analytics.trackPaymentFailed(currentScreen, method.getKey(), null, session.getOrderId());
                        navigator.showError(R.string.payment_failed);
                    }

                    @Override
                    public void onResponse(AmazonPayResponseModel response) {
                        navigator.hideLoader();
                        // An empty pay URL means the charge finished without a redirect. The
                        // order's payable amount is set to zero and the order is reported as paid.
                        // Otherwise the URL is opened for the user to finish.
                        if (StringUtils.isEmpty(response.payurl)) {
                            o.updatePayableAmount(0);
                            session.onOrderPaid(o);
                        } else {
                            // Open Amazon pay click flow
                            navigator.getAmazonPayHandler().openPayUrl(response.payurl);
                        }
                    }
                };

        navigator.showLoader();
        navigator.getAmazonPayHandler().charge(method.id, session.getPayableAmount(),
                session.getOrderId(), currentPaymentCode,
                listener, null);
        navigator.overridePendingTransition(R.anim.fragment_enter, R.anim.fragment_exit);
    }

    @Override
    public void retryPayment() {
        // Runs verification again for the current code, without the hybrid flag and without an
        // order id.
        startVerification(currentPaymentCode, false);
    }

    @Override
    public void onStoredCardsUpdated(List<StoredCard> cards) {
        // Replaces the stored card list and rebuilds the preferred section without a policies
        // model before publishing it.
        availablePaymentModes.storedCards = cards;
        pageState.pageConfig.preferredConfig = buildPreferredConfig(availablePaymentModes.storedCards, null);
        preferredConfigChannel.setValue(pageState.pageConfig.preferredConfig);
    }

    @Override
    public void onOrderReady(Order order) {
        // The loader is hidden only after the sb() check. The order is stored in the session so
        // the request and verification steps that follow read it from there.
        if (sb()) {
            return;
        }

        navigator.hideLoader();

        if (order == null) {
            return;
        }

        // Store order for future process
        session.setOrder(order);

        // A wallet was selected
        if (selectedMethod != null) {
            // Amazon Pay redirect: the URL comes from the order's gateway params, or an empty
            // string when there are none. An empty URL marks the order paid with a zero payable
            // amount.
            if ("amazonpay_wallet".equalsIgnoreCase(
                    selectedMethod.getKey())) {
                String redirectUrl = order.getGatewayParams() != null ?
                        order.getGatewayParams().amazonpayPayURL : "";
                if (StringUtils.isEmpty(redirectUrl)) {
                    order.updatePayableAmount(0);
                    session.onOrderPaid(order);
                } else {
                    navigator.getAmazonPayHandler().openPayUrl(redirectUrl);
                }
            } else if (session.getGatewayParams() != null) {
                // Start payment
                navigator.createPaymentUtility(false).startWalletPayment(true,
                        new IUserPaymentMethod(selectedMethod), session.getGatewayParams());

            } else {
                // A wallet selection with no gateway params is treated as already paid.
                order.updatePayableAmount(0);
                session.onOrderPaid(order);
            }
        } else if (session.getGatewayParams() != null) {
            // Without a wallet, session gateway params take precedence over a stored response
            // model. If neither exists, the payment is recorded as failed and the failure UI is
            // shown.
            handlePaymentResponse(session.getGatewayParams(), availablePaymentModes.getPaymentAggregator(),
                    payLaterInfo);
        } else if (session.getPaymentResponseModel() != null) {
            handlePaymentResponse(session.getPaymentResponseModel(), availablePaymentModes.getPaymentAggregator(),
                    payLaterInfo);
        } else {
            analytics.trackPaymentFailed(currentScreen, currentPaymentCode, Boolean.valueOf(true),
                    session.getOrderId());
            navigator.hideLoader();
            completePayment(false, order, currentPaymentCode, false);
        }
    }

    /**
     * Thin pass-through to startPaymentFlow. The status argument is passed on as the request
     * params.
     */
    public final void startPaymentByCode(String paymentCode, RequestParams status,
                                         PaymentsMetadata info, int aggType, PayLaterPaymentInfo payLaterPaymentInfo) {
        //Start payment flow
        startPaymentFlow(paymentCode, status, info, aggType, payLaterPaymentInfo);
    }

    @Override
    public void onCardSelected(int position) {
        analytics.trackCardSelected(position);
    }

    public final void chargeWallet(IUserPaymentMethod method) {
        // Pays through onWalletSelected only when the balance covers the current payable amount.
        // Otherwise it shows a failure error.
        if (method.isSufficientBalancePresent(getPayableAmount())) {
            onWalletSelected(method);
        } else {
            navigator.showError(R.string.payment_failed);
        }
    }

    public final void handleFailedOrder(Order freshOrder) {
        // Failure navigation is skipped only for a type 1 order (a Booking) that still has pending
        // payments. Because the || short-circuits, the cast to Booking runs only after the type is
        // confirmed to be 1.
        if (freshOrder.getType() != 1 ||
                CollectionUtils.isEmpty(((Booking) freshOrder).pendingPaymentList)) {

            new OrderNavigator().onOrderFailed(freshOrder, currentPaymentCode);
        }
    }

    @Override
    public ObserverHandle observePreferredConfig(DataObserver<PreferredPaymentViewConfig> observer) {
        return preferredConfigChannel.subscribe(observer);
    }

    public final void showVerification(PaymentVerificationMetaData metaData) {
        PaymentResponseModel model = null;
        // For type 1 orders, the response that onModelReceived stored in the GatewaySession is
        // added to the request. The session must hold an order at this point.
        if (session.getOrder().getType() == 1) {
            model = ((GatewaySession) session).getLastPaymentResponse();
        }

        VerificationRequestBuilder b = new VerificationRequestBuilderImpl(metaData,
                session.getGatewayParams(), session.getPaymentResponseModel(), model,
                session.getPayableAmount(), null);
        pageState.screen = "Payment Verification Fragment";
        currentScreen = "Payment";
        view.showVerification(b.build());
    }

    public final void connectWalletForOrder(UserPaymentMethod method, Order order) {
        // Same selection reset as openWallet. This path pays the order's own payable amount with
        // the session's wallet payment info through the payment utility.
        currentPaymentCode = method.getKey();
        paymentParams = null;
        this.selectedMethod = method;
        navigator.createPaymentUtility(false).processPayment(new IUserPaymentMethod(method),
                order.getPayableAmount(), session.getWalletPaymentInfo());
        navigator.overridePendingTransition(R.anim.fragment_enter, R.anim.fragment_exit);
    }

    /**
     * One view model is reused. Its title, description, option and CTA text are overwritten on
     * each call. The CTA embeds the formatted payable amount, and notifyDataChanged lets views
     * bound to the old instance refresh.
     */
    public final PaymentCreditDebitFragmentVM buildCreditDebitVm(PaymentOptionVM option) {
        if (this.creditDebitVm == null) {
            this.creditDebitVm = new PaymentCreditDebitFragmentVM();
        }
        PaymentCreditDebitFragmentVM vm = this.creditDebitVm;
        vm.title = option.title;
        vm.description = option.description;
        vm.paymentOption = option;
        vm.ctaText = ResourceUtils.formatString(R.string.continue_to_pay, new Object[]{getFormattedAmount()});
        this.creditDebitVm.notifyDataChanged();
        return this.creditDebitVm;
    }

    @Override
    public void onAPayResult(APayError apayError, boolean cancelled) {
        // A cancellation and any non-null error both lead to the retry view. A null error that is
        // not a cancellation does nothing.
        if (cancelled) {
            navigator.showRetryView();

        } else if (apayError != null) {
            apayError.getErrorType();
            navigator.showRetryView();
        }
    }

    public final void populateModes(AvailablePaymentModes modes) {
        PaymentPageConfig config = new PaymentPageConfig();
        config.title = ResourceUtils.getString(R.string.choose_payment_method);
        // With both the new flow and the new checkout UI on, the title becomes "complete booking"
        // for a booking-flow type 1 order and "complete payment" otherwise.
        if (AppConfig.getInstance().isNewFlowEnabled() && AppConfig.getInstance().isNewCheckoutUiEnabled()) {
            if (session.getPaymentConfig().isBookingFlow() && session.getOrder().getType() == 1) {
                config.title = ResourceUtils.getString(R.string.complete_booking);
            } else {
                config.title = ResourceUtils.getString(R.string.complete_payment);
            }
        }
        config.bankList = modes.bankList;
        config.formattedAmount = getFormattedAmount();
        config.checkInDate = session.getCheckInDate();
        // Booking and prepay options are matched by type, ignoring case. If several share a type,
        // the last one wins.
        if (modes.paymentOptions != null) {
            for (int i = 0; i < modes.paymentOptions.size(); i++) {
                if (modes.paymentOptions.get(i).getType().equalsIgnoreCase("booking")) {
                    config.bookingOption = modes.paymentOptions.get(i);
                }
                if (modes.paymentOptions.get(i).getType().equalsIgnoreCase("prepay")) {
                    config.prepayOption = modes.paymentOptions.get(i);
                }
            }
        }
        ctaProvider.updatePageConfig(config);
        // pageState.pageConfig must be set, and fillOptions must have built the default section,
        // before buildPreferredConfig runs. Otherwise findCreditDebitOption finds no card option
        // and no "add new card" entry is added.
        pageState.pageConfig = config;
        fillOptions(config);
        config.offers = buildOffers(modes.offers);
        config.preferredConfig = buildPreferredConfig(modes.storedCards, modes.policiesListModel);
        PaymentPageFooterConfig footerConfig = availablePaymentModes.footerConfig;
        creditDebitVm = new PaymentCreditDebitFragmentVM();
        creditDebitVm.isFreshInstance = true;
        // These values come from the availablePaymentModes field rather than the argument, so
        // onModesLoaded assigns the field before calling this.
        pageState.othersTitle = availablePaymentModes.othersTitle;
        pageState.othersDescription = availablePaymentModes.othersDescription;
        pageState.requestCode = getRequestCode();
        bankList = modes.bankList;
    }

    @Override
    public void startPaymentFlow(String mCode, RequestParams mParams, PaymentsMetadata paymentsMetadata,
                                 int paymentAggregator, PayLaterPaymentInfo info) {
        // Records the new selection and clears any wallet choice. When the session needs an order,
        // it creates one from this selection. Otherwise the request is built and started at once
        // with no response model.
        navigator.showLoader();
        this.currentPaymentCode = mCode;
        this.paymentParams = mParams;
        this.paymentsMetadata = paymentsMetadata;
        this.payLaterInfo = info;
        this.selectedMethod = null;
        if (session.getPaymentConfig().isOrderCreationRequired()) {
            RequestParams params = this.paymentParams;
            // Stored-card payments are marked by a "stored_card" key in the params, which the
            // session receives when creating the order.
            boolean storeCardSelected = params != null && params.containsKey("stored_card");
            boolean walletPaymentSelected = selectedMethod != null;
            session.createOrder(availablePaymentModes.getPaymentAggregator(), storeCardSelected,
                    walletPaymentSelected, currentPaymentCode, selectedMethod, this.paymentsMetadata,
                    currentScreen, info);
            analytics.trackPaymentInitiated(currentPaymentCode, currentScreen);
        } else {
            // This branch uses the aggregator argument. The order-creation branch above uses the
            // loaded modes' aggregator.
            handlePaymentResponse(null, paymentAggregator, info);
        }
    }

    @Override
    public void onBankSelected(Bank bank, PaymentOptionListener listener) {
        this.optionListener = listener;
        // The bank code goes both into the metadata's nbBank and into the payment_method parameter
        // of the "NB" payment.
        PaymentsMetadata info = new PaymentsMetadata();
        info.nbBank = bank.bankCode;
        startPaymentByCode("NB", buildParams(bank.bankCode), info,
                availablePaymentModes.getPaymentAggregator(), null);
        analytics.trackBankSelected(bank);
    }

    public final void handlePaymentResponse(PaymentResponseModel model, int paymentAggregator,
                                            PayLaterPaymentInfo info) {
        // Uses the shared selection fields, not arguments, so the most recent startPaymentFlow or
        // wallet call decides the request.
        PaymentRequest request = createRequest(currentPaymentCode, paymentParams, paymentsMetadata,
                paymentAggregator, info);

        // With no response model the request starts from scratch and initiation is tracked here.
        // The order-creation path tracks it in startPaymentFlow, so each path tracks it once. With
        // a model, the session's offline-mode flag is copied in and the request continues from
        // that response.
        if (model == null) {
            analytics.trackPaymentInitiated(currentPaymentCode, currentScreen);
            request.start();

        } else {
            model.isOfflinePaymentMode = session.isOfflinePaymentMode();
            request.startWithResponse(model);
        }
    }

    @Override
    public void onModesLoaded(AvailablePaymentModes modes) {
        // A missing or empty mode list cannot build a page, so the error is shown and the page is
        // closed.
        if (modes == null || CollectionUtils.isEmpty(modes.paymentModes)) {
            navigator.showError(R.string.error_occurred);
            navigator.close();
            return;
        }

        availablePaymentModes = modes;
        if (view != null) {
            // populateModes builds the state, the session receives it, and pageState is published
            // before pageConfig. Balances are then requested and the stored-card count tracked,
            // with zero for no cards.
            populateModes(availablePaymentModes);
            pageState.screen = "Payment Main Fragment";
            currentScreen = "Payment";

            session.setPaymentState(pageState, availablePaymentModes, currentScreen);

            pageStateChannel.setValue(pageState);
            pageConfigChannel.setValue(pageState.pageConfig);

            refreshBalance();

            int cardCount = CollectionUtils.isEmpty(availablePaymentModes.storedCards) ?
                    0 : availablePaymentModes.storedCards.size();
            trackCardShown(cardCount);
        }

        // The loader is hidden on every path that gets past the empty-modes check.
        navigator.hideLoader();
    }

    @Override
    public void onMethodBalance(IUserPaymentMethod method) {
        navigator.hideLoader();

        Order order = session.getOrder();
        // Compares against the order's payable amount. For example, a payable of 500 with a
        // balance of 300 on a wallet that cannot be recharged refreshes balances. A rechargeable
        // wallet goes on to connect.
        double totalAmount = order.getPayableAmount();
        boolean isSufficientBalancePresent = method.isSufficientBalancePresent(totalAmount);
        // Neither enough balance nor rechargeable: refresh the balances
        if (!isSufficientBalancePresent && !method.isRechargeable) {
            refreshBalance();
            return;
        }

        connectWalletForOrder(method, order);
    }

    @Override
    public void onMethodBalanceFailed(UserPaymentMethod method) {
        refreshBalance();
    }

    @Override
    public void onPaymentError(VolleyError error) {
        if (sb()) {
            return;
        }

        navigator.hideLoader();
        // The error handler's message is kept for the result. A NoConnectionError sends no payment
        // result, so only the loader is hidden and the error handled.
        String defaultErrorMsg = ErrorHandler.handleError(error, true);
        boolean internetIssue = error instanceof NoConnectionError;

        if (!internetIssue) {
            int errorCode = ErrorHandler.getErrorCode(error);
            navigator.onPaymentResult(false, session.getOrder(), currentPaymentCode, errorCode, defaultErrorMsg);
        }
    }

    @Override
    public void onPaymentCompleted(Order order) {
        navigator.showLoader();
        OrderAmountCalculator calculator = new OrderAmountCalculator();
        // The calculator picks the message from the order's calculated amount against the payable
        // amount. Success completion runs after the message, with 2500 as the delay argument.
        int messageRes = calculator.getResultMessageRes(order, calculator.calculateAmount(order), getPayableAmount());
        navigator.showMessageThen(messageRes, () -> completePayment(true, order, currentPaymentCode, false), 2500);
    }

    @Override
    public void onWizardMembershipPurchase(WizardMembershipSubOrder order, String message) {
        navigator.showWizardMembershipSheet(order, message, new MembershipCallbacks.Listener() {
            @Override
            public void onSuccess() {
                // Membership purchase success completes the payment with the session's order.
                // Failure shows the membership error and leaves the page open.
                completePayment(true, session.getOrder(), currentPaymentCode, false);
            }

            @Override
            public void onFailure(String error) {
                navigator.showMembershipError(error);
                analytics.trackMembershipFailed();
            }
        });
    }

    @Override
    public void onCouponApplied(OrderCoupon coupon) {
        // The coupon updates the CTA provider, the page config and the rebuilt option sections.
        // Only pageConfigChannel is published here.
        ctaProvider.applyCoupon(coupon);
        ctaProvider.updatePageConfig(pageState.pageConfig);
        fillOptions(pageState.pageConfig);
        pageConfigChannel.setValue(pageState.pageConfig);
    }

    @Override
    public void fetchCardDetails(String provider, int cardId, String cardType) {
        interactor.requestCardDetails(provider, cardId, cardType, this);
    }

    @Override
    public void checkBalance(String code, long methodId, boolean hasVerifiedWallet) {
        // A method id of -1, or a wallet already verified, skips the balance fetch. The retry view
        // is shown and the payment is tracked as failed.
        if (methodId == -1L || hasVerifiedWallet) {
            navigator.showRetryView();
            analytics.trackPaymentResult(false, session.getOrder(), code, session.getPaymentConfig().isBookingFlow());
            return;
        }

        navigator.showProgressMessage(R.string.checking_balance);
        // On success, chargeWallet pays only if the fetched balance covers the payable amount. A
        // cancel only hides the loader. Both callbacks do nothing when sb() returns true.
        navigator.createPaymentUtility(false).fetchWalletBalance(methodId, new UserPaymentUtility.PaymentListener() {
            @Override
            public void onPaymentSuccess(IUserPaymentMethod method) {
                if (sb()) {
                    return;
                }
                navigator.hideLoader();
                chargeWallet(method);
            }

            @Override
            public void onPaymentCancelListener() {
                if (sb()) {
                    return;
                }
                navigator.hideLoader();
            }
        });
    }

    @Override
    public void startVerifyCallback(String callbackType, String requestType, String requestData) {
        navigator.showLoader();
        // Passes this presenter to the Amazon Pay handler along with the callback data, after
        // showing the loader.
        navigator.getAmazonPayHandler().processCallback(callbackType, requestType, requestData, this);
    }

    @Override
    public void onMethodSelected(UserPaymentMethod method) {
        // Wallet selection resets all other selection fields. With order creation the aggregator
        // is fixed at 1; without it Amazon Pay is charged directly. Initiation is tracked in both
        // cases.
        currentPaymentCode = method.getKey();
        paymentParams = null;
        paymentsMetadata = null;
        selectedMethod = method;
        payLaterInfo = null;
        if (session.getPaymentConfig().isOrderCreationRequired()) {
            RequestParams params = this.paymentParams;
            boolean storeCardSelected = params != null && params.containsKey("stored_card");
            boolean walletPaymentSelected = selectedMethod != null;
            navigator.showLoader();
            session.createOrder(1, storeCardSelected,
                    walletPaymentSelected, currentPaymentCode, selectedMethod, paymentsMetadata,
                    currentScreen, null);
        } else {
            startAmazonPay(method);
        }
        analytics.trackPaymentInitiated(currentPaymentCode, currentScreen);
    }

    @Override
    public void onGatewayResult(GatewayResult result) {
        if (result == null) {
            return;
        }

        // The status must be exactly "SUCCESS" for the payment to be verified against the
        // session's order id. Any other status shows the retry view.
        if ("SUCCESS".equals(result.getStatus())) {
            verifyWithOrder(currentPaymentCode, false, session.getOrderId());
        } else {
            navigator.showRetryView();
        }
    }

    public final void verifyWithOrder(String mCode, boolean isHybrid, String orderId) {
        // Type 1001 metadata includes the order id, so onPaymentVerificationInitiated verifies
        // against that order.
        showVerification(new PaymentVerificationMetaData(isHybrid, mCode, orderId, 1001));
    }

    public final PreferredPaymentViewConfig buildPreferredConfig(List<StoredCard> cards,
                                                                 PoliciesListModel policiesListModel) {

        PreferredPaymentViewConfig config = new PreferredPaymentViewConfig();
        List<StoredCardOption> options = null;
        // Example: two stored cards with a CC option present give a header pluralised for 2 and
        // three entries, the two cards plus an "add new card" entry. With no cards, storedCards
        // stays null and no header is set.
        if (!CollectionUtils.isEmpty(cards)) {
            options = new ArrayList<>();
            for (int i = 0; i < cards.size(); i++) {
                StoredCardOption o = fetchStoredCardOption(i, cards.get(i), getFormattedAmount());
                o.policies = policiesListModel;
                options.add(o);
            }

            config.header = ResourceUtils.formatQuantityString(R.plurals.your_saved_cards, options.size(),
                    new Object[]{Integer.valueOf(options.size())});

            // Entry for adding a new card
            if (findCreditDebitOption() != null) {
                StoredCardOption o = new StoredCardOption();
                o.isAddNewCard = true;
                options.add(o);
            }
        }

        config.storedCards = options;
        return config;
    }

    public final void fillOptions(PaymentPageConfig model) {
        // Both sections are always replaced with new empty ones once modes exist, even if the mode
        // list is null. Callers that publish afterwards therefore send empty sections instead of
        // stale ones.
        if (availablePaymentModes == null) {
            return;
        }

        // Default modes
        model.defaultOptions = new PaymentOptionsSection();
        model.defaultOptions.options = new ArrayList<>();

        // The rest of payment modes
        pageState.otherOptions = new PaymentOptionsSection();
        pageState.otherOptions.options = new ArrayList<>();

        removePhonePeIfMissing();

        if (availablePaymentModes.paymentModes == null) {
            return;
        }

        boolean hasOthers = false;
        boolean hasOffer = false;

        PaymentOptionBuilder builder = new PaymentOptionBuilderImpl();

        for (PaymentMode mode : availablePaymentModes.paymentModes) {
            PaymentOptionVM vm = builder.build(mode, availablePaymentModes.policiesListModel);

            // Modes of type "upm" become wallets. Unlinked ones show the link action, and the CTA
            // provider fills in balances only for linked wallets whose balance has arrived.
            if ("upm".equalsIgnoreCase(mode.type)) {
                UserPaymentMethod wallet = new IUserPaymentMethod(mode);
                vm.userPaymentMethod = wallet;
                vm.showLinkWallet = !wallet.isConnectedAndVerified();

                if (wallet.isConnectedAndVerified() && mode.balanceUpdated) {
                    ctaProvider.updateBalance(vm, mode);
                }
            }

            if ("UPI_RAZOR".equalsIgnoreCase(mode.mode) ||
                    "googlepay".equalsIgnoreCase(mode.mode)) {
                // UPI_RAZOR and googlepay need an eligibility result. While it is unknown the
                // option is disabled and a fetch starts. Ineligible modes are skipped entirely, so
                // they appear in neither section. Eligible ones are enabled with no balance text.
                PaymentModeEligibility eligibility = mode.eligibility;
                if (eligibility == null) {
                    vm.isDisabled = true;
                    vm.balanceText = ResourceUtils.getString(R.string.checking_eligibility);
                    fetchEligibility(mode.mode, mode.metadata);
                } else if (!eligibility.eligible) {
                    vm.isDisabled = true;
                    vm.balanceText = ResourceUtils.getString(R.string.not_eligible);
                    continue;
                } else {
                    vm.isDisabled = false;
                    vm.balanceText = "";
                }
            }

            // Each option's index is its position in its own section. For example, CC and NB in
            // "default" plus a wallet elsewhere give default [CC 0, NB 1] and others [wallet 0].
            if ("default".equals(mode.category)) {
                vm.index = model.defaultOptions.options.size();
                model.defaultOptions.options.add(vm);

            } else {
                hasOffer = hasOffer || mode.offer;
                vm.canShowBottomOffer = mode.offer && !StringUtils.isEmpty(mode.offerDescription);
                vm.index = pageState.otherOptions.options.size();
                pageState.otherOptions.options.add(vm);
                hasOthers = true;
            }
        }

        // When any non-default mode exists, an Others entry is appended at the end of the default
        // section, indexed by that section's size (2 in the example above). It is marked when any
        // of those modes has an offer.
        if (hasOthers) {
            PaymentOptionVM vm = builder.buildOthersOption(availablePaymentModes.otherName,
                    availablePaymentModes.othersTitle, model.defaultOptions.options.size(), hasOffer);
            model.defaultOptions.options.add(vm);
        }

        model.formattedAmount = getFormattedAmount();
    }

    public final void fetchEligibility(String type, RequestParams params) {
        // The check runs on a background thread. Its result comes back through onEligibilityResult
        // with a fixed type string. Types other than the two handled ones do nothing.
        MainThread.getInstance().runInBackground(() -> {
            if ("UPI_RAZOR".equalsIgnoreCase(type)) {
                navigator.checkUpiEligibility(result ->
                        onEligibilityResult("UPI_RAZOR", result));

            } else if ("googlepay".equalsIgnoreCase(type)) {
                navigator.checkGooglePayEligibility(params, result ->
                        onEligibilityResult("googlepay", result));
            }
        });
    }

    @Override
    public void onErrorCode(int error, VolleyError e) {
        // Only error 104 is handled: the progress dialog is hidden and the error shown. Other
        // codes are ignored.
        switch (error) {
            case 104:
                navigator.hideProgressDialog();
                ErrorHandler.showError(e);
                break;
            default:
                break;
        }
    }

    public void onEligibilityResult(String type, final PaymentModeEligibility result) {
        if (pageState == null || availablePaymentModes == null ||
                CollectionUtils.isEmpty(availablePaymentModes.paymentModes)) {
            return;
        }

        PaymentPageConfig config = pageState.pageConfig;
        boolean notify = false;

        // Only the first mode of the matching type, ignoring case, whose stored eligibility
        // differs from the result is updated. An equal result is skipped, so repeated answers
        // cause no republish.
        for (PaymentMode m : availablePaymentModes.paymentModes) {
            if (StringUtils.isEmpty(m.mode) || !type.equalsIgnoreCase(m.mode) ||
                    result.equals(m.eligibility)) {
                continue;
            }

            notify = true;
            m.eligibility = result;
            if ("default".equals(m.category)) {
                updateOption(m, config.defaultOptions.options);
            } else {
                updateOption(m, pageState.otherOptions.options);
            }

            break;
        }

        if (view == null || !notify) {
            return;
        }

        // Results can arrive off the main thread, so the section channels are published on the
        // main thread.
        MainThread.getInstance().runOnMain(() -> {
            optionsChannel.setValue(pageState.pageConfig.defaultOptions);
            othersChannel.setValue(pageState.otherOptions);
        });
    }

    /**
     * Updates the first option whose code matches the mode. An ineligible option is removed from
     * the list. The break right after removal keeps the for-each loop from advancing over the
     * changed list.
     */
    public final void updateOption(PaymentMode mode, List<PaymentOptionVM> options) {
        for (PaymentOptionVM vm : options) {
            if (StringUtils.isEmpty(vm.code) || !vm.code.equalsIgnoreCase(mode.mode)) {
                continue;
            }

            PaymentModeEligibility eligibility = mode.eligibility;
            if (eligibility == null) {
                vm.isDisabled = true;
                vm.balanceText = ResourceUtils.getString(R.string.checking_eligibility);
                fetchEligibility(mode.mode, mode.metadata);
            } else if (eligibility.eligible) {
                vm.isDisabled = false;
                vm.balanceText = "";
            } else {
                vm.isDisabled = true;
                vm.balanceText = ResourceUtils.getString(R.string.not_eligible);
                options.remove(vm);
            }
            break;
        }
    }

    @Override
    public void onTopUpCompleted(boolean success, int resultCode, String paymentCode) {
        // Starts a non-hybrid verification for the given payment code, without an order id.
        startVerification(paymentCode, false);
    }

    @Override
    public void connectWalletWithKey(UserPaymentMethod method, String key) {
        // A null method is ignored. Otherwise the selection is reset to this wallet and the key is
        // sent to the payment utility for gateway verification.
        if (method == null) {
            return;
        }

        currentPaymentCode = method.getKey();
        paymentParams = null;
        paymentsMetadata = null;
        this.selectedMethod = method;
        navigator.createPaymentUtility(false).verifyWithGateway(method, key);
    }

    @Override
    public void onWalletSelected(IUserPaymentMethod method) {
        currentPaymentCode = method.getKey();
        paymentParams = null;
        paymentsMetadata = null;
        selectedMethod = method;
        payLaterInfo = null;

        if (session.getPaymentConfig().isOrderCreationRequired()) {
            RequestParams params = this.paymentParams;
            boolean storeCardSelected = params != null && params.containsKey("stored_card");
            boolean walletPaymentSelected = selectedMethod != null;
            navigator.showLoader();
            session.createOrder(1, storeCardSelected,
                    walletPaymentSelected, currentPaymentCode, selectedMethod, paymentsMetadata,
                    currentScreen, null);
        } else {
            navigator.createPaymentUtility(false).payOrder(session.getOrder(), new IUserPaymentMethod(method));
        }
        analytics.trackPaymentInitiated(currentPaymentCode, currentScreen);
    }

    @Override
    public void payWithCard(int position, String cvv, PayLaterPaymentInfo info,
                            PaymentOptionListener listener) {
        this.optionListener = listener;
        // Checks run in order: the card must exist, tb must accept the CVV, and the expiry must be
        // valid for the pay-later info and the check-in date. The payment starts only after all
        // three pass.
        StoredCard card = CollectionUtils.getItem(position, availablePaymentModes.storedCards);
        if (card == null) {
            return;
        }

        if (!tb(card, cvv)) {
            navigator.showMessage(ResourceUtils.getString(R.string.please_enter_valid_cvv));
            return;
        }

        // Built as month, dash, year to match the "MM-yyyy" pattern given below. For example,
        // month "07" and year "2027" give "07-2027".
        String expiry = card.cardExpMonth + "-" + card.cardExpYear;
        if (!PayLaterOptionModelKt.datesValidForPayment(info, expiry, session.getCheckInDate(),
                "MM-yyyy")) {
            analytics.trackInvalidCardDates();
            navigator.showInvalidCardDatesError();
            return;
        }

        startPaymentByCode(ub(card.cardType), vb(cvv, card, null, null),
                wb(card), availablePaymentModes.getPaymentAggregator(), info);
        analytics.trackStoredCardPayment(position);
    }

    @Override
    public void payWithMetadata(String mode, RequestParams params, PayLaterPaymentInfo info,
                                PaymentOptionListener listener) {
        // Starts a payment by the given mode with the caller's params, no metadata and the loaded
        // aggregator.
        this.optionListener = listener;
        startPaymentByCode(mode, params, null, availablePaymentModes.getPaymentAggregator(), info);
    }

    @Override
    public void onApayError(APayError apayError, boolean cancelled) {
        // A cancellation shows the authorization-denied message. Known error types map to their
        // own messages, and any other type shows the waiting message.
        if (cancelled) {
            navigator.showError(R.string.apay_authorization_denied);
        } else if (apayError != null) {
            switch (apayError.getErrorType()) {
                case AUTH_ERROR:
                    navigator.showError(R.string.apayerror_auth_message);
                    break;
                case APAY_ERROR:
                    navigator.showError(R.string.apayerror);
                    break;
                case LOW_MEMORY:
                    navigator.showError(R.string.apayerror_low_memory);
                    break;
                default:
                    navigator.showError(R.string.waitingMessage);
                    break;
            }
        }
    }

    @Override
    public void onModelReceived(PaymentResponseModel model) {
        // Only type 1 orders keep the response. showVerification reads it back for the same order
        // type.
        if (session.getOrder().getType() == 1) {
            ((GatewaySession) session).setLastPaymentResponse(model);
        }
    }

    public final void handleVerification(PaymentVerificationMetaData meta, Order freshOrder,
                                         boolean isSuccessful) {
        hideLoader();

        // The loader is hidden first, so a null order still clears it.
        if (freshOrder == null) {
            return;
        }

        OrderAmountCalculator calculator = new OrderAmountCalculator();
        double freshTotalAmount = calculator.calculateAmount(freshOrder);

        // Fails only for a successful verification of a type 1 order outside the booking flow
        // whose calculated amount does not match the payable amount. Terminated verifications pass
        // false and always take the paid path.
        if (isSuccessful && freshOrder.getType() == 1 &&
                !session.getPaymentConfig().isBookingFlow() &&
                calculator.isAmountMismatch(freshOrder, freshTotalAmount, getPayableAmount())) {
            boolean done = completePayment(false, freshOrder,
                    meta != null ? meta.getPaymentType() : null, false);
            if (!done) {
                CollectionUtils.showToast(ResourceUtils.getString(R.string.payment_failed));
            }
            handleFailedOrder(freshOrder);

        } else {
            if (meta != null && meta.b()) {
                GodelTracker.getInstance().trackPaymentStatus(getOrderId(), GodelTracker.SUCCESS);
            }
            // The order is marked paid in the session before success navigation. The Godel tracker
            // records success only when meta.b() is true.
            session.onOrderPaid(freshOrder);

            new OrderNavigator().onOrderSuccess(freshOrder, currentPaymentCode);
        }
    }

    /**
     * Tracks the event according to provided action type
     */
    @Override
    public void onTrackAction(int actionType, int resultStatus) {
        analytics.trackAction(actionType, resultStatus);
    }

    @Override
    public void onPoliciesShown(PoliciesListModel model) {
        navigator.showPolicies(model);
        analytics.trackPoliciesShown();
    }

    @Override
    public void sendCallback(PaymentCallbackRequest request) {
        if (request == null) {
            return;
        }

        interactor.sendPaymentCallback(request.toJson(), null);
    }

    @Override
    public void sendCallbackResponse(String transactionId, String gatewayToken,
                                     PaymentErrorInfo errorInfo,
                                     PaymentCallbackType type) {
        // gateway_token and gateway_response are added only when present. With neither, the
        // callback carries an empty gateway map.
        HashMap<String, String> gatewayInfo = new HashMap<>();
        if (gatewayToken != null) {
            gatewayInfo.put("gateway_token", gatewayToken);
        }
        if (errorInfo != null) {
            gatewayInfo.put("gateway_response", errorInfo.toString());
        }

        PaymentCallbackRequest request = new PaymentCallbackRequest(transactionId, type,
                new PaymentCallbackObject(null, null, null, gatewayInfo));
        sendCallback(request);
    }
}
