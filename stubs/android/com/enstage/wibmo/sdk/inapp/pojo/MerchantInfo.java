// Stand-in for the Wibmo PayZapp SDK's merchant details (payment gateway service, not served): holds the values set.
package com.enstage.wibmo.sdk.inapp.pojo;

public class MerchantInfo {

    private String merAppId;
    private String merCountryCode;
    private String merId;

    public void setMerAppId(String merAppId) {
        this.merAppId = merAppId;
    }

    public void setMerCountryCode(String merCountryCode) {
        this.merCountryCode = merCountryCode;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }
}
