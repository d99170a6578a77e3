package com.lormevan.consumer.payament.v2.models;

import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData;

import java.util.List;
import java.util.Map;

/**
 * The payment page's content: the widgets (each a group of payment options), the EMI plans, the
 * price breakup and the page values (amounts, labels) that the order assistant keeps.
 */
public class PaymentPageOptionConfigs {
    public List<PaymentPageItemConfig> widgetList;
    public EmiConfig emiConfig;
    public BcpPriceBreakupData priceBreakUpData;
    public Map<String, String> values;

    public List<PaymentPageItemConfig> getWidgetList() {
        return widgetList;
    }

    public EmiConfig getEmiConfig() {
        return emiConfig;
    }

    public BcpPriceBreakupData getPriceBreakUpData() {
        return priceBreakUpData;
    }

    public Map<String, String> getValues() {
        return values;
    }
}
