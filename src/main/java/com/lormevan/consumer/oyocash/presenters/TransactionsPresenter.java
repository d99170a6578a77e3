/*
 * Loads one kind of transactions into its view, but only after setWalletInfo has supplied a
 * wallet; until then refresh does nothing. Each refresh issues a new request. The answer is shown
 * as a list or as the status NO_TRANSACTIONS or ERROR, unless the presenter stopped in the
 * meantime.
 */
package com.lormevan.consumer.oyocash.presenters;

import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.oyocash.model.OyoCashInteractor;
import com.lormevan.consumer.oyocash.model.OyoCashTransactions;
import com.lormevan.consumer.oyocash.model.OyoCashWalletInfo;

import unnamed.AbstractRequestCallback;
import unnamed.ApiError;
import unnamed.AppLogger;
import unnamed.TransactionsView;

/**
 * One page of transactions of one kind; it loads once the wallet is known and on each refresh.
 */
public class TransactionsPresenter extends BasePresenter {

    public final TransactionsView view;
    /**
     * Fixed at construction, so one presenter always loads the same kind.
     */
    public final int transactionType;
    public final OyoCashInteractor interactor;
    public final AppLogger logger;
    /**
     * Only checked for null here; none of its content goes into the request.
     */
    public OyoCashWalletInfo walletInfo;

    public TransactionsPresenter(TransactionsView view, int transactionType, OyoCashInteractor interactor,
                                 AppLogger logger) {
        this.view = view;
        this.transactionType = transactionType;
        this.interactor = interactor;
        this.logger = logger;
    }

    public void setWalletInfo(OyoCashWalletInfo walletInfo) {
        this.walletInfo = walletInfo;
        // Each wallet set starts a fresh load, even when it equals the previous one.
        refresh();
    }

    public void refresh() {
        // Nothing is fetched before a wallet has arrived, or after stop.
        if (walletInfo == null || isStopped()) {
            return;
        }
        interactor.fetchTransactions(transactionType, new AbstractRequestCallback<OyoCashTransactions>() {
            @Override
            public void onResponse(OyoCashTransactions response) {
                if (isStopped()) {
                    return;
                }
                // A null answer, a null list and an empty list all lead to the same
                // NO_TRANSACTIONS status.
                if (response == null || response.transactions == null || response.transactions.isEmpty()) {
                    view.showStatus("NO_TRANSACTIONS");
                } else {
                    view.showTransactions(response.transactions);
                }
            }

            @Override
            public void onErrorResponse(ApiError error) {
                if (!isStopped()) {
                    // A failure replaces the page's content with the ERROR status.
                    view.showStatus("ERROR");
                }
            }
        });
    }
}
