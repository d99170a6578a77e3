/*
 * Serves both PaymentScreen and PaymentContext from the one activity that Navigator holds, so page
 * calls and payment-utility calls land on the same object. Loader calls from either interface only
 * change the loading field, which isProgressShowing returns; no progress view is drawn. Text goes
 * through the toast helper and yes-or-no choices through the confirm helper, while getData returns
 * the same RequestParams created with the navigator.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.AddToWalletRequest;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.CreateUpmAccountRequest;
import com.lormevan.consumer.api.model.IUserPaymentMethod;
import com.lormevan.consumer.api.model.PaymentOfferTnc;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.api.model.UserPaymentMethod;
import com.lormevan.consumer.api.model.WalletLinkData;
import com.lormevan.consumer.auth.model.OTPVerificationInitConfig;
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData;
import com.lormevan.consumer.bookingconfirmation.model.widgets.OfferData;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.widgets.view.BookingProgressDialogFragment;
import com.lormevan.consumer.oyowizard.ui.WizardMembershipSheet;
import com.lormevan.consumer.payament.model.PaymentModeEligibility;
import com.lormevan.consumer.payament.model.WizardMembershipSubOrder;
import com.lormevan.consumer.payament.utility.UserPaymentUtility;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.PaytmInitData;
import com.lormevan.consumer.payament.v2.models.StoredCardConfigData;
import com.lormevan.consumer.payament.v2.view.CollectCvvDialog;
import com.lormevan.consumer.payament.v2.viewmodel.PaymentPresenterV2;
import com.lormevan.consumer.ui.vm.CircularTimerVerificationFragmentInitData;

import net.one97.paytm.nativesdk.BasePaytmSDK;
import net.one97.paytm.nativesdk.app.PaytmSDKCallbackListener;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * The payment page's screen side, from its activity: toasts for messages, a loader state, plain
 * dialogs for confirmations; Google Pay and UPI apps are not on this device, so they are reported
 * not eligible; price breakups show in the app's price dialogs. Option lists, sheets and timers
 * that need their own views are left to the host.
 */
public class PaymentDialogNavigator extends Navigator implements PaymentScreen, PaymentContext {
    /**
     * Set by showProgress, showLoader, showPaymentLoader, showVerifying and showProgressMessage,
     * and cleared by hideLoader, hidePaymentLoader, hideProgressDialog and onPaytmComplete;
     * showLoadingDialog copies its showLoader argument.
     */
    private boolean loading;
    /**
     * Handed out by getData on every call, so whatever one caller puts into it the others see for
     * the navigator's lifetime.
     */
    private final RequestParams pageData = new RequestParams();

    public PaymentDialogNavigator(BaseActivity activity) {
        super(activity);
    }

    /** The card gateway's client comes with the page; it stays unused here. */
    public PaymentDialogNavigator(BaseActivity activity, com.razorpay.Razorpay razorpay) {
        this(activity);
    }

    /**
     * A null message shows nothing, so showMessage, showUpiFailure and the other string callers
     * may pass null; each toast uses the short duration.
     */
    private void toast(String message) {
        if (message != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * OK runs onYes and Cancel runs onNo; closing the dialog with the back key runs neither, so
     * callers must not rely on one of the two always firing.
     */
    private void confirm(String message, Runnable onYes, Runnable onNo) {
        new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, w) -> onYes.run())
                .setNegativeButton(android.R.string.cancel, (d, w) -> onNo.run())
                .show();
    }

    // PaymentScreen

