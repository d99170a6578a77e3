package unnamed;

import com.lormevan.consumer.api.model.WalletInfo;
import com.lormevan.consumer.oyocash.model.OyoCashWalletInfo;

/** The server calls for the wallets' balances: the money wallet and the cash wallet. */
public class WalletsDataSource {
    public static final String TAG = "WalletsDataSource";

    public void fetchMoney(AbstractRequestCallback<WalletInfo> callback) {
        ApiRequester.getRequest(WalletInfo.class, ApiUrls.getWalletBalanceUrl(), callback, TAG);
    }

    public void fetchCash(AbstractRequestCallback<OyoCashWalletInfo> callback) {
        ApiRequester.getRequest(OyoCashWalletInfo.class, ApiUrls.getOyoCashUrl(), callback, TAG);
    }
}
