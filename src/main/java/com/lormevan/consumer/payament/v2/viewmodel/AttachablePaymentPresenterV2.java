/*
 * Presenter for a payment list attached to another screen. It takes payment-mode data, picks the
 * first option that passes filtering (the Google Pay check, UPI mapping and helper validation),
 * and while started it reports selections to the view instead of paying at once. Control runs from
 * onPaymentModeData, through an optional asynchronous Google Pay check, to applyPaymentModes and
 * then applySelectedPayment, handleSelectedOption and applySelectedOption. It ends in
 * ensureValidSelection, which updates selectedPaymentMode in the background and then notifies the
 * view on the main thread. Wallet and "simpl" selections may first wait for a lazy CTA fetch;
 * onLazyWalletsResponse then applies ENABLE/DISABLE eligibility, falls back to another option and
 * shows badges. The started and deferredSelection flags decide whether calls select, forward to
 * the view, or defer to the superclass.
 */
package com.lormevan.consumer.payament.v2.viewmodel;

import android.os.Bundle;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Badge;
import com.lormevan.consumer.api.model.Bank;
import com.lormevan.consumer.api.model.BinMappings;
import com.lormevan.consumer.api.model.IUserPaymentMethod;
import com.lormevan.consumer.api.model.UserPaymentMethod;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;
import com.lormevan.consumer.hotel_v2.model.common.CTARequest;
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData;
import com.lormevan.consumer.payament.interactors.PaymentInteractor;
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo;
import com.lormevan.consumer.payament.model.PreferredModeAdditionalData;
import com.lormevan.consumer.payament.v2.models.AddCardConfigData;
import com.lormevan.consumer.payament.v2.models.AddCardItemConfig;
import com.lormevan.consumer.payament.v2.models.GenericPaymentOptionData;
import com.lormevan.consumer.payament.v2.models.GenericPaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.InvalidItemConfig;
import com.lormevan.consumer.payament.v2.models.NetBankingItemConfig;
import com.lormevan.consumer.payament.v2.models.NetBankingPaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentOptionEligibility;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentWalletsLazyResponse;
import com.lormevan.consumer.payament.v2.models.UpiRazorPayOptionItemConfig;
import unnamed.JsonUtils;
import com.lormevan.consumer.payament.v2.models.WalletsPaymentOptionItemConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import unnamed.AdditionalData;
import unnamed.BackgroundTasks;
import unnamed.CardValidator;
import unnamed.CollectionUtils;
import unnamed.CommonUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EventsManager;
import unnamed.Helper;
import unnamed.HelperBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import unnamed.Navigator;
import kotlin.Pair;
import unnamed.PaymentOptionSource;
import unnamed.PaymentScreen;
import unnamed.PaymentFlowShowData;
import unnamed.PaymentHelper;
import unnamed.PaymentOptionFinder;
import unnamed.RequestParams;
import unnamed.ResourceUtils;
import unnamed.TaskExecutor;
import unnamed.UpiRazorPayMapper;
import unnamed.UrlEncoder;
import unnamed.ValueListener;
import unnamed.ValueUtils;
import unnamed.WalletHelper;

