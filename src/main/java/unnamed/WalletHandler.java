package unnamed;

/** Payment presenter side that pays with a wallet. */
public interface WalletHandler {
}
