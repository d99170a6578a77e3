// Stand-in for the payment browser SDK's parameters (a payment gateway service): holds the values.
package in.juspay.juspaysafe;

public class BrowserParams {
    private String clientId;
    private String merchantId;
    private String transactionId;
    private String customerId;
    private String customerEmail;
    private String url;
    private String postData;
    private String amount;

    public void setClientId(String clientId) { this.clientId = clientId; }

    public void setMerchantId(String merchantId) { this.merchantId = merchantId; }

    public void setTransactionId(String transactionId) { this.transactionId = transactionId; }

    public String getTransactionId() { return transactionId; }

    public void setCustomerId(String customerId) { this.customerId = customerId; }

    public void setCustomerEmail(String customerEmail) { this.customerEmail = customerEmail; }

    public void setUrl(String url) { this.url = url; }

    public void setPostData(String postData) { this.postData = postData; }

    public void setAmount(String amount) { this.amount = amount; }
}
