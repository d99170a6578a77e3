package com.lormevan.consumer.payament.model;

/**
 * The coupon applied to an order.
 */
public class OrderCoupon {
}
