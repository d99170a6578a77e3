/*
 * Routes taps on the home wallet section. onEvent chooses the cash or money path from the data
 * string, tells the view first, and then forwards the option id to the section's plugin when it
 * reports id 1003. setSectionConfig must run before any cash or money event, because both paths
 * read the stored section's plugin.
 */
package com.lormevan.consumer.home.v2.presenters;

import android.view.View;

import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.home.v2.model.configs.WalletSectionConfig;

import unnamed.OyoWalletPlugin;
import unnamed.SharedElementPair;
import unnamed.WalletPlugin;
import unnamed.WalletsContract;
import unnamed.WalletsView;

public class WalletsPresenter extends BasePresenter implements WalletsContract {

    public final WalletsView walletsView;
    public WalletSectionConfig walletSection;

    public WalletsPresenter(WalletsView walletsView) {
        this.walletsView = walletsView;
    }

    @Override
    public void onEvent(int event, String data, String optionId, SharedElementPair<View, String>[] sharedTransitions) {
        // Null data and any value other than "oyo_cash" or "oyo_money" are ignored.
        if (data == null) return;
        switch (data) {
            case "oyo_cash":
                applyOyoCash(optionId, sharedTransitions);
                break;
            case "oyo_money":
                applyOyoMoney(optionId, sharedTransitions);
                break;
        }
    }

    public final void applyOyoCash(String id, SharedElementPair<View, String>[] sharedTransitions) {
        walletsView.onCashSelected(sharedTransitions, id);
        WalletPlugin plugin = walletSection.getWidgetPlugin();
        // The plugin is cast only when it is non-null and reports id 1003; otherwise only the view
        // is notified.
        if (plugin != null && plugin.getPluginId() == 1003) {
            ((OyoWalletPlugin) plugin).selectCash(id);
        }
    }

    public final void applyOyoMoney(String id, SharedElementPair<View, String>[] sharedTransitions) {
        walletsView.onMoneySelected(sharedTransitions, id);
        WalletPlugin plugin = walletSection.getWidgetPlugin();
        if (plugin != null && plugin.getPluginId() == 1003) {
            ((OyoWalletPlugin) plugin).selectMoney(id);
        }
    }

    @Override
    public void onFooterClick(String actionUrl) {
        walletsView.openUrl(actionUrl);
    }

    @Override
    public void setSectionConfig(WalletSectionConfig sectionConfig) {
        this.walletSection = sectionConfig;
    }
}
