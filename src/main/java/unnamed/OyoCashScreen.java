package unnamed;

import com.lormevan.consumer.oyocash.model.OyoCashWalletInfo;

/**
 * A page of the wallet cash pager: it is handed the wallet and told to reload.
 */
public interface OyoCashScreen {
    void setWalletInfo(OyoCashWalletInfo walletInfo);

    void refresh();
}
