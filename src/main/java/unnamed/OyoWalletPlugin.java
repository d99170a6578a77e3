package unnamed;

/** The wallet plugin (id 1003) that applies the chosen wallet to the page it serves. */
public interface OyoWalletPlugin extends WalletPlugin {
    void selectCash(String id);

    void selectMoney(String id);
}
