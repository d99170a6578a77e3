package com.lormevan.consumer.payament.viewmodel;

import com.lormevan.consumer.hotel_v2.model.vm.CouponVm;
import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;

/**
 * The membership card widget of the payment page: the coupon it applies and its discount.
 */
public class WizardCardItemConfig extends PaymentPageItemConfig {
    public CouponVm couponVm;
    public String discountPercentage;
}
