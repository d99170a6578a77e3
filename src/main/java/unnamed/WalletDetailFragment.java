/*
 * Shows the user's wallet balance, expiry date, monthly redemption limit and usable amount, with
 * links to the referral terms and the referral screen. newInstance places a WalletInfo in the
 * arguments. Once the activity is created, the fragment binds its views and either shows that
 * object or fetches one over the network. Both paths end in showWalletDetails, which fills the
 * text views from walletInfo.
 */
package unnamed;

import com.lormevan.consumer.fragment.BaseFragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.ReferralActivity;
import com.lormevan.consumer.activity.WebviewActivity;
import com.lormevan.consumer.api.model.WalletInfo;
import com.lormevan.consumer.ui.view.ContentLayout;

/**
 * Wallet Details fragment displays the Oyo money from user's wallet.
 * This inflate wallet_page_layout.
 */
public class WalletDetailFragment extends BaseFragment implements View.OnClickListener {

    private static final String SCREEN_NAME = "WalletDetailFragment";
    /**
     * Set from the arguments or from the network response; populateWalletDetails reads it.
     */
    private WalletInfo walletInfo;
    /**
     * Switches the screen between progress, content and error states.
     */
    private ContentLayout contentLayout;

    @Override
    public String getScreenName() {
        return SCREEN_NAME;
    }

    // Creates new instance of the current fragment
    public static WalletDetailFragment newInstance(final WalletInfo walletInfo) {
        WalletDetailFragment walletDetailFragment = new WalletDetailFragment();
        Bundle bundle = new Bundle();
        // Stored under the key that loadWalletInfo reads; a null walletInfo is stored too and
        // later leads to a fetch.
        bundle.putParcelable("oyo_wallet_details", walletInfo);
        walletDetailFragment.setArguments(bundle);
        return walletDetailFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wallet_page_layout, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are bound first because both loading paths use contentLayout.
        bindViews();
        loadWalletInfo();
    }

    // Responsible for wallet object, either from the bundle or network calls.
    private void loadWalletInfo() {

        // Expects arguments, as set by newInstance; the key check covers arguments that carry no
        // wallet.
        if(getArguments().containsKey("oyo_wallet_details")){
            walletInfo = getArguments().getParcelable("oyo_wallet_details");
        }

        if (walletInfo == null) {
            fetchWalletInfo();
        } else {
            showWalletDetails();
        }
    }

    private void bindViews() {
        contentLayout = (ContentLayout) findView(R.id.container);
        findView(R.id.referral_conditions).setOnClickListener(this);
        findView(R.id.invite).setOnClickListener(this);
    }

    /**
     * Make API call to get wallet info.
     */
    private void fetchWalletInfo() {
        // Progress stays visible until the response or error handler switches the layout.
        contentLayout.showProgress();
        ApiClient.getRequest(WalletInfo.class,
                ApiUrls.getWalletBalanceUrl(),
                new ApiResponseListener<WalletInfo>() {
            @Override
            public void onResponse(WalletInfo response) {
                onWalletInfoLoaded(response);
            }

            public void onWalletInfoLoaded(final WalletInfo response) {
                // A response can arrive after the screen is gone, so views are touched only while
                // the activity is alive.
                if (!isActivityAlive()) {
                    return;
                }

                contentLayout.showContent();
                walletInfo = response;
                showWalletDetails();
            }

            @Override
            public void onErrorResponse(ApiError error) {
                if (!isActivityAlive()) {
                    return;
                }

                String msg = ErrorHandler.getErrorMessage(error);
                // An empty error message leads to no error view being shown.
                if(ErrorHandler.isEmptyMessage(msg)){
                    return;
                }
                contentLayout.showError(msg);

            }
        }, getRequestTag());
    }

    /**
     * Shows wallet details on UI.
     */
    private void showWalletDetails() {
        // Content is shown before populating, so the content area appears even when
        // populateWalletDetails returns early.
        contentLayout.showContent();
        populateWalletDetails();
    }

    private void populateWalletDetails() {

        // Returns without filling anything when the view is gone, the wallet is missing or it has
        // no expiry date, leaving any earlier text in place.
        if (getView() == null || walletInfo == null ||
                TextUtils.isEmpty(walletInfo.expireDate)) {
            return;
        }
        ((TextView) findView(R.id.wallet_amount))
                .setText(AmountFormatter
                        .format(walletInfo.currencySymbol,  walletInfo.getOyoMoney()));

        int labelRes = DateUtils.isFutureDate(walletInfo.expireDate)?
                R.string.expired_on_text: R.string.expires_on_text;
        ((TextView) findView(R.id.expiry_label)).setText(labelRes);
        // Change Date format.
        ((TextView) findView(R.id.tv_expire)).setText(DateUtils.changeDatePattern( walletInfo
                .expireDate, "yyyy-MM-dd", "dd MMM, yyyy"));
        ((TextView) findView(R.id.month_limit)).setText(AmountFormatter
                .format(walletInfo.currencySymbol, walletInfo.redemptionLimit));
        ((TextView) findView(R.id.usable_amount)).setText(AmountFormatter
                .format(walletInfo.currencySymbol, walletInfo.redeemableAmount));
    }

    private void openReferralTerms(){

        // Opens the referral terms page in the web view activity through its url extra.
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("url", "http://www.hotelapp.example/referraltnc?no_header=true");
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.referral_conditions:
                openReferralTerms();
                break;

            case R.id.invite:
                // Starts the referral screen and records an analytics event for the tap.
                startActivity(new Intent(getActivity(), ReferralActivity.class));
                Analytics.trackEvent("Oyo Money Page", "Invite & Earn");
                break;
            default:
                break;
        }
    }
}
