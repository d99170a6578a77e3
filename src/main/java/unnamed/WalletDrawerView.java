package unnamed;

import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerListItemConfig;

/** The drawer's wallet block: one row a wallet or link, with the wallet's balance once known. */
public interface WalletDrawerView {
    /**
     * balanceLoaded tells whether balance is final; isWallet marks the rows that show a balance;
     * itemCount is the number of rows in the block.
     */
    void bindItem(NavigationDrawerListItemConfig item, boolean balanceLoaded, String balance, int itemCount, boolean isWallet);

    void updateItemBalance(int index, String balance);
}
