/*
 * Shows the user's wallet balance and the payment methods held in app config. Tapping the wallet
 * row opens the wallet page, tapping an unverified method starts a connect dialog, and
 * long-pressing a verified one disconnects it. onActivityCreated builds the views and list first,
 * then requests the balance, then sets the wallet click handler, which passes whatever walletInfo
 * has loaded by the time of the tap. A result for request code 1011 merges one returned method
 * into the list or rebuilds the whole list from config, and a disconnect refreshes the affected
 * entry.
 */
package unnamed;

import com.lormevan.consumer.fragment.BaseFragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.WalletPageActivity;
import com.lormevan.consumer.api.model.IUserPaymentMethod;
import com.lormevan.consumer.api.model.UserPaymentMethod;
import com.lormevan.consumer.api.model.WalletInfo;
import com.lormevan.consumer.ui.view.IconView;
import com.lormevan.consumer.ui.view.LinearListView;

import java.util.ArrayList;
import java.util.List;

public class PaymentOptionsFragment extends BaseFragment {

    private View oyoMoneyLayout;
    private TextView amountText;
    private ProgressBar progressBar;
    /**
     * Last balance shown; it keeps its previous value, starting at 0, when walletInfo is null.
     */
    private int oyoMoneyBalance;
    /**
     * Null until the balance request succeeds; the wallet page receives it as an extra in either
     * case.
     */
    private WalletInfo walletInfo;
    /**
     * Shared with the adapter and updated in place by refreshMethod through updatePaymentList.
     */
    private List<SelectableOption> paymentMethods;
    private PaymentMethodAdapter paymentAdapter;

    public static PaymentOptionsFragment newInstance() {
        return new PaymentOptionsFragment();
    }

    @Override
    public String getScreenName() {
        return "Payment Options";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.payment_detail_layout, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views must be bound before fetchWalletInfo, whose callback writes to amountText and
        // progressBar, and oyoMoneyLayout must exist before its click handler is set.
        loadPaymentData();
        fetchWalletInfo();
        setupOyoMoneyClick();
    }

    private void loadPaymentData() {
        setupOyoMoneyView();
        // When isMalaysiaUser is true, no list or adapter is built and an info message is shown
        // instead.
        if (!BookingUtils.isMalaysiaUser()) {
            paymentMethods = buildPaymentMethods();
            setupPaymentList();
        } else {
            ((TextView) findView(R.id.info)).setText(R.string.msg_payments_non_india);
        }
    }

    private void setupOyoMoneyView() {
        // The generic payment row is reused for the wallet: the wallet image is hidden and an icon
        // glyph is shown on a tinted oval background.
        oyoMoneyLayout = findView(R.id.oyo_money_layout);
        IconView paymentIcon = findView(R.id.payment_icon);
        findView(R.id.wallet_image).setVisibility(View.GONE);
        paymentIcon.setVisibility(View.VISIBLE);
        TextView itemName = findView(R.id.item_name);
        amountText = findView(R.id.amount_or_account_status);
        progressBar = findView(R.id.progress_bar);
        paymentIcon.setText(R.string.icon_oyo_marker);
        paymentIcon.setTextColor(AppUtils.resolveColor(context, R.color.red));
        ShapeDrawable shape = AppUtils.createOvalDrawable();
        shape.getPaint().setColor(AppUtils.resolveColor(context, R.color.black_with_opacity_5));
        AppUtils.setBackgroundCompat(paymentIcon, shape);
        itemName.setText(R.string.oyo_money);
    }

