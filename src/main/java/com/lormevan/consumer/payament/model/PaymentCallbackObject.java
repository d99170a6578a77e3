package com.lormevan.consumer.payament.model;

import java.util.Map;

/** The body of a payment callback: the gateway's data, the app's response code, the method and extra params. */
public class PaymentCallbackObject {
    public String callbackData;
    public String appResponseCode;
    public String method;
    public Map<String, String> params;

    public PaymentCallbackObject(String callbackData, String appResponseCode, String method, Map<String, String> params) {
        this.callbackData = callbackData;
        this.appResponseCode = appResponseCode;
        this.method = method;
        this.params = params;
    }
}
