/*
 * Builds a wallet card view and fills in its balance in one of two ways. If the "balance" argument
 * is set, it is shown at once. Otherwise one wallet request is made, and its answer is formatted
 * with the wallet's currency. Both paths end in showBalance, which stops the spinner, fills the
 * card and passes symbol plus amount to a host activity that implements WalletEventListener.
 */
package com.lormevan.consumer.oyoCurrency.walletBalance;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.oyocash.model.OyoCashInteractor;
import com.lormevan.consumer.oyocash.model.OyoCashWalletInfo;
import com.lormevan.consumer.oyocash.view.OyoWalletCardView;

import unnamed.AbstractRequestCallback;
import unnamed.ApiError;
import unnamed.CommonUtils;
import unnamed.WalletEventListener;

/**
 * The wallet's balance card. The "balance" argument shows at once; without it the wallet is read
 * from the server. The shown balance also goes to the host's toolbar title.
 */
public class WalletBalanceFragment extends BaseFragment {

    /**
     * Created anew in each onCreateView; showBalance and the request callbacks write to it, so
     * they rely on onCreateView having run first.
     */
    public OyoWalletCardView walletCard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        walletCard = new OyoWalletCardView(inflater.getContext());
        // A missing arguments bundle is treated as empty, so both lookups below give null and the
        // wallet is fetched from the server.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // The card's icon and background follow the walletType argument, which is null when
        // absent.
        walletCard.setIconAndBackground(args.getString("walletType"), null);
        String balance = args.getString("balance");
        // A supplied balance is shown as given, with an empty symbol and a null title, and no
        // request is made; e.g. "250" appears as "250" on the card and in the toolbar.
        if (!TextUtils.isEmpty(balance)) {
            showBalance("", balance, null);
            return walletCard;
        }
        walletCard.setProgressBar(true);
        new OyoCashInteractor().fetchWalletInfo(new AbstractRequestCallback<OyoCashWalletInfo>() {
            @Override
            public void onResponse(OyoCashWalletInfo info) {
                // isAdded stops an answer that arrives after the fragment has left its activity
                // from touching the card or the host.
                if (info != null && isAdded()) {
                    showBalance(info.getCurrencySymbol(), CommonUtils.formatAmount(info.getBalance(),
                            info.getCurrency()), info.getAvailableBalanceTitle());
                }
            }

            @Override
            public void onErrorResponse(ApiError error) {
                // On failure only the spinner is hidden; the card keeps whatever it showed before.
                if (isAdded()) {
                    walletCard.setProgressBar(false);
                }
            }
        });
        return walletCard;
    }

    /**
     * A null symbol becomes empty for both the card and the toolbar; e.g. symbol "$" with amount
     * "1,200" gives the toolbar text "$1,200".
     */
    public void showBalance(String symbol, String amount, String title) {
        walletCard.setProgressBar(false);
        walletCard.setBalance(symbol == null ? "" : symbol, amount, title);
        // The toolbar text is sent only when the host activity implements WalletEventListener;
        // other hosts get the card alone.
        if (getActivity() instanceof WalletEventListener) {
            ((WalletEventListener) getActivity()).setBalanceText((symbol == null ? "" : symbol) + amount);
        }
    }

    /**
     * An empty name, together with shouldSendScreenView returning false, keeps this card out of
     * screen-view tracking.
     */
    @Override
    public String getScreenName() {
        return "";
    }

    @Override
    public boolean shouldSendScreenView() {
        return false;
    }
}
