package com.lormevan.consumer.oyocash.model;

import unnamed.AbstractRequestCallback;
import unnamed.ApiClient;
import unnamed.ApiUrls;

/**
 * The wallet cash calls: the wallet with its invite offer, its transactions of one kind, and the
 * FAQ.
 */
public class OyoCashInteractor {

    public static final String TAG = "OyoCashInteractor";

    public void fetchWalletInfo(AbstractRequestCallback<OyoCashWalletInfo> callback) {
        ApiClient.getRequest(OyoCashWalletInfo.class, ApiUrls.getOyoCashUrl(), callback, TAG);
    }

    /** type 0 gives every transaction, 1 those that added cash, 2 those that spent it. */
    public void fetchTransactions(int type, AbstractRequestCallback<OyoCashTransactions> callback) {
        ApiClient.getRequest(OyoCashTransactions.class, ApiUrls.getOyoCashTransactionsUrl(type), callback, TAG);
    }

    public void fetchFaqs(AbstractRequestCallback<OyoCashFaqResponse> callback) {
        ApiClient.getRequest(OyoCashFaqResponse.class, ApiUrls.getOyoCashFaqUrl(), callback, TAG);
    }
}