    private void setupPaymentList() {
        LinearListView paymentList = findView(R.id.lv_payment_options);
        // The adapter is given the screen name and an empty string, and it holds the same list
        // object as paymentMethods.
        paymentAdapter = new PaymentMethodAdapter(context, getScreenName(), "", paymentMethods);
        paymentList.setAdapter(paymentAdapter);
        paymentList.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, int position, long id) {
                onPaymentMethodClick(view);
            }
        });
        paymentList.setOnItemLongClickListener(new LinearListView.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(ViewGroup parent, View view, int position, long id) {
                onPaymentMethodLongClick(view);
            }
        });
    }

    private void setupOyoMoneyClick() {
        oyoMoneyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, WalletPageActivity.class);
                // walletInfo is read at tap time, so a tap before the request returns passes null.
                i.putExtra("oyo_wallet_details", walletInfo);
                startActivity(i);
                activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                GaTrackingHelper.trackEvent("Payment Options", "OYO Money Clicked");
            }
        });
    }

    private void fetchWalletInfo() {
        ApiRequester.getRequest(WalletInfo.class, ApiUrls.getWalletBalanceUrl(),
                new AbstractRequestCallback() {
                    @Override
                    public void onResponse(Object response) {
                        onWalletLoaded((WalletInfo) response);
                    }

                    void onWalletLoaded(WalletInfo info) {
                        // A response that arrives after the activity has detached is ignored, so
                        // no view is touched.
                        if (isActivityDetached())
                            return;
                        walletInfo = info;
                        showBalance();
                    }

                    // On error the progress bar keeps showing and the balance stays hidden.
                    @Override
                    public void onErrorResponse(ApiError error) {
                        // Do nothing
                    }
                }, getRequestTag());
    }

    private void showBalance() {
        if (walletInfo != null) {
            oyoMoneyBalance = walletInfo.getOyoMoney();
        }
        progressBar.setVisibility(View.GONE);
        amountText.setVisibility(View.VISIBLE);
        // The balance is prefixed with a space before formatting; a balance of 250 is passed as "
        // 250" together with the currency symbol.
        amountText.setText(CurrencyFormatter.format(walletInfo.currencySymbol,
                new StringBuilder().append(" ").append(String.valueOf(oyoMoneyBalance)).toString()));
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            // Request code 1011 carries the outcome of a payment-method flow; other codes go
            // straight to the superclass.
            case 1011:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // A returned method is wrapped, marked as having its balance, and merged
                        // into the existing list; the return skips super.onActivityResult for this
                        // case.
                        if (data != null && data.hasExtra("user_payment_method")) {
                            UserPaymentMethod method = data.getParcelableExtra("user_payment_method");
                            IUserPaymentMethod iMethod = new IUserPaymentMethod(method);
                            iMethod.isBalanceReceived = true;
                            refreshMethod(iMethod);
                        }
                        return;
                    default:
                        // reload the list for any other result
                        paymentMethods = buildPaymentMethods();
                        paymentAdapter.setItems(paymentMethods);
                        break;
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private List<SelectableOption> buildPaymentMethods() {
        List<SelectableOption> optionList = new ArrayList<>();
        // Each configured method is wrapped with its connect view enabled; with none configured,
        // the list is empty.
        List<UserPaymentMethod> connectedMethods = AppConfig.getInstance().getUserPaymentMethods();
        if (!AppUtils.isCollectionEmpty(connectedMethods)) {
            for (UserPaymentMethod method : connectedMethods) {
                IUserPaymentMethod userMethod = new IUserPaymentMethod(method);
                userMethod.setShouldShowConnectView(true);
                optionList.add(userMethod);
            }
        }
        return optionList;
    }

    private void refreshMethod(final IUserPaymentMethod method) {
        // The method is merged into the shared list, and the adapter is then given that list again
        // so it redraws.
        method.setShouldShowConnectView(true);
        method.updatePaymentList(paymentMethods);
        paymentAdapter.setItems(paymentMethods);
    }

    private void onPaymentMethodClick(View view) {
        // The row's tag is the holder the adapter set, which carries the method that row shows.
        IUserPaymentMethod method = ((PaymentMethodAdapter.UserPaymentMethodHolder) view.getTag()).getMethod();
        // Only methods that are not yet connected and verified open the connect dialog; a tap on a
        // verified method does nothing.
        if (!method.isConnectedAndVerified()) {
            PaymentConnectDialog dialog = new PaymentConnectDialog(context, getScreenName(), "");
            dialog.connect(method);
            GaTrackingHelper.trackEvent("Payment Options", method.getName() + " Connect Click");
        }
    }

    private void onPaymentMethodLongClick(View view) {
        PaymentMethodAdapter.UserPaymentMethodHolder holder = (PaymentMethodAdapter.UserPaymentMethodHolder) view.getTag();
        // Disconnecting is offered only for verified methods, and connectListener receives the
        // outcome.
        if (holder.getMethod().isConnectedAndVerified()) {
            PaymentConnectDialog dialog = new PaymentConnectDialog(context, getScreenName(), "", connectListener);
            dialog.disconnect(holder.getMethod().id);
        }
    }

    private PaymentConnectDialog.ConnectListener connectListener = new PaymentConnectDialog.ConnectListener() {
        @Override
        public void onDisconnected(IUserPaymentMethod method) {
            // A disconnected method is marked as having no balance, so the refreshed row no longer
            // shows one; cancelling changes nothing.
            method.setBalanceReceived(false);
            refreshMethod(method);
            GaTrackingHelper.trackEvent("Payment Options", method.getName() + " Disconnected");
        }

        @Override
        public void onCancelled() {
        }
    };
}
