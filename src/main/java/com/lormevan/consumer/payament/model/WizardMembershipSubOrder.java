package com.lormevan.consumer.payament.model;

/**
 * The membership bought together with an order.
 */
public class WizardMembershipSubOrder {
}
