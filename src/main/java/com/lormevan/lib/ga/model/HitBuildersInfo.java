package com.lormevan.lib.ga.model;

import java.util.List;

import unnamed.Pair2;

/**
 * Describes one analytics hit. getValue is a boxed Long, so implementations may return null.
 */
public interface HitBuildersInfo {

  boolean isScreenView();

  boolean isNonInteractiveEvent();

  String getCampaignDataUrl();

  Long getValue();

  String getCategory();

  List<Pair2<Integer, String>> getCustomDimension();

  List<Pair2<Integer, Float>> getCustomMetric();

  Pair2<ProductInfo, String> getProductImpression();

  ProductInfo getProductInfoImp();

  TransactionInfo getTransactionInfoImp();

  String getLabel();

  String getAction();

  boolean shouldSend();
}
