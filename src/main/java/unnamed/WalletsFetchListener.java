package unnamed;

import com.lormevan.consumer.wallets.model.WalletsInfo;

/** The result of a WalletsFetcher. */
public interface WalletsFetchListener {
    void onWalletsFetched(WalletsInfo walletsInfo);

    void onFailure();
}
