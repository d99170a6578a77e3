/*
 * Manages the user's stored wallets against the server: reads a method and its balance, connects
 * one through an OTP step, disconnects one after a confirm dialog, and replaces an entry in an
 * option list. The check path joins these: an unverified wallet goes to connect, while a verified
 * one has its balance fetched and then either a pay-from-wallet dialog or the top-up screen opens.
 * The instance's own steps open screens only when its context is an Activity; with any other
 * context those steps are skipped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.OTPVerifyActivity;
import com.lormevan.consumer.activity.PaymentRechargeActivity;
import com.lormevan.consumer.activity.PayuWebviewActivity;
import com.lormevan.consumer.api.model.AddToWalletRequest;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.IUserPaymentMethod;
import com.lormevan.consumer.api.model.UpdateUserPaymentMethod;
import com.lormevan.consumer.api.model.UserPaymentMethod;

import java.util.List;

/**
 * Connects, disconnects and checks the balance of the user's stored payment methods (wallets)
 * through the server's payment_methods endpoints, and opens the screens that go with them: OTP
 * verification (result 1011), wallet top-up (result 1012) and the top-up gateway page.
 */
public class PaymentConnectDialog {

    /**
     * Callbacks of the requests; each caller overrides the ones it needs.
     */
    public interface ConnectListener {
        /**
         * Defaults chain: an unhandled balance result falls through to onSuccess, so a caller that
         * overrides only onSuccess still gets the method.
         */
        default void onBalanceFetched(IUserPaymentMethod paymentMethod) {
            onSuccess(paymentMethod);
        }

        /**
         * Likewise, a balance failure falls through to onFailure when not overridden.
         */
        default void onBalanceFailed() {
            onFailure();
        }

        default void onSuccess(IUserPaymentMethod paymentMethod) {
        }

        default void onFailure() {
        }

        /**
         * Raw fetch results; fetchBalance turns these into the balance callbacks above.
         */
        default void onPaymentMethodFetched(IUserPaymentMethod paymentMethod) {
        }

        default void onFetchFailed() {
        }

        default void onDisconnected(IUserPaymentMethod paymentMethod) {
        }

        default void onCancelled() {
        }
    }

    /**
     * Used for the dialogs, toasts and screen starts; several steps check whether it is an
     * Activity or a booking payment listener.
     */
    private final Context context;
    /**
     * Passed with every server request as the screen name.
     */
    private final String screenName;
    private final String bookingSource;
    /**
     * Hears only disconnect outcomes; it may be null, in which case those outcomes go unheard.
     */
    private ConnectListener listener;

    public PaymentConnectDialog(Context context, String screenName, String bookingSource) {
        // Without a listener a disconnect still runs, but its result and cancellation reach no
        // one.
        this(context, screenName, bookingSource, null);
    }

    public PaymentConnectDialog(Context context, String screenName, String bookingSource,
                                ConnectListener listener) {
        this.context = context;
        this.screenName = screenName;
        this.bookingSource = bookingSource;
        this.listener = listener;
    }

    /** The method with its current balance, from the server. */
    public void fetchBalance(long userPaymentMethodId, final ConnectListener callback) {
        requestMethod(userPaymentMethodId, new ConnectListener() {
            @Override
            public void onPaymentMethodFetched(IUserPaymentMethod paymentMethod) {
                // Marks the copy as carrying a fresh balance before the caller sees it.
                paymentMethod.isBalanceReceived = true;
                callback.onBalanceFetched(paymentMethod);
            }

            @Override
            public void onFetchFailed() {
                callback.onBalanceFailed();
            }
        });
    }

    public void fetchUserPaymentMethod(long userPaymentMethodId, ConnectListener callback) {
        requestMethod(userPaymentMethodId, callback);
    }

    /**
     * Shared GET for a method by id; both fetch paths use it.
     */
    private void requestMethod(long userPaymentMethodId, final ConnectListener callback) {
        ApiRequester.getRequest(UserPaymentMethod.class, ApiUrls.getPaymentMethodUrl(userPaymentMethodId),
                new AbstractRequestCallback() {
                    @Override
                    public void onResponse(Object response) {
                        // A null body counts as a failure, the same as an error response.
                        if (response == null) {
                            callback.onFetchFailed();
                        } else {
                            // The response is cast to the requested type and wrapped in a new
                            // IUserPaymentMethod before it is handed on.
                            callback.onPaymentMethodFetched(new IUserPaymentMethod((UserPaymentMethod) response));
                        }
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        callback.onFetchFailed();
                    }
                }, screenName);
    }

