/*
 * Shows the wallet's transactions under a title. onCreateView inflates the layout and puts a new
 * TransactionsFragment into the list container. It then fetches wallet info. A response is handed
 * to that child, and a failure shows an "ERROR" status in it when its status view exists.
 * updateTransactionCount and refreshTransactions rely on the fields set in onCreateView, so they
 * must be called only after it.
 */
package com.lormevan.consumer.oyoCurrency.transaction.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.oyocash.model.OyoCashInteractor;
import com.lormevan.consumer.oyocash.model.OyoCashWalletInfo;
import com.lormevan.consumer.oyocash.view.TransactionsFragment;

import unnamed.AbstractRequestCallback;
import unnamed.ApiError;
import unnamed.ResourceUtils;

/**
 * The wallet's transactions: a titled section holding the list of all transactions, which loads
 * once the wallet is read.
 */
public class WalletTransactionContainerFragment extends BaseFragment {

    /**
     * Null until onCreateView runs.
     */
    public TextView titleText;
    public TransactionsFragment transactionsFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_wallet_transaction_container, container, false);
        titleText = root.findViewById(R.id.tv_oyocash_transactiontitle);
        transactionsFragment = new TransactionsFragment();
        // commitNow runs the transaction before returning instead of queueing it, so the child is
        // attached before the request is sent.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.wallet_transactions_list, transactionsFragment).commitNow();
        new OyoCashInteractor().fetchWalletInfo(new AbstractRequestCallback<OyoCashWalletInfo>() {
            @Override
            public void onResponse(OyoCashWalletInfo info) {
                // Skipped when the fragment is no longer added, since the answer may arrive after
                // it was detached.
                if (info != null && isAdded()) {
                    transactionsFragment.setWalletInfo(info);
                }
            }

            @Override
            public void onErrorResponse(ApiError error) {
                // The status is shown only once the child's status view exists; otherwise the
                // error is dropped.
                if (isAdded() && transactionsFragment.statusText != null) {
                    transactionsFragment.showStatus("ERROR");
                }
            }
        });
        return root;
    }

    /** The section title with the count, e.g. "Transactions (3)". */
    public void updateTransactionCount(int count) {
        titleText.setText(ResourceUtils.getString(R.string.oyocash_transactions) + " (" + count + ")");
    }

    public void refreshTransactions() {
        // Needs onCreateView to have run, because transactionsFragment is created there.
        transactionsFragment.refresh();
    }

    @Override
    public String getScreenName() {
        return "";
    }

    @Override
    public boolean shouldSendScreenView() {
        return false;
    }
}
