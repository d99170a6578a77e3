/*
 * Holds the money wallet and cash wallet infos, each fixed at construction; each WalletInfo only
 * wraps a name.
 */
package com.lormevan.consumer.managers;

/** The wallets' names as saved from the version info. */
public class SavedFileData {
    private WalletInfo oyoMoneyInfo;
    private WalletInfo oyoCashInfo;

    public SavedFileData(WalletInfo oyoMoneyInfo, WalletInfo oyoCashInfo) {
        this.oyoMoneyInfo = oyoMoneyInfo;
        this.oyoCashInfo = oyoCashInfo;
    }

    public WalletInfo getOyoMoneyInfo() { return oyoMoneyInfo; }

    public WalletInfo getOyoCashInfo() { return oyoCashInfo; }

    /**
     * Static, so it can be built without a SavedFileData instance.
     */
    public static class WalletInfo {
        private final String walletName;

        public WalletInfo(String walletName) {
            this.walletName = walletName;
        }

        public String getWalletName() { return walletName; }
    }
}