    @Override public void hidePaymentLoader() { loading = false; }
    /**
     * A new BcpNavigator is made for each call, over the same activity.
     */
    @Override public void showPriceBreakup(BcpPriceBreakupData data) { new BcpNavigator(activity).showPriceBreakup(data); }
    @Override public void showPriceDetails(Booking booking) { PriceDetailsDialog.showPriceDetails(activity, booking); }
    /**
     * Title and description become one message on two lines, and both buttons only close the
     * dialog; by Java string concatenation a null title or description appears as the word null.
     */
    @Override public void showInfoDialog(String title, String description) { confirm(title + "\n" + description, () -> { }, () -> { }); }
    @Override public void o0() { }
    @Override public void showOfferDetails(OfferData offer, OfferCallback callback) { }
    @Override public void showPaymentLoader() { loading = true; }
    /**
     * The message is the platform's generic alert title; OK leads to onPositive, Cancel to
     * onNegative.
     */
    @Override public void showConfirmationDialog(DialogCallbacks.Callback callback) { confirm(activity.getString(android.R.string.dialog_alert_title), callback::onPositive, callback::onNegative); }
    @Override public void showOfferTnc(PaymentOfferTnc tnc) { }
    @Override public void showPaymentOptionList(CardListener listener, EventDispatcher dispatcher, PaymentPresenterV2 presenter, ArrayList<PaymentOptionItemConfig> options) { }
    @Override public void j0(PaymentResponseModel response) { }
    @Override public boolean isFinishing() { return activity.isFinishing(); }
    @Override public void showUpiFailure(String message) { toast(message); }
    @Override public Activity g0() { return activity; }
    /**
     * The callback runs synchronously, before this method returns, so callers must be ready for it
     * inside their own call.
     */
    @Override public void checkUpiEligibility(Consumer<PaymentModeEligibility> callback) { callback.accept(new PaymentModeEligibility(false)); }
    @Override public void checkGooglePayEligibility(RequestParams metaData, Consumer<PaymentModeEligibility> callback) { callback.accept(new PaymentModeEligibility(false)); }
    @Override public PaymentWidget createPaymentWidget(UpiPaymentCallback callback) { return new PaymentWidget(callback); }
    @Override public void showMessage(int messageId) { toast(activity.getString(messageId)); }
    @Override public AmazonPayHandler getAmazonPayHandler() { return new AmazonPayHandler(); }
    @Override public void overridePendingTransition(int enterAnim, int exitAnim) { }
    @Override public void w0() { }
    @Override public void f0() { }
    /**
     * OK calls the callback's a here but b in showFailureDialog; Cancel calls c in both.
     */
    @Override public void showCompactFailureDialog(OrderFlowCallback callback, String title, CTA cta, CTA secondaryCta) { confirm(title, callback::a, callback::c); }
    @Override public void showFailureDialog(OrderFlowCallback callback, String title, boolean payAtHotel, CTA cta, CTA secondaryCta) { confirm(title, callback::b, callback::c); }
    /**
     * Each call builds a utility over its own new PaymentSession, with this navigator as its
     * screen side.
     */
    @Override public UserPaymentUtility createPaymentUtility(boolean loaderDisabled) { return new UserPaymentUtility(new PaymentSession(), this); }
    @Override public void showCvvDialog(StoredCardConfigData card, String payText, CollectCvvDialog.CvvCallback callback) { }
    @Override public void dismissBookingProgress() { loading = true; }
    @Override public void showVerificationTimer(CircularTimerVerificationFragmentInitData data, VerificationTimerCallback callback) { }
    @Override public void hideVerificationTimer() { }
    /**
     * The message shows at once; then is posted to the main thread delayMs later whatever happens
     * to the toast, so 2000 runs it two seconds after the call.
     */
    @Override public void showMessageThen(int messageId, Runnable then, int delayMs) { showMessage(messageId); BackgroundTasks.getInstance().runOnMainThreadDelayed(then, delayMs); }
    @Override public void g() { }
    /**
     * Expiry errors reuse the invalid card dates message.
     */
    @Override public void showInvalidExpiryError() { showInvalidCardDatesError(); }
    @Override public Context getContext() { return activity; }
    @Override public void showProgressMessage(int messageId) { loading = true; }
    /**
     * Only showLoader affects state: the flag takes its value, so false here clears a loader that
     * was set.
     */
    @Override public void showLoadingDialog(String title, boolean showLoader, boolean cancelable) { loading = showLoader; }
    @Override public void showMessage(String message) { toast(message); }
    @Override public void showMembershipFailure(String message) { toast(message); }
    @Override public void showWizardMembershipSheet(WizardMembershipSubOrder order, String mode, WizardMembershipSheet.WizardMembershipListener listener) { }
    /**
     * X, g0, getHost and getContext all return the same activity.
     */
    @Override public Activity X() { return activity; }
    @Override public void showBottomSheet(CTA cta) { }
    @Override public RequestParams getData() { return pageData; }
    @Override public void clearState() { }
    /**
     * The BookingProgressDialogFragment passed in is not shown; instead a confirm dialog whose
     * message is the platform OK string leads to onConfirmed on OK and onDismissed on Cancel.
     */
    @Override public void showBookingProgress(BookingProgressDialogFragment dialog, ConfirmationCallback callback) { confirm(activity.getString(android.R.string.ok), callback::onConfirmed, callback::onDismissed); }

