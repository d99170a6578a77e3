/*
 * Fills a payment page in place with lazily fetched wallets: updateWallets finds or appends the
 * widget typed "wallets", replaces its options, then sets the one flag that both update queries
 * return. Query only after updateWallets, which alone sets that flag and the auto-pay wallet.
 */
package unnamed;

import com.lormevan.consumer.api.model.UserPaymentMethod;
import com.lormevan.consumer.payament.v2.models.GenericPaymentOptionData;
import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;
import com.lormevan.consumer.payament.v2.models.PaymentWalletsLazyResponse;
import com.lormevan.consumer.payament.v2.models.WalletsPaymentOptionItemConfig;

import java.util.ArrayList;

/**
 * Puts lazily loaded wallets in place of the page's "wallets" widget's options. needsPageUpdate(): the page changed and needs its
 * data updated; needsShowing(): it is to be shown again; hasAutoPayWallet(): a wallet is to be paid with at once (getAutoPayWallet()).
 */
public class LazyWalletsUpdater {
    private final PaymentPageResponse page;
    private boolean changed;
    private UserPaymentMethod autoPay;

    public LazyWalletsUpdater(PaymentPageResponse page) {
        this.page = page;
    }

    public void updateWallets(PaymentWalletsLazyResponse response, WalletBalanceProvider balanceProvider) {
        // Stored before the checks below, so an auto-pay wallet survives even when no wallets
        // arrive or the page has no data.
        autoPay = response.autoPayWallet;
        // These cases return without setting changed, leaving the page untouched.
        if (response.wallets == null || response.wallets.isEmpty() || page.getData() == null) {
            return;
        }
        if (page.getData().widgetList == null) {
            page.getData().widgetList = new ArrayList<>();
        }
        PaymentPageItemConfig widget = null;
        // There is no break, so with two "wallets" widgets the later one is the one filled.
        for (PaymentPageItemConfig item : page.getData().widgetList) {
            if ("wallets".equals(item.type)) {
                widget = item;
            }
        }
        if (widget == null) {
            widget = new PaymentPageItemConfig();
            widget.type = "wallets";
            page.getData().widgetList.add(widget);
        }
        // Clearing first replaces the old options, so calling updateWallets twice yields one copy
        // of the newest list, not both.
        widget.options.clear();
        for (GenericPaymentOptionData wallet : response.wallets) {
            WalletsPaymentOptionItemConfig option = new WalletsPaymentOptionItemConfig();
            option.data = wallet;
            widget.options.add(option);
        }
        // Never reset: once true, it stays true for this instance.
        changed = true;
    }

    public PaymentPageResponse getPage() {
        return page;
    }

    public boolean needsPageUpdate() {
        return changed;
    }

    public boolean needsShowing() {
        return changed;
    }

    public boolean hasAutoPayWallet() {
        return autoPay != null;
    }

    public UserPaymentMethod getAutoPayWallet() {
        return autoPay;
    }
}
