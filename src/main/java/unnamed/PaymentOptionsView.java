/*
 * Lets the user pick a payment method for a booking by swapping between two layouts inflated into
 * this view. One is a single "preferred method" screen, shown when the last-used method key saved
 * in AppPreferences matches one of the supplied options. The other is a grid of all options, shown
 * in every other case. A grid pick saves its key and either opens the preferred screen (for a user
 * method with enough balance) or is passed to the PaymentSelectionListener with proceed false. On
 * the preferred screen, a connected, verified wallet shows its balance, which is fetched first if
 * it has not been received yet. Pressing pay reports the method with proceed true, and
 * selectedMethod is the state both screens share.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.IUserPaymentMethod;
import com.lormevan.consumer.api.model.PaymentMethod;
import com.lormevan.consumer.api.model.UserPaymentMethod;
import com.lormevan.consumer.ui.view.CustomGridView;
import com.lormevan.consumer.ui.view.LinearListView;
import com.lormevan.consumer.ui.view.button.IconRoundProgressButton;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PaymentOptionsView extends LinearLayout {

    private final BaseActivity activity;
    private final Context context;
    private List<SelectableOption> paymentOptions;
    private final String bookingSource;
    private final PaymentSelectionListener selectionListener;
    private final Booking booking;
    private final String currencyCode;
    /**
     * Set either from the saved key or by a grid click, and read by the preferred screen and by
     * proceedWithSelectedMethod; showPreferredMethod dereferences it, so it must be non-null
     * before that screen is shown.
     */
    private SelectableOption selectedMethod;
    private final String trackingId;

    private View.OnClickListener moreOptionsListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Sends an empty label when nothing is selected yet, which happens when the grid was
            // the initial screen.
            GaTrackingHelper.trackEvent(trackingId,
                "More Payment Options",
                ((selectedMethod != null) ? selectedMethod.getName() : ""));
            showAllPaymentOptions();
        }
    };

    public PaymentOptionsView(Context context, PaymentSelectionListener listener, Booking booking, String trackingId,
                              String bookingSource, List<SelectableOption> paymentOptions,String currencyCode) {
        super(context);

        this.context = context;
        // The context must be a BaseActivity, or this cast throws ClassCastException; the activity
        // is later used to check whether the screen is finishing before async callbacks touch
        // views.
        this.activity = (BaseActivity) context;
        this.selectionListener = listener;
        this.booking = booking;
        this.trackingId = trackingId;
        this.bookingSource = bookingSource;
        this.currencyCode = currencyCode;
        // Runs last because it inflates a layout right away and reads booking, currencyCode and
        // the other fields assigned above.
        applyPaymentOptions(paymentOptions);

    }

    /**
     * An empty saved key, or a key that matches no option, falls through to the full grid; only a
     * matched key shows the preferred screen.
     */
    private void applyPaymentOptions(List<SelectableOption> paymentOptions) {

        this.paymentOptions = paymentOptions;

        String key = AppPreferences.getLastPaymentMethod();

        boolean gotMethodKey = !TextUtils.isEmpty(key);

        if (gotMethodKey) {
            selectedMethod = PaymentMethod.getPaymentMethodByKey(key,this.paymentOptions);
            if (selectedMethod != null) {
                showPreferredMethod();
                return;
            }
        }
        showAllPaymentOptions();
    }


    private void showPreferredMethod() {

        // Preferred payment method layout

        SelectableOption selectedMethod = this.selectedMethod;

        // Clears the previous layout so only one screen lives here; with attachToRoot true,
        // inflate returns this view itself, which is why the later plain findViewById call
        // searches the same tree.
        removeAllViews();

        View preferredMethodView = LayoutInflater.from(context).inflate(R.layout.payment_options_preferred_layout, this, true);

        // Show proper image for payment method
        ImageView previousModeImage = (ImageView) preferredMethodView.findViewById(R.id.wallet_image);
        PaymentMethodAdapter.loadMethodIcon(context,previousModeImage,selectedMethod.getName().toLowerCase());

        // Listen for more payment options click
        preferredMethodView.findViewById(R.id.more_payment_options).setOnClickListener(moreOptionsListener);

        final IconRoundProgressButton payButton = (IconRoundProgressButton) preferredMethodView.findViewById(R.id.proceed_button);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proceedWithSelectedMethod();
            }
        });

        findViewById(R.id.preferred_payable_mode_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Proceed only while the pay button is not loading
                // (i.e. no balance request is pending).
                if (!payButton.isLoading()) {
                    proceedWithSelectedMethod();
                }
            }
        });

        ((TextView) preferredMethodView.findViewById(R.id.pay_with_amount)).setText(
            context.getString(R.string.pay_amount, currencyCode, booking.getPrePayAmount()));

        ((TextView) preferredMethodView.findViewById(R.id.pay_with_mode)).setText(selectedMethod.getName());

        final TextView payWithDescription = (TextView) preferredMethodView.findViewById(R.id.description);
        payWithDescription.setText(selectedMethod.getDescription());
        // The description row collapses when the method has no description text.
        payWithDescription.setVisibility(TextUtils.isEmpty(selectedMethod.getDescription()) ? GONE : VISIBLE);

        showSlicedAmount(preferredMethodView);

        final TextView payWithWalletBalance = (TextView) preferredMethodView.findViewById(R.id.wallet_amount);


        // Only connected, verified user methods get a balance line; for every other method the
        // wallet_amount view keeps its layout default.
        boolean isWalletVerifiedAndConnected = selectedMethod instanceof IUserPaymentMethod
            && ((IUserPaymentMethod) selectedMethod).isConnectedAndVerified();
        if (isWalletVerifiedAndConnected) {
            bindWalletBalance(payButton, payWithWalletBalance);
        }

    }

    /**
     * Uses a balance already received when there is one; otherwise it puts the pay button into
     * loading state and fetches the method by id, which blocks the row tap until the fetch ends.
     * The cast to UserPaymentMethod assumes selectedMethod is that concrete class.
     */
    private void bindWalletBalance(final IconRoundProgressButton payButton,
                                   final TextView payWithWalletBalance) {
        final IUserPaymentMethod userMethod = ((IUserPaymentMethod) selectedMethod);
        if (userMethod.isBalanceReceived) {
            //balance is available so there is no need to refresh.
            payWithWalletBalance.setVisibility(VISIBLE);
            payWithWalletBalance.setText(String.format(activity.getString(R.string.wallet_amount), CurrencyFormatter.formatAmount(String.valueOf(userMethod.checkBalance))));
        } else {
            //balance has not been received yet so refresh it.
            payButton.setLoading(true);
            final long userPaymentMethodId = ((UserPaymentMethod) selectedMethod).id;
            PaymentConnectDialog paymentConnectDialog = new PaymentConnectDialog(context, trackingId, bookingSource);
            paymentConnectDialog.fetchUserPaymentMethod(userPaymentMethodId, new PaymentConnectDialog.ConnectListener() {
                    @Override
                    public void onPaymentMethodFetched(IUserPaymentMethod paymentMethod) {
                        // The fetch is asynchronous, so results are dropped if the activity has
                        // gone away, and no views are touched then.
                        if (!activity.isFinishingOrDestroyed()) {
                            payButton.setLoading(false);
                            if (paymentMethod.isVerified) {
                                payWithWalletBalance.setVisibility(VISIBLE);
                                payWithWalletBalance.setText(String.format(activity.getString(R.string.wallet_amount), CurrencyFormatter.formatAmount(String.valueOf(paymentMethod.checkBalance))));
                                //replace the stale payment method in the option list
                                paymentMethod.isConnected = true;
                                // The fetched object replaces the stale entry in paymentOptions so
                                // the grid shows fresh data; selectedMethod may still be the old
                                // instance, so the next check copies the balance onto it when the
                                // ids match.
                                PaymentConnectDialog.replacePaymentMethod(paymentMethod, paymentOptions);

                                if ((selectedMethod instanceof UserPaymentMethod) && ((UserPaymentMethod) selectedMethod).id == paymentMethod.id) {
                                    ((UserPaymentMethod) selectedMethod).checkBalance = paymentMethod.checkBalance;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFetchFailed() {
                        if (!activity.isFinishingOrDestroyed()) {
                            // Marking the balance as received stops a later showPreferredMethod
                            // from fetching again; the balance text stays as it was.
                            userMethod.setBalanceReceived(true);
                            payButton.setLoading(false);
                        }

                    }

                }
            );
        }
    }

    private void showAllPaymentOptions() {

        removeAllViews();

        View allMethodsView = LayoutInflater.from(context).inflate(R.layout.payment_options_layout, this, true);



        ((TextView) allMethodsView.findViewById(R.id.pay_amount)).setText(
            context.getString(R.string.pay_amount, currencyCode, booking.getPrePayAmount()));

        showSlicedAmount(allMethodsView);

        CustomGridView gridView = (CustomGridView) allMethodsView.findViewById(R.id.grid_view_payment_options);

        //check number of common element with paymentModeName
        Set<String> paymentModes = new HashSet<>();
        // Columns equal the number of options whose name appears in PaymentMethod.paymentModeName.
        // For example, 5 options with 2 matching names give 2 columns, and 0 matches fall back to
        // 1 so the grid never gets zero columns.
        paymentModes.addAll(Arrays.asList(PaymentMethod.paymentModeName));
        int intersectionCount = 0;
        for(SelectableOption selectableOption:paymentOptions){
            if(paymentModes.contains(selectableOption.getName())){
                intersectionCount++;
            }
        }

        if(intersectionCount>0){
            gridView.setColumnCount(intersectionCount);
        }else{
            gridView.setColumnCount(1);
        }

        gridView.setHeightWidthMultiplierRequired(false);

        // The adapter gets the same list and intersection count, so its item order matches the
        // index used in the click handler.
        gridView.setAdapter(new PaymentMethodAdapter(context, trackingId, bookingSource, paymentOptions,currencyCode,intersectionCount));

        gridView.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup linearListView, View view, int index, long itemId) {
                // The index maps straight into paymentOptions, relying on the adapter showing that
                // list in the same order.
                SelectableOption method =  paymentOptions.get(index);

                String selectedMode = method.getKey();

                selectedMethod = method;

                // Remember the chosen method; show the preferred method layout
                // if it is a user payment method with sufficient balance,
                // otherwise hand it over to the listener.
                String previousPaymentMethod = AppPreferences.getLastPaymentMethod();
                AppPreferences.setLastPaymentMethod(selectedMode);


                // Sufficiency is checked against the pre-pay amount, the same amount shown on the
                // pay label.
                if (method instanceof IUserPaymentMethod && ((IUserPaymentMethod) method).isSufficientBalance(booking.getPrePayAmount())) {
                    showPreferredMethod();
                } else {
                    selectionListener.onPaymentMethodSelected(method, false, previousPaymentMethod);
                }

            }
        });

    }

    private void showSlicedAmount(View paymentView) {
        // When the pre-pay amount differs from the full payable amount, the full amount is shown
        // struck through.
        if (booking.getPrePayAmount() != booking.payableAmount) {
            TextView strikethroughTextView = (TextView) paymentView.findViewById(R.id.sliced_amount);

            String payableAmountText = context.getString(R.string.sliced_price, currencyCode, booking.payableAmount);
            strikethroughTextView.setVisibility(VISIBLE);
            // The span starts after the currency code (index 1 if there is none) and ends one
            // character before the end. For example, a 7-character text with a 3-character code
            // strikes indices 3 to 6.
            AppUtils.setStrikethroughText(strikethroughTextView, payableAmountText,
                !TextUtils.isEmpty(currencyCode) ? currencyCode.length() : 1, payableAmountText.length() - 1);
        }
    }

    private void proceedWithSelectedMethod() {
        // After a grid pick the saved key already equals the selected key, so previousMode here is
        // the current method, not the one before it.
        selectionListener.onPaymentMethodSelected(selectedMethod, true,AppPreferences.getLastPaymentMethod());
    }

    /**
     * Called with proceed false for a grid pick that does not open the preferred screen, and with
     * proceed true when the user confirms from the preferred screen.
     */
    public interface PaymentSelectionListener {
        void onPaymentMethodSelected(SelectableOption selectedMethod, boolean proceed, String previousMode);
    }

}
