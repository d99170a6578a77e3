package com.lormevan.consumer.hotel_v2.model.vm;

/**
 * A coupon as the payment page applies it to the membership card widget.
 */
public class CouponVm {
}