    // The old payment page's calls

    public void hideProgressDialog() { loading = false; }
    /**
     * Finishing ends the activity, so any result must already be set by onPaymentResult; a result
     * set after finish does not reach the opener.
     */
    public void close() { activity.finish(); }
    /**
     * Retry, card-date and delete prompts use fixed string resources, so wording changes belong in
     * the resources.
     */
    public void showRetryView() { showMessage(R.string.payment_retry); }
    public void showInvalidCardDatesError() { showMessage(R.string.invalid_card_dates); }
    public void showMembershipError(String error) { toast(error); }
    public void showPaymentFailure(String message) { toast(message); }
    public void showDeleteCardConfirmation(MessageDialog.Listener listener) { confirm(activity.getString(R.string.delete_card_confirmation), listener::onConfirm, listener::onCancel); }
    public void showPolicies(com.lormevan.consumer.payament.model.PoliciesListModel model) {
        // model.policies must be non-null; its entries become plain list rows under model.title.
        new AlertDialog.Builder(activity).setTitle(model.title).setItems(model.policies.toArray(new String[0]), null).show();
    }
    public void showExitDialog(String message, android.content.DialogInterface.OnClickListener onExit, android.content.DialogInterface.OnClickListener onStay) {
        // Either listener may be null, in which case that button just closes the dialog.
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, onExit).setNegativeButton(android.R.string.cancel, onStay).show();
    }

    /** The page's result goes back to its opener; a failure's message is shown. */
    public void onPaymentResult(boolean success, com.lormevan.consumer.interfaces.Order order, String method, int errorCode, String message) {
        if (!success) {
            toast(message);
        }
        // Only a result code reaches the opener, with no data Intent: success maps to RESULT_OK
        // and anything else to RESULT_CANCELED. The activity is not finished here, so close must
        // follow for the opener to get it.
        activity.setResult(success ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
    }

    // PaymentContext

    @Override public void showProgress() { loading = true; }
    @Override public void showPaymentProgress() { loading = true; }
    @Override public void hideLoader() { loading = false; }
    @Override public void onPaytmComplete() { loading = false; }
    @Override public boolean isProgressShowing() { return loading; }
    @Override public void showVerifying() { loading = true; }
    /**
     * The page opened is the address argument, not redirectUrl.
     */
    @Override public void showAddToWallet(long id, AddToWalletRequest request, String address, String redirectUrl) { openUrl(address); }
    @Override public void showLoader() { loading = true; }
    @Override public void showRechargeWallet(IUserPaymentMethod method, double amount, String currencySymbol) { }
    @Override public void showOtp(OTPVerificationInitConfig config) { }
    @Override public void showOtpForLink(OTPVerificationInitConfig config) { }
    @Override public void payWithWallet(IUserPaymentMethod method, double amount, String currencySymbol) { }
    /**
     * Each call yields a separate SDK object built from the listener alone.
     */
    @Override public BasePaytmSDK initPaytm(PaytmInitData data, PaytmSDKCallbackListener listener) { return new BasePaytmSDK(listener); }
    @Override public Object getHost() { return activity; }
    /**
     * Error ids go through showMessage, so they appear as short toasts.
     */
    @Override public void showError(int messageId) { showMessage(messageId); }
    @Override public void handlePendingPayment(PaymentResponseModel response, String methodKey, long methodId, String txnId) { }
    /**
     * With null linkData nothing opens; otherwise its redirectUrl goes to openUrl.
     */
    @Override public void openRedirection(UserPaymentMethod method, WalletLinkData linkData) { if (linkData != null) { openUrl(linkData.redirectUrl); } }
    @Override public void connectWallet(CreateUpmAccountRequest request, boolean phoneEditable, boolean notOlaPostpaid, UserPaymentUtility utility) { }
}