public final class AttachablePaymentPresenterV2 extends PaymentPresenterV2 implements IAttachablePaymentPresenter,
        PaymentInteractor.Listener {

    /**
     * Runs updateSelectedPaymentMode in the background and then notifies the view on the main
     * thread for every ensureValidSelection call.
     */
    public final TaskExecutor taskManager;
    /**
     * Set from the mode data's lazy-data CTA and fetched by triggerLazyCta or storeAndRequestCta.
     * A null lazy CTA in new data keeps the stored one, and the field is reset to null at the end
     * of a processed wallets response.
     */
    public CTA lazyCta;
    /**
     * Option list stored by applyPaymentModes. onLazyWalletsResponse uses it to find the current
     * option's index and to look for a fallback, and selectPreferredConfig compares against its
     * first element. It is cleared after a processed wallets response.
     */
    public List<? extends PaymentOptionItemConfig> paymentModeList;
    /**
     * Current option. It is set by applySelectedPayment and applySelectedOption, and
     * ensureValidSelection replaces it with an InvalidItemConfig when it is null or not
     * pay-enabled.
     */
    public PaymentOptionItemConfig selectedPaymentOption;
    /**
     * Last mode data accepted by onPaymentModeData, read by selectPreferredConfig to decide the
     * preferred multi-mode case.
     */
    public PaymentModeData paymentModeData;
    /**
     * Copied from selectedPaymentOption in the background step of ensureValidSelection, so it can
     * briefly lag behind the selected option.
     */
    public String selectedPaymentMode;
    /**
     * Set by start and cleared only by onPaymentViewDetach. While it is true, launchPaymentIntent
     * proceeds and the pay entry points select options instead of running the superclass payment
     * flow.
     */
    public boolean started;

    /**
     * flag telling if user has selected payment option
     */
    public boolean optionSelected;

    /**
     * result of the Google Pay eligibility check
     */
    public boolean googlePayEligible;

    /**
     * when true, user selections are forwarded to the view instead of being applied directly
     */
    public boolean deferredSelection;
    /**
     * Option passed to selectOption. For add-card selections, applySelectedPayment swaps it in
     * when its card number is supported. handleSelectedOption resets it to null.
     */
    public PaymentOptionItemConfig selectedConfig;
    /**
     * Maps each lower-cased payment mode to its eligibility type, such as "ENABLE" or "DISABLE",
     * from the last wallets response. applySelectedOption treats an empty map as "eligibility not
     * yet known". The map is cleared at the end of a processed wallets response.
     */
    public HashMap<String, String> eligibilityTypes = new HashMap<>();

    /**
     * Optional; every badge in onLazyWalletsResponse is shown only when this has been set.
     */
    public EventsManager eventsManager;

    /**
     * Created on first use by HelperFactory and shared by every filterPaymentOption call, so its
     * validation result belongs to the most recent validate call.
     */
    public final Lazy helperLazy = LazyKt.lazy(HelperFactory.INSTANCE);
    /**
     * Registered for event key 1 in the constructor and removed in stop. For each non-null index
     * it selects the matching option only when that option is single-click.
     */
    public final ValueListener<Integer> paymentIndexListener;

    public final PaymentHelper getHelper() {
        return (PaymentHelper) helperLazy.getValue();
    }

    // Default-argument constructor: mask value 4 falls back to the shared task manager
    public AttachablePaymentPresenterV2(PaymentInteractor paymentInteractor,
            Navigator navigator,
            TaskExecutor taskManager,
            int defaultsMask,
            DefaultConstructorMarker marker) {
        // Only bit 4 is tested, so a mask of 5 or 12 also ignores the passed taskManager, while a
        // mask of 0 or 3 keeps it.
        this(paymentInteractor, navigator, (defaultsMask & 4) != 0 ? BackgroundTasks.getInstance() : taskManager);
    }

    public AttachablePaymentPresenterV2(PaymentInteractor paymentInteractor,
            Navigator navigator,
            TaskExecutor taskManager) {
        // The navigator is cast to PaymentScreen, so a navigator of another type fails here with a
        // ClassCastException.
        super(paymentInteractor, (PaymentScreen) navigator);
        this.taskManager = taskManager;
        paymentIndexListener = new ValueListener<Integer>() {
            @Override
            public void onValue(Integer value) {
                // A null index is ignored.
                if (value == null) {
                    return;
                }
                // Looks the index up in the current page response. When nothing is found,
                // isTrueSafe receives null and nothing is selected.
                PaymentOptionItemConfig optionItemConfig = new PaymentOptionFinder<>(pageResponse).findByIndex(value);
                if (ValueUtils.isTrueSafe(optionItemConfig != null ? optionItemConfig.isSingleClick() : null)) {
                    selectOption(optionItemConfig);
                }
            }
        };
        eventDispatcher.register(1, paymentIndexListener);
    }

    public final void setEventsManager(EventsManager eventsManager) {
        Intrinsics.checkNotNullParameter(eventsManager, "eventsManager");
        this.eventsManager = eventsManager;
    }


    /**
     * Controls whether selectOption forwards to the view or applies the option. It also controls
     * whether onPaymentModeData still accepts new data once an option has been chosen.
     */
    public final void setDeferredSelection(boolean eligible) {
        deferredSelection = eligible;
    }

    /**
     * Coupons are never offered by this presenter.
     */
    @Override
    public boolean shouldShowCoupons() {
        return false;
    }

    @Override
    public PaymentOptionItemConfig getSelectedPaymentOption() {
        return selectedPaymentOption;
    }

    @Override
    public String getSelectedPaymentMode() {
        return selectedPaymentMode;
    }

    @Override
    public void launchPaymentIntent() {
        // Before start, or after detach, the intent is not launched at all, not even by the
        // superclass.
        if (started) {
            super.launchPaymentIntent();
        }
    }

    @Override
    public void showDialogWithBundle(boolean showDialog, Bundle bundle) {
        super.showDialogWithBundle(showDialog, bundle);
        // Clears the flag set by onPaymentAmountReady, so isOptionSelected and isPaymentInProgress
        // report false after a dialog is shown.
        optionSelected = false;
    }

    /**
     * The view may receive an InvalidItemConfig here, but never a null option once
     * ensureValidSelection has run.
     */
    private void notifyPaymentSelected() {
        paymentView.onPaymentOptionSelected(selectedPaymentOption);
    }

    private void updateSelectedPaymentMode() {
        if (selectedPaymentOption != null) {
            selectedPaymentMode = selectedPaymentOption.getPaymentMode();
        }
    }

    @Override
    public void onPaymentViewDetach() {
        started = false;
    }

    /**
     * Setting started after super.start switches the pay entry points into selection mode.
     */
    @Override
    public void start() {
        super.start();
        started = true;
    }

    @Override
    public void stop() {
        super.stop();
        // Removes the index listener registered in the constructor; started is left unchanged
        // here.
        eventDispatcher.unregister(1, paymentIndexListener);
    }

    @Override
    public void onPaymentModeData(PaymentModeData modeData) {
        Intrinsics.checkNotNullParameter(modeData, "data");
        // Once an option is selected, new mode data is dropped unless deferredSelection is set.
        // With no selection, the data is always accepted.
        if (!ValueUtils.isNull(selectedPaymentOption)) {
            if (!deferredSelection) {
                return;
            }
        }
        paymentModeData = modeData;
        final CTA loadCta = modeData.getLazyDataCta();
        if (loadCta != null) {
            lazyCta = loadCta;
        }

        // Check google pay eligibility only when it is not already known
        if (googlePayEligible || !checkGooglePayEligibility(modeData)) {
            applyPaymentModes(modeData);
        }
        // The change-mode CTA is shown even while an asynchronous Google Pay check is still
        // pending.
        CTA cta = modeData.getChangeModeCta();
        if (cta != null) {
            showChangeModeCta(cta);
        }
    }

    /**
     * Returns true only when the list holds a generic "googlepay" option with data and metadata.
     * In that case the check starts through paymentScreen, and its callback stores the result in
     * googlePayEligible before applying the modes. A null list, no such option, or missing data or
     * metadata returns false and starts nothing.
     */
    public final boolean checkGooglePayEligibility(final PaymentModeData modeData) {
        boolean checkGooglePayEligibility = true;
        List<PaymentOptionItemConfig> paymentModeList = modeData.getPaymentModeList();
        if (paymentModeList != null) {
            // Only the first generic "googlepay" option in list order is checked.
            PaymentOptionItemConfig
                    paymentOptionItemConfig =
                    paymentModeList.stream()
                            .filter(config -> ((config instanceof GenericPaymentOptionItemConfig) && Intrinsics.areEqual(
                                    config.getPaymentMode(),
                                    "googlepay")))
                            .findFirst()
                            .orElse(null);
            if (paymentOptionItemConfig != null) {
                GenericPaymentOptionData data = null;
                if (paymentOptionItemConfig instanceof GenericPaymentOptionItemConfig) {
                    data = ((GenericPaymentOptionItemConfig) paymentOptionItemConfig).getData();
                }
                if (data != null) {
                    RequestParams metaData = data.getMetaData();
                    if (metaData != null) {
                        paymentScreen.checkGooglePayEligibility(
                                metaData, eligibility -> {
                                    this.googlePayEligible = eligibility.eligible;
                                    applyPaymentModes(modeData);
                                });
                        return checkGooglePayEligibility;
                    }
                }
            }
        }
        checkGooglePayEligibility = false;
        return checkGooglePayEligibility;
    }

    public final void applyPaymentModes(final PaymentModeData modeData) {
        // Uses the first option in list order that survives filterPaymentOption. If none does, the
        // single configured payment mode is filtered instead, which can still give null.
        PaymentOptionItemConfig paymentModeConfig = findFirstEligibleOption(modeData.getPaymentModeList());
        paymentModeConfig = paymentModeConfig == null ? filterPaymentOption(modeData.getPaymentMode()) : paymentModeConfig;
        // The list is stored before selection so that the wallet fallback and preferred-mode
        // checks downstream see it.
        paymentModeList = modeData.getPaymentModeList();
        // A null config makes applySelectedPayment reapply the current selectedPaymentOption.
        applySelectedPayment(paymentModeConfig);
    }

    /**
     * Select the provided Payment Option to pay
     *
     * @param paymentMethodConfig - Option selected to pay
     * @param callback - callback passed on to the default handling
     */
    @Override
    public void selectPaymentOption(PaymentOptionItemConfig paymentMethodConfig, PaymentOptionSource callback) {
        // While started, single-click options are only selected, not paid. Other options, or any
        // option before start, go to the superclass with the callback.
        Intrinsics.checkNotNullParameter(paymentMethodConfig, "paymentMethodConfig");
        if (started && paymentMethodConfig.isSingleClick()) {
            selectOption(paymentMethodConfig);
        } else {
            super.selectPaymentOption(paymentMethodConfig, callback);
        }
    }

    /**
     * Select payment option according to the user input
     *
     * @param config - config object that will hold the final selected item for payment
     */
    public final void selectOption(PaymentOptionItemConfig config) {
        // Stored before applying so applySelectedPayment can use it for the add-card card-number
        // check.
        selectedConfig = config;
        if (deferredSelection) {
            if (config != null) {
                // The loader flag is on only while the view handles onPaymentConfigSelected and is
                // switched off right after. A null config in deferred mode reaches the view only
                // through refreshView.
                config.setShowLoader(true);
                paymentView.onPaymentConfigSelected(config);
                config.setShowLoader(false);
            }
        } else {
            this.applySelectedPayment(config);
        }
        // The view is refreshed in both branches, including for a null config.
        this.paymentView.refreshView();
    }

    /**
     * Forwards the option to the view with the loader off. This happens only for preferred
     * multi-mode data and only when the option differs from the first element of paymentModeList,
     * so the first option is not re-forwarded.
     */
    public final void selectPreferredConfig(PaymentOptionItemConfig paymentOptionItemConfig) {
        final PaymentModeData modeData = paymentModeData;
        if (modeData != null && isPreferredMultiMode(modeData)) {
            if (!Intrinsics.areEqual(paymentOptionItemConfig, paymentModeList != null ? paymentModeList.get(0) : null)) {
                if (paymentOptionItemConfig != null) {
                    paymentOptionItemConfig.setShowLoader(false);
                    paymentView.onPaymentConfigSelected(paymentOptionItemConfig);
                }
            }
        }
    }

    /**
     * True only when the response is preferred, its list has at least two entries, and
     * deferredSelection is set. For example, a preferred response with one entry, or with three
     * entries but deferredSelection off, gives false.
     */
    public final boolean isPreferredMultiMode(PaymentModeData modeData) {
        boolean isPreferred = ValueUtils.isTrue(modeData.isPreferredResponse()) && modeData.getPaymentModeList() != null;
        return isPreferred && ValueUtils.intOrZero(
                modeData.getPaymentModeList() != null
                        ? modeData.getPaymentModeList().size(): null) >= 2 && deferredSelection;
    }

    /**
     * Will try to respond back to user with valid payment method asap
     */
    public final void ensureValidSelection() {
        // A null or pay-disabled selection becomes an InvalidItemConfig, so the view is never
        // handed null. The selected mode is updated first on a background task, and the view is
        // told afterwards on the main thread.
        if (selectedPaymentOption == null || !selectedPaymentOption.isPayEnabled()) {
            // The replacement happens on the caller's thread, before the background task reads the
            // option.
            selectedPaymentOption = new InvalidItemConfig(null, 1, null);
        }
        // Each call builds and executes a new task, so repeated calls notify the view repeatedly.
        taskManager.createTask()
                .runInBackground(this::updateSelectedPaymentMode)
                .runOnMain(() -> notifyPaymentSelected())
                .execute();
    }

    /**
     * Applies the lazily loaded wallet eligibility to a selected wallet or "simpl" option, falls
     * back to another option when the current mode is DISABLE, shows badges, and updates the
     * wallet helper.
     */
    @Override
    public void onLazyWalletsResponse(PaymentWalletsLazyResponse walletResponse) {
        if (walletResponse == null) {
            return;
        }
        // Other selection types return early. That skips the wallet-helper update and the cleanup
        // at the end, so paymentModeList, lazyCta and eligibilityTypes are kept.
        if (!(selectedPaymentOption instanceof WalletsPaymentOptionItemConfig)
                && !(selectedPaymentOption instanceof GenericPaymentOptionItemConfig
                && Intrinsics.areEqual("simpl", selectedPaymentOption != null ? selectedPaymentOption.getPaymentMode() : null))) {
            return;
        }
        List<PaymentOptionEligibility> optionsData = walletResponse.getEligibilityOptionsData();
        if (optionsData != null) {
            // Both maps share the same lower-cased keys. eligibilityTypes is replaced, not merged
            // with earlier data.
            HashMap<String, PaymentOptionEligibility> eligibilityHashMap = buildEligibilityMap(optionsData);
            eligibilityTypes = buildEligibilityTypeMap(optionsData);
            String paymentMode = selectedPaymentOption != null ? selectedPaymentOption.getPaymentMode() : null;
            // Lower-cased with the default locale to match the map keys built above.
            String lowerCase = paymentMode != null ? paymentMode.toLowerCase(Locale.getDefault()) : null;
            if (eligibilityHashMap.containsKey(lowerCase) && Intrinsics.areEqual(
                    "DISABLE",
                    eligibilityTypes.get(lowerCase))) {
                // The index is -1 when the list is null or does not contain the selected option,
                // and then no locking badge is shown.
                int indexOfCurrent = ValueUtils.intOrDefault(
                        paymentModeList != null ? CollectionsKt.indexOf(paymentModeList, selectedPaymentOption) : null,
                        -1);
                if (indexOfCurrent >= 0) {
                    PaymentOptionItemConfig currentOption =
                            paymentModeList != null ? paymentModeList.get(indexOfCurrent) : null;
                    AdditionalData preferredModeAdditionalData =
                            currentOption != null
                                    ? currentOption.getAdditionalData()
                                    : null;
                    // Only RequestParams additional data can be decoded into
                    // PreferredModeAdditionalData, which carries the locking error message shown
                    // in a crimson badge.
                    RequestParams disableRequestParams = preferredModeAdditionalData instanceof RequestParams
                            ? (RequestParams) preferredModeAdditionalData
                            : null;
                    if (disableRequestParams != null) {
                        PreferredModeAdditionalData disabledModeAdditionalData = UrlEncoder.decodeParams(disableRequestParams, PreferredModeAdditionalData.class);
                        if (disabledModeAdditionalData != null) {
                            final String errorMessage = disabledModeAdditionalData.getModeLockingErrorMessage();
                            if (errorMessage != null && eventsManager != null) {
                                eventsManager.showBadge(
                                        39,
                                        new Badge(
                                                CommonUtils.toColorString(ResourceUtils.getColor(R.color.crimson), R.color.crimson),
                                                errorMessage,
                                                CommonUtils.toColorString(ResourceUtils.getColor(R.color.white), R.color.white)));
                            }
                        }
                    }
                }
                // Pick the first option that is not disabled by the eligibility response
                List<? extends PaymentOptionItemConfig> paymentOptions = paymentModeList;
                PaymentOptionItemConfig nextAvailableOption = null;
                if (paymentOptions != null) {
                    // Each option is filtered before checking, so a Google Pay option is skipped
                    // unless it is eligible, and a Razorpay UPI option is replaced by its mapped
                    // generic option. Modes are looked up here as returned, without lower-casing.
                    int size = paymentOptions.size();
                    for (int i = 0; i < size; i++) {
                        final PaymentOptionItemConfig config = filterPaymentOption(paymentOptions.get(i));
                        // A mode missing from the map counts as available, and a listed mode
                        // counts only with "ENABLE". For example, with {upi: DISABLE, paytm:
                        // ENABLE} and options [upi, paytm], paytm is chosen.
                        if (config != null && (!eligibilityHashMap.containsKey(config.getPaymentMode())
                                || (eligibilityHashMap.containsKey(config.getPaymentMode())
                                && Intrinsics.areEqual(
                                "ENABLE",
                                eligibilityTypes.get(config.getPaymentMode()))))) {
                            nextAvailableOption = config;
                            break;
                        }
                    }
                }

                if (nextAvailableOption == null) {
                    // With no allowed option left, the selection is cleared, so
                    // ensureValidSelection substitutes an InvalidItemConfig.
                    selectedPaymentOption = null;
                    ensureValidSelection();
                } else {
                    applySelectedPayment(nextAvailableOption);
                }
            } else {
                // The mode is not disabled, so the current option is reapplied.
                // applySelectedOption now sees a non-empty eligibilityTypes and refreshes
                // directly.
                applySelectedPayment(selectedPaymentOption);
            }

            // For a "simpl" option listed as ENABLE, a non-empty disability message is still shown
            // as a badge in the subtitle colour.
            if (selectedPaymentOption != null && selectedPaymentOption instanceof GenericPaymentOptionItemConfig
                    && Intrinsics.areEqual(
                    "simpl",
                    selectedPaymentOption != null ? selectedPaymentOption.getPaymentMode() : null)) {
                if (eligibilityHashMap.containsKey(selectedPaymentOption != null ? selectedPaymentOption.getPaymentMode() : null)
                        && Intrinsics.areEqual(
                        "ENABLE",
                        eligibilityTypes.get(selectedPaymentOption != null ? selectedPaymentOption.getPaymentMode() : null))) {
                    PaymentOptionEligibility eligibility = eligibilityHashMap.get(selectedPaymentOption != null
                            ? selectedPaymentOption.getPaymentMode()
                            : null);
                    final CharSequence message =
                            eligibility != null
                                    ? eligibility.getDisabilityMessage()
                                    : null;
                    final boolean isNullOrEmpty = (message == null || message.length() == 0);
                    if (!isNullOrEmpty && eventsManager != null) {
                        PaymentOptionEligibility badgeEligibility = eligibilityHashMap.get(selectedPaymentOption != null
                                ? selectedPaymentOption.getPaymentMode()
                                : null);
                        eventsManager.showBadge(
                                39,
                                new Badge(
                                        CommonUtils.toColorString(ResourceUtils.getColor(R.color.subtitle_colour), R.color.subtitle_colour),
                                        badgeEligibility != null
                                                ? badgeEligibility.getDisabilityMessage(): null,
                                        CommonUtils.toColorString(ResourceUtils.getColor(R.color.white), R.color.white)));
                    }
                }
            }
        }

        // Only when the builder yields a WalletHelper is the wallets data pushed, and the view is
        // notified once that helper reports ready.
        Helper helper = new HelperBuilder(null, 6).build();
        WalletHelper walletHelper = helper instanceof WalletHelper ? (WalletHelper) helper : null;
        if (walletHelper != null) {
            walletHelper.update(walletResponse.getWalletsData(), null, selectedPaymentOption);
            if (walletHelper.isReady()) {
                paymentView.onPaymentOptionSelected(selectedPaymentOption);
            }
        }
        // Clearing these means a later wallet selection, without new mode data, finds no lazyCta
        // and no known eligibility, and goes to refreshSelection.
        eligibilityTypes.clear();
        paymentModeList = null;
        lazyCta = null;
    }

    @Override
    public void onPaymentFlowShow(PaymentFlowShowData paymentFlowShowData) {
        Intrinsics.checkNotNullParameter(paymentFlowShowData, "paymentFlowShowData");
        // Only the stay dates are taken from the show data.
        stayDates = paymentFlowShowData.getStayDates();
    }

    /**
     * Runs ensureValidSelection first, so selectPreferredConfig sees any InvalidItemConfig
     * substitution, which is made synchronously.
     */
    public final void refreshSelection() {
        ensureValidSelection();
        selectPreferredConfig(selectedPaymentOption);
    }

    /**
     * For a non-null add-card option, a supported card number in selectedConfig makes that config
     * the selection; otherwise selectedConfig is cleared and the add-card option stays. Other
     * option types go through handleSelectedOption. A null argument reapplies the current
     * selectedPaymentOption.
     */
    public final void applySelectedPayment(PaymentOptionItemConfig selectedOption) {
        if (selectedOption != null) {
            selectedPaymentOption = selectedOption;
            if (selectedPaymentOption instanceof AddCardItemConfig) {
                AddCardItemConfig addCardItemConfig = (AddCardItemConfig) selectedPaymentOption;
                if (isCardNumberSupported(addCardItemConfig)) {
                    selectedPaymentOption = selectedConfig;
                } else {
                    selectedConfig = null;
                }
                applySelectedOption(selectedPaymentOption);
            } else {
                handleSelectedOption(selectedOption);
            }
            return;
        }
        applySelectedOption(selectedPaymentOption);
    }

    /**
     * Supported only when selectedConfig is an add-card config with a non-empty card number that
     * CardValidator accepts against this option's BIN mappings. Null config data passes null
     * mappings to the validator.
     */
    public final boolean isCardNumberSupported(AddCardItemConfig optionItemConfig) {
        String cardNumber = selectedConfig instanceof AddCardItemConfig
                ? ((AddCardItemConfig) selectedConfig).getCardNumber()
                : null;
        AddCardConfigData data = optionItemConfig.getConfigData();
        BinMappings binMappings = data != null ? data.getBinMappings() : null;
        boolean isCardNumberEmpty = cardNumber == null || cardNumber.length() == 0;
        return !isCardNumberEmpty && new CardValidator(binMappings).isSupported(cardNumber, true);
    }

    /**
     * While started, the add-card option found by type is filled with the card type, the card info
     * and the pay-later info, then selected instead of paid. Before start, the superclass handles
     * payment.
     */
    @Override
    public void startPaymentWithInfo(String paymentCode, RequestParams paymentInfo, PayLaterPaymentInfo payLaterInfo,
            PaymentOptionSource paymentCallback, RequestParams extraInfo) {
        Intrinsics.checkNotNullParameter(paymentCode, "paymentCode");
        Intrinsics.checkNotNullParameter(paymentInfo, "paymentInfo");
        if (started) {
            // 2003: add card option
            AddCardItemConfig optionItemConfig =
                    (AddCardItemConfig) new PaymentOptionFinder<>(pageResponse).findByType(2003);
            AddCardConfigData cardTypeData = optionItemConfig != null ? optionItemConfig.getConfigData() : null;
            if (cardTypeData != null) {
                cardTypeData.setCardType(paymentCode);
            }
            AddCardConfigData cardInfoData = optionItemConfig != null ? optionItemConfig.getConfigData() : null;
            if (cardInfoData != null) {
                // paymentInfo is serialized through Gson into a JSON object tree.
                cardInfoData.setCardInfo(JsonUtils.getGson().toJsonTree(paymentInfo).getAsJsonObject());
            }
            AddCardConfigData payLaterData = optionItemConfig != null ? optionItemConfig.getConfigData() : null;
            if (payLaterData != null) {
                payLaterData.setPayLaterInfo(payLaterInfo);
            }
            // When the page has no add-card option, selectOption(null) still clears selectedConfig
            // and refreshes the view.
            selectOption(optionItemConfig);
            return;
        }
        super.startPaymentWithInfo(paymentCode, paymentInfo, payLaterInfo, paymentCallback, extraInfo);
    }

    @Override
    public void payWithWallet(WalletsPaymentOptionItemConfig walletItemConfig) {
        Intrinsics.checkNotNullParameter(walletItemConfig, "walletItemConfig");
        // Only verified wallets are selected while started. Unverified wallets, or any wallet
        // before start, go to the superclass.
        if (started && ValueUtils.isTrue(walletItemConfig.getData() != null
                ? walletItemConfig.getData().isVerified()
                : null)) {
            selectOption(walletItemConfig);
        } else {
            super.payWithWallet(walletItemConfig);
        }
    }

    @Override
    public void payWithWalletMethod(UserPaymentMethod upm) {
        Intrinsics.checkNotNullParameter(upm, "upm");
        if (started) {
            // Screen state is cleared before looking up the wallet option for this method.
            paymentScreen.clearState();
            selectOption((WalletsPaymentOptionItemConfig) new PaymentOptionFinder<>(pageResponse).findByMethod(upm));
        } else {
            super.payWithWalletMethod(upm);
        }
    }

    @Override
    public void payWithBank(String paymentCode, Bank bank, Boolean storeCard, PaymentOptionSource paymentCallback) {
        Intrinsics.checkNotNullParameter(bank, "bank");
        // While started, the net-banking option is limited to the chosen bank as a one-element
        // list and selected. paymentCode, storeCard and the callback are used only by the
        // superclass path.
        if (started) {
            // 2004: net banking option
            NetBankingPaymentOptionItemConfig
                    optionItemConfig =
                    (NetBankingPaymentOptionItemConfig) new PaymentOptionFinder<>(pageResponse).findByType(2004);
            NetBankingItemConfig bankingItemConfig = optionItemConfig != null ? optionItemConfig.getNetBankingConfigData() : null;
            if (bankingItemConfig != null) {
                bankingItemConfig.setBankList(CollectionUtils.singletonList(bank));
            }
            selectOption(optionItemConfig);
            return;
        }
        super.payWithBank(paymentCode, bank, storeCard, paymentCallback);
    }

    @Override
    public void proceedToPayWithWallet(IUserPaymentMethod method) {
        // clearState runs on both paths, before the started check.
        this.paymentScreen.clearState();
        // All three conditions are needed to select. A matching wallet first has its data updated
        // from the method. Otherwise the lazy CTA is triggered, the method is marked rechargeable,
        // and the superclass proceeds.
        if (started && method != null && pageResponse != null) {
            final WalletsPaymentOptionItemConfig
                    optionItemConfig =
                    (WalletsPaymentOptionItemConfig) new PaymentOptionFinder<>(pageResponse).findByMethod(method);
            if (WalletHelper.Companion.matches(method, optionItemConfig != null ? optionItemConfig.getPaymentMode() : null)) {
                GenericPaymentOptionData walletConfig = optionItemConfig != null ? optionItemConfig.getData() : null;
                if (walletConfig != null) {
                    WalletHelper.Companion.updateWallet(WalletHelper.Companion, walletConfig, method, null, null, 6, null);
                }
            }
            selectOption(optionItemConfig);
            return;
        }
        triggerLazyCta();
        if (method != null) {
            method.isRechargeable = true;
        }
        super.proceedToPayWithWallet(method);
    }

    /**
     * Fetches the stored lazy CTA's URL with this presenter as listener. It does nothing when no
     * CTA, CTA data or request is present.
     */
    public final void triggerLazyCta() {
        if (lazyCta != null) {
            CTAData ctaData = lazyCta.getCtaData();
            CTARequest request = ctaData != null ? ctaData.getRequest() : null;
            if (request != null) {
                paymentInteractor.fetchCta(request.getUrl(), this);
            }
        }
    }

    /**
     * Returns the option to show, or null when it is not eligible. A Razorpay UPI option maps to
     * its first generic option, or null if mapping yields none. Google Pay returns a fresh copy
     * with the same data and additional data, but only when googlePayEligible.
     */
    public final PaymentOptionItemConfig filterPaymentOption(PaymentOptionItemConfig opt) {
        if (opt instanceof UpiRazorPayOptionItemConfig) {
            List<GenericPaymentOptionItemConfig> paymentOptionItemConfigs = new ArrayList<>();
            UpiRazorPayMapper
                mapper = new UpiRazorPayMapper(paymentScreen);
            final UpiRazorPayOptionItemConfig razorPay = (UpiRazorPayOptionItemConfig) opt;
            UpiRazorPayMapper.map(mapper, razorPay, paymentOptionItemConfigs, null, 4, null);
            final PaymentOptionItemConfig option = (PaymentOptionItemConfig) CollectionsKt.getOrNull(paymentOptionItemConfigs, 0);
            if (option != null) {
                return option;
            }
            return null;
        }
        if (opt instanceof GenericPaymentOptionItemConfig) {
            if (Intrinsics.areEqual("googlepay", ((GenericPaymentOptionItemConfig) opt).getPaymentMode())) {
                if (googlePayEligible) {
                    GenericPaymentOptionItemConfig googlePayConfig =
                        new GenericPaymentOptionItemConfig(((GenericPaymentOptionItemConfig) opt).getData());
                    googlePayConfig.setAdditionalData(((GenericPaymentOptionItemConfig) opt).getAdditionalData());
                    return googlePayConfig;
                }
                return null;
            }
        }
        // Only generic options need validation; other option types are returned as they are
        if (!(opt instanceof GenericPaymentOptionItemConfig)) {
            return opt;
        }

        // Validate this option before showing to user
        getHelper().validate(opt, paymentScreen != null ? paymentScreen.getData() : null);
        // Read immediately after validate, because the helper instance and its result are shared
        // across calls.
        Pair<Boolean, Set<String>> validationResult = getHelper().getValidationResult();

        Set<String> removedFactorSet = validationResult.getSecond();
        // Removed factors are passed on whether or not the option turns out eligible.
        postSetUpdate(removedFactorSet);

        boolean isEligible = validationResult.getFirst();
        if (isEligible) {
            return opt;
        }
        return null;
    }

    @Override
    public boolean isOptionSelected() {
        return optionSelected;
    }

    @Override
    public void onPaymentAmountReady(double payableAmount, String paymentToken, String paymentRefId) {
        // Set before the null check, so isOptionSelected reports true even when no option is
        // selected.
        optionSelected = true;
        final PaymentOptionItemConfig config = selectedPaymentOption;
        if (config != null) {
            // Amount, token and reference id are stored before handing the option on, so the
            // handler sees them.
            setPayableAmount(payableAmount);
            setPaymentToken(paymentToken);
            setPaymentRefId(paymentRefId);
            // The callback's onPaymentStarted repeats the same selection, passing itself as the
            // callback.
            z3().onPaymentOptionSelected(
                    config,
                    new PaymentOptionSource() {
                        @Override
                        public void onPaymentStarted() {
                            z3().onPaymentOptionSelected(config, this);
                        }
                    });
        }
    }

    /**
     * Maps each lower-cased mode to its eligibility entry, skipping entries with a null or empty
     * mode or type. A later duplicate overwrites an earlier one; for example, [{UPI, ENABLE},
     * {upi, DISABLE}] gives {upi: the DISABLE entry}.
     */
    public final HashMap<String, PaymentOptionEligibility> buildEligibilityMap(List<PaymentOptionEligibility> eligibilityList) {
        HashMap<String, PaymentOptionEligibility> resultMap = new HashMap<>();
        if (eligibilityList != null) {
            for (PaymentOptionEligibility current : eligibilityList) {
                String paymentMode = current.getPaymentMode();
                String eligibilityType = current.getEligibilityType();
                if (paymentMode != null && paymentMode.length() != 0
                        && eligibilityType != null && eligibilityType.length() != 0) {
                    String key = current.getPaymentMode().toLowerCase(Locale.getDefault());
                    resultMap.put(key, current);
                }
            }
        }
        return resultMap;
    }

    /**
     * Uses the same skip rules and keys as buildEligibilityMap, but stores only the type string,
     * so both maps hold the same key set for a given list.
     */
    public final HashMap<String, String> buildEligibilityTypeMap(List<PaymentOptionEligibility> eligibilityList) {
        final HashMap<String, String> eligibilityHashMap = new HashMap<>();
        if (eligibilityList != null) {
            for (PaymentOptionEligibility current : eligibilityList) {
                String paymentMode = current.getPaymentMode();
                String eligibilityType = current.getEligibilityType();
                if (paymentMode != null && paymentMode.length() != 0
                        && eligibilityType != null && eligibilityType.length() != 0) {
                    String key = current.getPaymentMode().toLowerCase(Locale.getDefault());
                    eligibilityHashMap.put(key, current.getEligibilityType());
                }
            }
        }
        return eligibilityHashMap;
    }

    /**
     * Filtering runs helper validation and postSetUpdate for each option tried, stopping at the
     * first non-null result. A null or empty list gives null.
     */
    public final PaymentOptionItemConfig findFirstEligibleOption(List<? extends PaymentOptionItemConfig> options) {
        if (options != null) {
            for (PaymentOptionItemConfig current : options) {
                PaymentOptionItemConfig eligibleOption = filterPaymentOption(current);
                if (eligibleOption != null) {
                    return eligibleOption;
                }
            }
        }
        return null;
    }

    /**
     * Non-wallet options, including null, go straight to ensureValidSelection, plus the preferred
     * check when non-null. A wallet or "simpl" option is shown at once when its eligibility is
     * known and not DISABLE. Otherwise it waits on the lazy CTA if there is one, or refreshes.
     */
    public final void applySelectedOption(PaymentOptionItemConfig config) {
        selectedPaymentOption = config;

        boolean mode = config != null && (config instanceof WalletsPaymentOptionItemConfig
                || (config instanceof GenericPaymentOptionItemConfig && Intrinsics.areEqual("simpl", ((GenericPaymentOptionItemConfig) config).getPaymentMode())));
        if (!mode) {
            ensureValidSelection();
            if (config != null) {
                selectPreferredConfig(selectedPaymentOption);
            }
            return;
        }

        // Eligibility is already known and the mode is not disabled: show it directly
        boolean walletModeAllowed =
                !eligibilityTypes.isEmpty() && (!eligibilityTypes.containsKey(config.getPaymentMode())
                        || !Intrinsics.areEqual("DISABLE", eligibilityTypes.get(config.getPaymentMode())));
        if (walletModeAllowed) {
            refreshSelection();
            return;
        }

        // Covers both unknown eligibility and a DISABLE mode. In either case, without a lazy CTA,
        // the option is refreshed as it is.
        if (lazyCta != null) {
            storeAndRequestCta(lazyCta, config);
        } else {
            refreshSelection();
        }
    }

    /**
     * Only an "api" CTA with a request is stored and fetched. For any other CTA nothing happens,
     * and the selection is not refreshed here.
     */
    public final void storeAndRequestCta(CTA cta, PaymentOptionItemConfig config) {
        if (Intrinsics.areEqual("api", cta.getType()) && cta.getCtaData() != null) {
            CTARequest request = cta.getCtaData().getRequest();
            if (request != null) {
                lazyCta = cta;
                paymentInteractor.fetchCta(request.getUrl(), this);
            }
        }
    }

    /**
     * While started, the pay button reads the "select" string instead of the superclass text.
     */
    @Override
    public String getPayButtonText() {
        String string;
        if (started) {
            string = ResourceUtils.getString(R.string.select);
            Intrinsics.checkNotNull(string);
        } else {
            string = super.getPayButtonText();
            Intrinsics.checkNotNull(string);
        }
        return string;
    }

    /**
     * Clears selectedConfig first. A Razorpay UPI option applies its first mapped option, or null
     * if mapping yields none. Google Pay is checked asynchronously on every call: an eligible
     * result applies a copy, while ineligibility or missing metadata applies null, so
     * ensureValidSelection substitutes an InvalidItemConfig.
     */
    public final void handleSelectedOption(PaymentOptionItemConfig config) {
        selectedConfig = null;
        if (config instanceof UpiRazorPayOptionItemConfig) {
            List<GenericPaymentOptionItemConfig> options = new ArrayList<>();
            UpiRazorPayMapper mapper = new UpiRazorPayMapper(paymentScreen);
            UpiRazorPayOptionItemConfig razorPayItem = (UpiRazorPayOptionItemConfig) config;
            UpiRazorPayMapper.map(mapper, razorPayItem, options, null, 4, null);
            applySelectedOption((PaymentOptionItemConfig) CollectionsKt.getOrNull(options, 0));
        } else if (config instanceof GenericPaymentOptionItemConfig
                && Intrinsics.areEqual("googlepay", ((GenericPaymentOptionItemConfig) config).getPaymentMode())) {
            GenericPaymentOptionData data = ((GenericPaymentOptionItemConfig) config).getData();
            RequestParams requestParams = data != null ? data.getMetaData() : null;
            if (requestParams != null) {
                paymentScreen.checkGooglePayEligibility(
                        requestParams, eligibility -> {
                            if (eligibility.eligible) {
                                GenericPaymentOptionItemConfig
                                        googlePayConfig =
                                        new GenericPaymentOptionItemConfig(((GenericPaymentOptionItemConfig) config).getData());
                                googlePayConfig.setAdditionalData(config.getAdditionalData());
                                applySelectedOption(googlePayConfig);
                            } else {
                                applySelectedOption(null);
                            }
                        });
            } else {
                applySelectedOption(null);
            }
        } else {
            applySelectedOption(config);
        }
    }

    // IAttachablePaymentPresenter, as the attached screens call it, joined to this presenter's steps.

    @Override
    public void applyPaymentModeData(PaymentModeData paymentModeData) {
        // Subject to the same early return as onPaymentModeData once an option is selected.
        onPaymentModeData(paymentModeData);
    }

    @Override
    public String getPaymentMode() {
        return getSelectedPaymentMode();
    }

    @Override
    public void payWithAmount(double amount, String couponCode) {
        // The coupon code is not used, and no token or reference id is passed.
        onPaymentAmountReady(amount, null, null);
    }

    @Override
    public boolean isPaymentInProgress() {
        // Reports true from onPaymentAmountReady until the next dialog clears the flag.
        return isOptionSelected();
    }
}
