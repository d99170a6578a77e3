package com.lormevan.consumer.api.model;

/**
 * How a wallet is linked: "OTP_BASED" or "REDIRECTION_BASED" (type), and where a redirection goes.
 */
public class WalletLinkData {
    public String type;
    public String redirectUrl;

    public String getType() {
        return type;
    }
}
