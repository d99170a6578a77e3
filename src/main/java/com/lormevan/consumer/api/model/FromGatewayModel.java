/*
 * Carries a gateway payment leg: an amount plus the gateway type, redirect URL and preselected
 * payment method, read from snake_case JSON keys.
 */
package com.lormevan.consumer.api.model;

import unnamed.JsonField;

public class FromGatewayModel extends BaseModel {
    public long amount;
    @JsonField(name = "gateway_type")
    public  String gatewayType;
    @JsonField(name = "redirect_url")
    public String redirectUrl;
    @JsonField(name = "payment_method_preselect")
    public String paymentMethodPreselect;
}
