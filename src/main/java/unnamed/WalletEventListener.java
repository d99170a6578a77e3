package unnamed;

/** The wallet screen's side of its balance and transaction sections. */
public interface WalletEventListener {

    void setBalanceText(String text);

    void updateTransactionCount(Integer count);

    void refreshTransactions();
}
