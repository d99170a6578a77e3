/*
 * Fills the wallet section of the navigation drawer and opens each item's action URL when it is
 * tapped. setDrawerItemConfig stores the title and items and calls refreshItems. If wallet data is
 * cached and under two minutes old, refreshItems binds every item with its balance. Otherwise it
 * binds the items with no balance and starts a WalletsFetchTask. The fetch callback then updates
 * balances by list index, or clears them on failure. Only items of type sub_menu_money and
 * sub_menu_cash show a balance.
 */
package com.lormevan.consumer.home.presenter;

import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerItemConfig;
import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerListItemConfig;
import com.lormevan.consumer.wallets.model.IWallet;
import com.lormevan.consumer.wallets.model.WalletsInfo;

import java.util.ArrayList;

import unnamed.ActionNavigator;
import unnamed.WalletsDataSource;
import unnamed.WalletDrawerPresenterContract;
import unnamed.WalletsFetchListener;
import unnamed.WalletsFetchTask;
import unnamed.WalletsFetcher;
import unnamed.WalletDrawerView;

public class WalletDrawerPresenter extends BasePresenter implements WalletDrawerPresenterContract {
    /**
     * 120000 ms, which is two minutes, is the age after which cached wallet data is fetched again.
     */
    public final long cacheDuration = 120000L;
    /**
     * 0 until the first successful fetch; isCacheExpired treats 0 as not expired.
     */
    public long lastUpdated;
    public ArrayList<NavigationDrawerListItemConfig> menuItems;
    public final ActionNavigator navigator;
    public String title;
    public WalletsFetcher walletsTask;
    public WalletsInfo walletsInfo;
    public final WalletDrawerView walletDrawerView;

    public WalletDrawerPresenter(WalletDrawerView walletDrawerView, ActionNavigator navigator) {
        this.walletDrawerView = walletDrawerView;
        this.navigator = navigator;
    }

    @Override
    public void setDrawerItemConfig(NavigationDrawerItemConfig navigationDrawerItemConfig) {
        // The refresh flag on the config is cleared before binding, so this config is marked as
        // handled.
        navigationDrawerItemConfig.setShouldRefresh(false);
        this.title = navigationDrawerItemConfig.getTitle();
        this.menuItems = navigationDrawerItemConfig.getData().getContentList();
        refreshItems();
    }

    @Override
    public void onItemClick(int index) {
        // The index is a position in menuItems, the same order used when the items were bound.
        this.navigator.handleActionUrl(this.menuItems.get(index).getActionUrl());
    }

    public final void refreshItems() {
        // Cached data is reused only when a task was started, data arrived and the cache is not
        // expired; any other case shows placeholders and fetches again.
        if (this.walletsTask == null || this.walletsInfo == null || isCacheExpired()) {
            showItemsWithoutBalance();
            fetchWallets();
            return;
        }
        bindAllItems();
    }

    public final void showItemsWithoutBalance() {
        for (NavigationDrawerListItemConfig next : this.menuItems) {
            String type = next.getType();
            // Money and cash items get the same trailing true as their bind methods use, so they
            // keep that flag while the balance is still unknown.
            if (!type.equals("sub_menu_money") && !type.equals("sub_menu_cash")) {
                this.walletDrawerView.bindItem(next, false, null, this.menuItems.size(), false);
            } else {
                this.walletDrawerView.bindItem(next, false, null, this.menuItems.size(), true);
            }
        }
    }

    public final boolean isCacheExpired() {
        // Example: data stored at time t counts as expired from t + 120001 ms, since the check is
        // a strict greater-than.
        return this.lastUpdated != 0 && System.currentTimeMillis() - this.lastUpdated > this.cacheDuration;
    }

    public final void updateAllItems() {
        // Updates go by index, so menuItems must still be in the order that was bound when the
        // fetch finishes.
        for (int i = 0; i < this.menuItems.size(); i++) {
            String type = this.menuItems.get(i).getType();
            if (type.equals("sub_menu_money")) {
                updateMoneyItem(i);
            } else if (type.equals("sub_menu_cash")) {
                updateCashItem(i);
            } else {
                updateItemWithoutBalance(i);
            }
        }
    }

    public final void bindAllItems() {
        for (NavigationDrawerListItemConfig next : this.menuItems) {
            String type = next.getType();
            if (type.equals("sub_menu_money")) {
                bindMoneySubMenu(next);
            } else if (type.equals("sub_menu_cash")) {
                bindCashSubMenu(next);
            } else {
                bindOtherItem(next);
            }
        }
    }

    public final void bindAllWithoutWallet() {
        int size = this.menuItems.size();
        for (int i = 0; i < size; i++) {
            updateItemWithoutBalance(i);
        }
    }

    public final void updateMoneyItem(int index) {
        // Balances are looked up under the fixed keys oyo_money and oyo_cash; a missing wallet
        // gives an empty string from formatBalance.
        this.walletDrawerView.updateItemBalance(index, formatBalance(this.walletsInfo.get("oyo_money")));
    }

    public final void updateCashItem(int index) {
        this.walletDrawerView.updateItemBalance(index, formatBalance(this.walletsInfo.get("oyo_cash")));
    }

    public final void updateItemWithoutBalance(int index) {
        this.walletDrawerView.updateItemBalance(index, "");
    }

    public final void bindCashSubMenu(NavigationDrawerListItemConfig navigationDrawerListItemConfig) {
        this.walletDrawerView.bindItem(navigationDrawerListItemConfig, true, formatBalance(this.walletsInfo.get("oyo_cash")), this.menuItems.size(), true);
    }

    public final void bindMoneySubMenu(NavigationDrawerListItemConfig navigationDrawerListItemConfig) {
        this.walletDrawerView.bindItem(navigationDrawerListItemConfig, true, formatBalance(this.walletsInfo.get("oyo_money")), this.menuItems.size(), true);
    }

    public final void bindOtherItem(NavigationDrawerListItemConfig navigationDrawerListItemConfig) {
        this.walletDrawerView.bindItem(navigationDrawerListItemConfig, true, "", this.menuItems.size(), false);
    }

    public final String formatBalance(IWallet iWallet) {
        String currencySymbol = "";
        if (iWallet == null) {
            return currencySymbol;
        }
        StringBuilder sb = new StringBuilder();
        if (iWallet.getCurrencySymbol() != null) {
            currencySymbol = iWallet.getCurrencySymbol();
        }
        sb.append(currencySymbol);
        // The int cast drops the fraction, so symbol "$" with a balance of 99.75 shows "$99", and
        // a null symbol shows the number alone.
        sb.append((int) iWallet.getBalance());
        return sb.toString();
    }

    public final void fetchWallets() {
        this.walletsTask = new WalletsFetchTask(new WalletsFetchListener() {
            @Override
            public void onWalletsFetched(WalletsInfo walletsInfo) {
                WalletDrawerPresenter.this.walletsInfo = walletsInfo;
                WalletDrawerPresenter.this.updateAllItems();
                // The timestamp is set only on success, so the two-minute window starts when this
                // callback runs.
                WalletDrawerPresenter.this.lastUpdated = System.currentTimeMillis();
            }

            @Override
            public void onFailure() {
                // Failure clears every balance but leaves walletsInfo and lastUpdated unchanged,
                // so a refresh before any success fetches again.
                WalletDrawerPresenter.this.bindAllWithoutWallet();
            }
        }, new WalletsDataSource());
        // The task is stored before fetch is called, so refreshItems sees a non-null task even
        // while the fetch is still running.
        this.walletsTask.fetch();
    }

    @Override
    public void start() {
        super.start();
    }
}
