package unnamed;

/** Starts a fetch of the user's wallets. */
public interface WalletsFetcher {
    void fetch();
}
