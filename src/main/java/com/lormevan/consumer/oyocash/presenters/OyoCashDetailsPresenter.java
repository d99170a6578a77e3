/*
 * Drives the wallet details screen. setPagerAdapter adds one TransactionsFragment per kind, and
 * start fetches the wallet. Each answer is stored, shown with its invite config when present, and
 * pushed to every page the adapter holds at that moment. An adapter set after an answer arrives
 * gets no wallet until the next load. Answers after stop are dropped, and failures are only
 * logged.
 */
package com.lormevan.consumer.oyocash.presenters;

import android.os.Bundle;

import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.oyocash.model.OyoCashInteractor;
import com.lormevan.consumer.oyocash.model.OyoCashWalletInfo;
import com.lormevan.consumer.oyocash.view.TransactionsFragment;

import unnamed.AbstractRequestCallback;
import unnamed.ApiError;
import unnamed.AppLogger;
import unnamed.OyoCashDetailsView;
import unnamed.OyoCashPagerAdapter;
import unnamed.OyoCashScreen;
import unnamed.RequestManager;
import unnamed.ResourceUtils;

/**
 * Loads the wallet, shows it with its invite offer and hands it to each transactions page.
 */
public class OyoCashDetailsPresenter extends BasePresenter {

    /** The pages' transaction kinds: all, added and spent. */
    public static final int[] TRANSACTION_TYPES = {0, 1, 2};
    /**
     * Indexed in step with TRANSACTION_TYPES, so both arrays must keep the same length and order;
     * tab i shows kind TRANSACTION_TYPES[i].
     */
    public static final int[] TAB_TITLES = {com.lormevan.consumer.R.string.oyocash_tab_all,
            com.lormevan.consumer.R.string.oyocash_tab_earned, com.lormevan.consumer.R.string.oyocash_tab_spent};

    public final OyoCashDetailsView view;
    public final RequestManager requestManager;
    public final OyoCashInteractor interactor;
    public final AppLogger logger;
    /**
     * Set through setParentPresenter; while null, onInfoClicked only reloads the wallet.
     */
    public OyoCashPresenter parentPresenter;
    public OyoCashPagerAdapter pagerAdapter;
    /**
     * The last wallet answer received; null until one arrives.
     */
    public OyoCashWalletInfo walletInfo;

    public OyoCashDetailsPresenter(OyoCashDetailsView view, RequestManager requestManager,
                                   OyoCashInteractor interactor, AppLogger logger) {
        this.view = view;
        this.requestManager = requestManager;
        this.interactor = interactor;
        this.logger = logger;
    }

    public void setParentPresenter(OyoCashPresenter parentPresenter) {
        this.parentPresenter = parentPresenter;
    }

    public void setPagerAdapter(OyoCashPagerAdapter adapter) {
        pagerAdapter = adapter;
        // Each page learns its kind only through the transactionType argument; e.g. the second
        // page gets 1 under the oyocash_tab_earned title.
        for (int i = 0; i < TRANSACTION_TYPES.length; i++) {
            TransactionsFragment page = new TransactionsFragment();
            Bundle args = new Bundle();
            args.putInt("transactionType", TRANSACTION_TYPES[i]);
            page.setArguments(args);
            adapter.addPage(page, ResourceUtils.getString(TAB_TITLES[i]));
        }
    }

    @Override
    public void start() {
        super.start();
        loadWalletInfo();
    }

    public void loadWalletInfo() {
        interactor.fetchWalletInfo(new AbstractRequestCallback<OyoCashWalletInfo>() {
            @Override
            public void onResponse(OyoCashWalletInfo response) {
                // Answers after stop, or null ones, change nothing, so walletInfo keeps its
                // previous value.
                if (isStopped() || response == null) {
                    return;
                }
                walletInfo = response;
                view.showWalletInfo(response);
                // The invite offer is optional; without it showConfig is not called.
                if (response.inviteConfig != null) {
                    view.showConfig(response.inviteConfig);
                }
                if (pagerAdapter != null) {
                    // Every page in the adapter receives the same wallet object.
                    for (OyoCashScreen page : pagerAdapter.getPages()) {
                        page.setWalletInfo(response);
                    }
                }
            }

            @Override
            public void onErrorResponse(ApiError error) {
                // Errors never reach the view; only a warning carrying the error's text is logged.
                logger.logMessage(android.util.Log.WARN, "oyolog", "wallet cash: " + error);
            }
        });
    }

    public void onInviteEarnClicked() {
        view.inviteFriends();
    }

    /** The FAQ opens over the details, and the wallet is read again beneath it. */
    public void onInfoClicked() {
        if (parentPresenter != null) {
            parentPresenter.openFaqs();
        }
        // Runs whether or not a parent is set, so each click starts a new wallet request.
        loadWalletInfo();
    }
}
