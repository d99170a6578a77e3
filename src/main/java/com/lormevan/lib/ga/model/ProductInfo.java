/*
 * Read-only description of one product: id, name, category, brand, price, coupon, quantity,
 * position and integer-keyed string values.
 */
package com.lormevan.lib.ga.model;

import java.util.List;

import kotlin.Pair;

public interface ProductInfo {
  String getId();

  String getName();

  String getCategory();

  String getBrand();

  double getPrice();

  String getCouponCode();

  int getQuantity();

  int getPosition();

  List<Pair<Integer, String>> getCustomDimension();
}
