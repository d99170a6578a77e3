/*
 * Read-only transaction details: revenue, coupon, id, action, affiliation and product action list.
 */
package com.lormevan.lib.ga.model;

public interface TransactionInfo {
  double getRevenue();

  String getCouponCode();

  String getId();

  String getAction();

  String getTransactionAffiliation();

  String getProductActionList();
}
