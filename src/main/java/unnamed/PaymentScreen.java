/*
 * Declares what a payment presenter may ask of the screen it drives: showing and hiding loaders,
 * dialogs, sheets, timers and messages, checking whether UPI or Google Pay can be used, and
 * handing out the context, activity and gateway helpers. Eligibility checks answer through a
 * Consumer callback rather than a return value. Dialogs and sheets report the user's choice back
 * through the callback or listener passed in.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import com.lormevan.consumer.payament.model.PaymentModeEligibility;
import com.lormevan.consumer.payament.v2.view.CollectCvvDialog;
import com.lormevan.consumer.oyowizard.ui.WizardMembershipSheet;
import com.lormevan.consumer.payament.v2.viewmodel.PaymentPresenterV2;
import java.util.function.Consumer;

import com.lormevan.consumer.hotel_v2.widgets.view.BookingProgressDialogFragment;

import com.lormevan.consumer.payament.utility.UserPaymentUtility;

import java.util.ArrayList;
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.ui.vm.CircularTimerVerificationFragmentInitData;
import com.lormevan.consumer.bookingconfirmation.model.widgets.OfferData;
import com.lormevan.consumer.api.model.PaymentOfferTnc;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.payament.v2.models.StoredCardConfigData;
import com.lormevan.consumer.payament.model.WizardMembershipSubOrder;

/**
 * The payment page's screen as its presenter drives it: dialogs, loaders, sheets, toasts and the gateway widgets.
 */
public interface PaymentScreen {
    void hidePaymentLoader();
    void showPriceBreakup(BcpPriceBreakupData data);
    void showPriceDetails(Booking booking);
    void showInfoDialog(String title, String description);
    void o0();
    void showOfferDetails(OfferData offer, OfferCallback callback);
    void showPaymentLoader();
    void showConfirmationDialog(DialogCallbacks.Callback callback);
    void showOfferTnc(PaymentOfferTnc tnc);
    /**
     * The listener, dispatcher and presenter given here are how the shown list reports a pick back
     * to the presenter.
     */
    void showPaymentOptionList(CardListener listener, EventDispatcher dispatcher, PaymentPresenterV2 presenter, ArrayList<PaymentOptionItemConfig> options);
    void j0(PaymentResponseModel response);
    boolean isFinishing();
    void showUpiFailure(String message);
    Activity g0();
    /**
     * The result arrives through the callback, so callers must not expect it once this returns.
     */
    void checkUpiEligibility(Consumer<PaymentModeEligibility> callback);
    /**
     * Same as the UPI check, but also given the option's metadata.
     */
    void checkGooglePayEligibility(RequestParams metaData, Consumer<PaymentModeEligibility> callback);
    /**
     * The callback passed in is where the widget sends the UPI payment's outcome.
     */
    PaymentWidget createPaymentWidget(UpiPaymentCallback callback);
    void showMessage(int messageId);
    AmazonPayHandler getAmazonPayHandler();
    /**
     * Takes enter and exit animation resources, as the platform activity method of the same name
     * does.
     */
    void overridePendingTransition(int enterAnim, int exitAnim);
    void w0();
    void f0();
    void showCompactFailureDialog(OrderFlowCallback callback, String title, CTA cta, CTA secondaryCta);
    /**
     * Unlike the compact form, this one also takes a pay-at-hotel flag; both hand the user's
     * action to the flow callback.
     */
    void showFailureDialog(OrderFlowCallback callback, String title, boolean payAtHotel, CTA cta, CTA secondaryCta);
    /**
     * The flag tells the utility whether the payment runs without the loader.
     */
    UserPaymentUtility createPaymentUtility(boolean loaderDisabled);
    void showCvvDialog(StoredCardConfigData card, String payText, CollectCvvDialog.CvvCallback callback);
    void dismissBookingProgress();
    /**
     * Shows a verification timer built from the init data; the callback hears its outcome, and
     * hideVerificationTimer removes it.
     */
    void showVerificationTimer(CircularTimerVerificationFragmentInitData data, VerificationTimerCallback callback);
    void hideVerificationTimer();
    /**
     * Besides the message id, takes a follow-up action and a delay to run it after.
     */
    void showMessageThen(int messageId, Runnable then, int delayMs);
    void g();
    void showInvalidExpiryError();
    Context getContext();
    void showProgressMessage(int messageId);
    void showLoadingDialog(String title, boolean showLoader, boolean cancelable);
    void showMessage(String message);
    void showMembershipFailure(String message);
    /**
     * The listener hears what the user does on the membership sheet for the given sub-order and
     * mode.
     */
    void showWizardMembershipSheet(WizardMembershipSubOrder order, String mode, WizardMembershipSheet.WizardMembershipListener listener);
    Activity X();
    void showBottomSheet(CTA cta);

    /** The page's data that options are validated against. */
    RequestParams getData();

    /** Clears what the screen shows of the last selection. */
    void clearState();
    /**
     * The given progress dialog is shown, with the callback passed alongside it;
     * dismissBookingProgress takes it down.
     */
    void showBookingProgress(BookingProgressDialogFragment dialog, ConfirmationCallback callback);
}
