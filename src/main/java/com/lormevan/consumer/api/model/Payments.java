/*
 * Names the payment method and gateway objects, an int wallet deduction, and four discounts or
 * deductions that each pair a numeric amount with a display string; newInstance fills it from
 * JSON.
 */
package com.lormevan.consumer.api.model;

import unnamed.JsonField;
import unnamed.JsonUtils;

/**
 * JSON structure for the payments part of a payment request
 */
public class Payments extends BaseModel {
    @JsonField(value = "from_payment_method")
    public FromPaymentMethod fromPaymentMethod;
    @JsonField(value = "from_gateway")
    public FromGatewayModel fromGateway;
    @JsonField(value = "deduct_from_wallet")
    public int deductFromWallet;

    /**
     * Each amount below is followed by its display text field, both mapped through JsonField's
     * name attribute.
     */
    @JsonField(name = "oyo_xtra_discount")
    public double oyoXtraDiscount;
    @JsonField(name = "display_oyo_xtra")
    public String displayOyoExtra;
    @JsonField(name = "oyo_money_discount")
    public double oyoMoneyDiscount;
    @JsonField(name = "display_oyo_money")
    public String displayOyoMoney;
    @JsonField(name = "deduct_from_oyo_cash")
    public double deductFromOyoCash;
    @JsonField(name = "display_oyo_cash")
    public String displayOyoCash;
    @JsonField(name = "owner_money_deduction")
    public double ownerMoneyDeduction;
    @JsonField(name = "display_owner_deduct")
    public String displayOwnerDeduct;

    public static Payments newInstance(String json) {
        return JsonUtils.fromJson(json, Payments.class);
    }
}