    /**
     * Checks the balance of a picked wallet: enough for the booking's prepay amount asks to pay
     * with it, too little opens the top-up screen, an unverified wallet is connected first.
     */
    public void check(final IUserPaymentMethod paymentMethod, final Booking booking) {
        // An unconnected or unverified wallet starts the OTP connect and skips the balance check.
        if (!paymentMethod.isConnectedAndVerified()) {
            connect(paymentMethod);
            return;
        }
        fetchBalance(paymentMethod.id, new ConnectListener() {
            @Override
            public void onBalanceFetched(IUserPaymentMethod method) {
                // When isSufficientBalance accepts the booking's prepay amount, the pay dialog
                // opens; otherwise the top-up path below runs.
                if (method.isSufficientBalance(booking.getPrePayAmount())) {
                    confirmBalance(booking, method);
                } else if (context instanceof Activity) {
                    showConnectDialog((Activity) context, method, booking);
                }
            }

            @Override
            public void onBalanceFailed() {
                // A failed balance read only shows a toast; nothing is opened.
                Toast.makeText(context, R.string.payment_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Asks to pay the booking from the wallet, then starts the payment with it. */
    public void confirmBalance(final Booking booking, final IUserPaymentMethod paymentMethod) {
        final TwoButtonAlertDialog dialog = new TwoButtonAlertDialog(context);
        // The message names the wallet and the prepay amount, formatted with the booking's
        // currency symbol.
        dialog.setMessageText(context.getString(R.string.pay_from_wallet,
                paymentMethod.getName(), CurrencyFormatter.format(booking.currencySymbol, booking.getPrePayAmount())));
        dialog.setButtons(R.string.ok_caps, R.string.cancel_caps, new TwoButtonAlertDialog.AlertListener() {
            @Override
            public void onPositive() {
                dialog.dismiss();
                // The dialog is dismissed first so it is gone before the payment starts.
                startPayment(booking, paymentMethod);
            }

            @Override
            public void onNegative() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void startPayment(final Booking booking, final IUserPaymentMethod paymentMethod) {
        // Starts payment with the wallet's key; the outcome reaches the host only if the context
        // implements the booking payment listener.
        new PaymentInitiator(booking, context, paymentMethod.getKey(), new SearchResultCallback() {
            @Override
            public void onResult(String gateway, String method) {
                // A context that is not a booking payment listener makes a successful result
                // vanish here.
                if (context instanceof PaymentMethodDialog.BookingPaymentListener) {
                    ((PaymentMethodDialog.BookingPaymentListener) context).onPayRequested(booking, method);
                }
            }

            @Override
            public void onResultWithFlag(String gateway, String method, boolean flag) {
                // Only a false flag shows a failure toast; a true flag does nothing in this class.
                if (!flag) {
                    Toast.makeText(context, R.string.payment_failed, Toast.LENGTH_SHORT).show();
                }
            }
        }).start();
    }

    /**
     * The wallet lacks balance for the booking: opens the top-up screen, whose result (1012)
     * carries the method id back to check the balance again.
     */
    public static void showConnectDialog(Activity activity, IUserPaymentMethod paymentMethod, Booking booking) {
        // No booking means no top-up screen, since the booking travels in the extras.
        if (booking == null) {
            return;
        }
        Intent intent = new Intent(activity, PaymentRechargeActivity.class);
        // The last known balance and the method id go along, so the result can name the method to
        // check again.
        intent.putExtra("amount_in_wallet", paymentMethod.checkBalance);
        intent.putExtra("user_payment_method_id", paymentMethod.id);
        intent.putExtra("booking_object", booking);
        activity.startActivityForResult(intent, 1012);
    }

    /**
     * Opens the top-up gateway page that the server answered with; it returns to the caller as a
     * payment result (1010).
     */
    public static void show(Activity activity, String response, long walletId) {
        AddToWalletRequest request = AddToWalletRequest.newInstance(response);
        // An unparsable response or an empty address shows an error toast and opens nothing.
        if (request == null || TextUtils.isEmpty(request.address)) {
            Toast.makeText(activity, R.string.error_occurred, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(activity, PayuWebviewActivity.class);
        // An address without a question mark gets one appended, e.g. /pay becomes /pay?; one that
        // already has a question mark is kept as is.
        intent.putExtra("url_string", request.address.contains("?") ? request.address : request.address + "?");
        // A missing query is sent as an empty JSON object, {}.
        intent.putExtra("payment_gateway_data", request.query == null ? "{}" : request.query.toString());
        intent.putExtra("surl", request.paymentCompleteUrl);
        intent.putExtra("furl", request.paymentFailUrl);
        intent.putExtra("payment_gateway", request.mode);
        intent.putExtra("user_payment_method_id", walletId);
        activity.startActivityForResult(intent, 1010);
    }

    /** Asks the server to send an OTP for the method, then opens OTP verification (1011). */
    public void connect(final IUserPaymentMethod paymentMethod) {
        UpdateUserPaymentMethod request = new UpdateUserPaymentMethod();
        request.update = UpdateUserPaymentMethod.Status.INITIATE_VERIFY;
        // The PUT goes to the method url; disconnect uses the detail url instead.
        ApiRequester.putRequest(UserPaymentMethod.class, ApiUrls.getPaymentMethodUrl(paymentMethod.id),
                new AbstractRequestCallback() {
                    @Override
                    public void onResponse(Object response) {
                        // Any response, even a null body, opens the OTP screen, but only while the
                        // context is an Activity that is not finishing.
                        if (context instanceof Activity && !((Activity) context).isFinishing()) {
                            Intent intent = new Intent(context, OTPVerifyActivity.class);
                            intent.putExtra("user_payment_method_id", paymentMethod.id);
                            ((Activity) context).startActivityForResult(intent, 1011);
                        }
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        // The error is handled centrally with its flag set true; no listener is
                        // told.
                        ErrorHandler.handleError(error, true);
                    }
                }, request, screenName);
    }

    /** Asks, then disconnects the method; the listener hears the outcome. */
    public void disconnect(final long userPaymentMethodId) {
        final TwoButtonAlertDialog dialog = new TwoButtonAlertDialog(context);
        dialog.setMessageText(context.getString(R.string.disconnect_wallet_msg));
        dialog.setButtons(R.string.ok_caps, R.string.cancel_caps, new TwoButtonAlertDialog.AlertListener() {
            @Override
            public void onPositive() {
                dialog.dismiss();
                requestDisconnect(userPaymentMethodId);
            }

            @Override
            public void onNegative() {
                dialog.dismiss();
                // Cancel in the dialog reports onCancelled, the same callback a failed disconnect
                // request uses.
                if (listener != null) {
                    listener.onCancelled();
                }
            }
        });
        dialog.show();
    }

    private void requestDisconnect(long userPaymentMethodId) {
        UpdateUserPaymentMethod request = new UpdateUserPaymentMethod();
        request.update = UpdateUserPaymentMethod.Status.DISCONNECT;
        ApiRequester.putRequest(UserPaymentMethod.class, ApiUrls.getPaymentMethodDetailUrl(userPaymentMethodId),
                new AbstractRequestCallback() {
                    @Override
                    public void onResponse(Object response) {
                        // A null body reports nothing, neither success nor cancel.
                        if (response != null && listener != null) {
                            IUserPaymentMethod method = new IUserPaymentMethod((UserPaymentMethod) response);
                            // The copy is marked disconnected locally, whatever the server's body
                            // says about it.
                            method.isConnected = false;
                            listener.onDisconnected(method);
                        }
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        ErrorHandler.handleError(error, true);
                        // A failed request reports onCancelled, so listeners cannot tell it apart
                        // from the user cancelling.
                        if (listener != null) {
                            listener.onCancelled();
                        }
                    }
                }, request, screenName);
    }

    /** Puts the fresh copy in place of the entry with the same id. */
    public static void replacePaymentMethod(IUserPaymentMethod paymentMethod, List<SelectableOption> options) {
        if (options == null) {
            return;
        }
        for (int i = 0; i < options.size(); i++) {
            // Only entries that are UserPaymentMethod are compared, by id; other options are
            // skipped.
            if (options.get(i) instanceof UserPaymentMethod
                    && ((UserPaymentMethod) options.get(i)).id == paymentMethod.id) {
                // Only the first match is replaced and the loop stops; with no match the list is
                // left as it was.
                options.set(i, paymentMethod);
                return;
            }
        }
    }
}
