/*
 * Read-only description of one hit: screen-view and interaction flags, category, action, label and
 * value, integer-keyed dimensions and metrics, product and transaction details, and whether to
 * send it.
 */
package com.lormevan.lib.ga.model;

import java.util.List;

import kotlin.Pair;

public interface HitBuildersInfo {

  boolean isScreenView();

  boolean isNonInteractiveEvent();

  String getCampaignDataUrl();

  Long getValue();

  String getCategory();

  List<Pair<Integer, String>> getCustomDimension();

  List<Pair<Integer, Float>> getCustomMetric();

  Pair<ProductInfo, String> getProductImpression();

  ProductInfo getProductInfoImp();

  TransactionInfo getTransactionInfoImp();

  String getLabel();

  String getAction();

  boolean shouldSend();
}
