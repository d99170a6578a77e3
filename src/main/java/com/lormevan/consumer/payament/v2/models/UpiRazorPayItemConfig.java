package com.lormevan.consumer.payament.v2.models;

/** The UPI option's data: the UPI app it pays with. */
public class UpiRazorPayItemConfig {
    public UpiApp upiAppModel;

    public UpiApp getUpiAppModel() {
        return upiAppModel;
    }

    /** A UPI app, by its package id. */
    public static class UpiApp {
        public String appId;

        public String getAppId() {
            return appId;
        }
    }
}
