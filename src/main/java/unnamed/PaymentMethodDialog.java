/*
 * Presents payment options for a booking in a bottom sheet and routes the user's choice. The
 * constructor copies the given options, appends a corporate-account option when the booking allows
 * it, and builds a PaymentOptionsView that reports selections back through
 * onPaymentMethodSelected. That callback closes the sheet and logs an analytics event. It then
 * either forwards the choice to an outside selection listener or starts payment itself: a
 * confirmation prompt for the corporate option, a balance check for user payment methods, or a
 * PaymentInitiator for everything else.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.IUserPaymentMethod;
import com.lormevan.consumer.api.model.PaymentMethod;
import com.lormevan.consumer.api.model.UserPaymentMethod;

import in.juspay.godel.ui.JuspayBrowserFragment;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class PaymentMethodDialog extends BaseDialog implements
		PaymentOptionsView.PaymentSelectionListener {

	public interface BookingPaymentListener {
		void onPayRequested(Booking booking, String paymentFailureTitle);

	}

	private final BaseActivity activity;
	private final Context context;
	private final String sessionToken;
	private final String bookingId;
	private final String checkoutSource;
    private List<SelectableOption> paymentMethods;
	private PaymentOptionsView.PaymentSelectionListener paymentSelectListener;
	private final Booking booking;
	private SearchResultCallback callback;



	public void setPaymentSelectListener(
			final PaymentOptionsView.PaymentSelectionListener bookingPaymentListener) {
		this.paymentSelectListener = bookingPaymentListener;
	}

	public PaymentMethodDialog(final Context context,
			final Booking booking, final String checkoutSource,
			final String sessionToken,
			final List<SelectableOption> paymentMethods,
							   final String transactionId,
			final SearchResultCallback callback) {
		super(context);
		this.booking = booking;
		this.context = context;
		// The context must be a BaseActivity; any other Context makes this cast throw
		// ClassCastException.
		this.activity = (BaseActivity) context;
        // A copy is taken, so the corporate option appended next never changes the caller's list.
        if(AppUtils.isCollectionEmpty(paymentMethods)){
            this.paymentMethods = new ArrayList<>();
        }else{
            this.paymentMethods = new ArrayList<>(paymentMethods);
        }
        addCorporateAccount(booking, this.paymentMethods);
		this.checkoutSource = checkoutSource;
		this.sessionToken = sessionToken;
		this.bookingId = transactionId;
		this.callback = callback;
		setWindowAnimationStyle(R.style.DialogFromBottomAnimation);
		setShowFromBottom(true);
		setupContent();
	}

	private void addCorporateAccount(Booking booking,
			List<SelectableOption> paymentMethods) {
		if (booking != null && booking.shouldShowCorporateAccountPaymentMode()) {
			PaymentMethod paymentMethod = new PaymentMethod();
			paymentMethod.name = AppController.getAppContext().getString(R.string.corporate_account);
			// This key is how onPaymentMethodSelected recognises the corporate option, so both
			// places must use the same string.
			paymentMethod.key = "corporate_key";
			paymentMethods.add(paymentMethod);
		}
	}

	private void setupContent() {
		PaymentOptionsView paymentOptionsView = new PaymentOptionsView(context,
				this, booking, checkoutSource, sessionToken,
				paymentMethods, bookingId);
		setContentView(paymentOptionsView);
		JuspayBrowserFragment.openJuspayConnection(context.getApplicationContext());
	}

	@Override
	public void onPaymentMethodSelected(final SelectableOption selectableOption,
										final boolean lastUsedMethod, final String methodKey) {
		// The sheet is dismissed before any follow-up dialog or progress indicator is shown.
		dismiss();

		boolean isUserPaymentMethod = isUserPaymentMethod(selectableOption);
		String selectedKey = selectableOption.getKey();
		boolean sameMethod = !TextUtils.isEmpty(methodKey) ? methodKey.equalsIgnoreCase(selectedKey) : false;
		// For example, a fresh pick from the list whose key equals methodKey (ignoring case) gives
		// "list_mode_payment:with_previous"; an empty methodKey always gives "without_previous",
		// and a last-used pick gives "previous_mode_payment".
		String paymentMeta = lastUsedMethod ? "previous_mode_payment" : "list_mode_payment:" + (sameMethod ? "with_previous": "without_previous");
		GaTrackingHelper.trackEvent(sessionToken, paymentSelectListener != null ?
						"Pay Now Payment Option Selected" : "Pre Pay Payment Option Selected",
				selectedKey, EcommerceDimensions.fromBooking(booking).with(
				107, paymentMeta));

		// With an outside listener, non-user methods are always forwarded, and user methods are
		// forwarded only when isSufficientBalance accepts the prepay amount.
		if (paymentSelectListener != null && (!isUserPaymentMethod || ((UserPaymentMethod)selectableOption)
				.isSufficientBalance(booking.getPrePayAmount())) ) {
			paymentSelectListener.onPaymentMethodSelected(selectableOption, lastUsedMethod, methodKey);
		}
		
		// Because && binds tighter than ||, this path runs when no outside listener is set, or
		// when a user method's checkBalance is below the prepay amount.
		if (paymentSelectListener == null || isUserPaymentMethod
				&& ((IUserPaymentMethod)selectableOption)
						.checkBalance < booking.getPrePayAmount()) {
			if ("corporate_key".equalsIgnoreCase(selectableOption.getKey())) {
				showCorporateAccountDialog(selectedKey);
			} else if (isUserPaymentMethod) {
				new PaymentConnectDialog(context, checkoutSource, sessionToken)
				.check((IUserPaymentMethod) selectableOption, booking);
			} else {
				// A wait indicator is shown on the activity before the PaymentInitiator starts.
				if (activity != null) activity.showProgressDialog(R.string.please_wait);
				new PaymentInitiator(booking, context, selectedKey, callback)
                        .start();
			}
		}
	}

	private void showCorporateAccountDialog(final String paymentKey) {
        // TwoButtonAlertDialog's positive handler dismisses the prompt before calling onPositive,
        // while onNegative must dismiss it explicitly, as done below.
        final TwoButtonAlertDialog alertDialog2 = new TwoButtonAlertDialog(context);
        alertDialog2.setMessageText(activity.getString(R.string.pay_with_corporate_account));
        alertDialog2.setButtons(R.string.ok_caps, R.string.cancel_caps, new TwoButtonAlertDialog.AlertListener() {
            @Override
            public void onPositive() {
                if (activity != null) activity.showProgressDialog(R.string.please_wait);
                new PaymentInitiator(booking, context, paymentKey, callback)
                        .start();
            }

            @Override
            public void onNegative() {
                if(alertDialog2 != null){
                    alertDialog2.dismiss();
                }
            }
        });
        alertDialog2.show();
	}

	public boolean isUserPaymentMethod(SelectableOption paymentMethod) {
		return paymentMethod instanceof IUserPaymentMethod;
	}
}
