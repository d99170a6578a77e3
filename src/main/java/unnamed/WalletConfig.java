package unnamed;

/** Settings of the home wallet section; WalletsContainer makes one and reads none yet. */
public class WalletConfig {
}
