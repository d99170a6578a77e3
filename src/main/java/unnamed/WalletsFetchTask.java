/*
 * Starts the money and cash balance requests together and merges their answers into one
 * WalletsInfo under the keys oyo_money and oyo_cash. pending counts requests still owed an answer
 * and failed latches the first error, so for one fetch the listener hears at most once:
 * onWalletsFetched after both succeed, or onFailure on the first error.
 */
package unnamed;

import com.lormevan.consumer.api.model.WalletInfo;
import com.lormevan.consumer.oyocash.model.OyoCashWalletInfo;
import com.lormevan.consumer.wallets.model.WalletsInfo;

/**
 * Fetches both wallets and reports once: their balances when both answered, a failure when
 * either call failed.
 */
public class WalletsFetchTask implements WalletsFetcher {
    private final WalletsFetchListener listener;
    private final WalletsDataSource dataSource;
    private final WalletsInfo walletsInfo = new WalletsInfo();
    private int pending;
    private boolean failed;

    public WalletsFetchTask(WalletsFetchListener listener, WalletsDataSource dataSource) {
        this.listener = listener;
        this.dataSource = dataSource;
    }

    @Override
    public void fetch() {
        // Set before either request is sent, so an answer that arrives early is still counted
        // against both.
        pending = 2;
        dataSource.fetchMoney(new AbstractRequestCallback<WalletInfo>() {
            @Override
            public void onResponse(WalletInfo data) {
                walletsInfo.put("oyo_money", data.currencySymbol, data.getOyoMoney());
                onAnswered();
            }

            @Override
            public void onErrorResponse(ApiError error) {
                onFailed();
            }
        });
        dataSource.fetchCash(new AbstractRequestCallback<OyoCashWalletInfo>() {
            @Override
            public void onResponse(OyoCashWalletInfo data) {
                walletsInfo.put("oyo_cash", data.getCurrencySymbol(), data.getBalance());
                onAnswered();
            }

            @Override
            public void onErrorResponse(ApiError error) {
                onFailed();
            }
        });
    }

    private void onAnswered() {
        // Example: money answers (pending 2 to 1, nothing reported), then cash fails; onFailure is
        // reported and success never is.
        if (--pending == 0 && !failed) {
            listener.onWalletsFetched(walletsInfo);
        }
    }

    private void onFailed() {
        if (!failed) {
            failed = true;
            listener.onFailure();
        }
    }
}
