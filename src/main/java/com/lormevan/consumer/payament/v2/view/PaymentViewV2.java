package com.lormevan.consumer.payament.v2.view;

import java.util.HashMap;

import android.os.Bundle;

import com.lormevan.consumer.payament.listeners.PaymentVerificationStatusListener;
import com.lormevan.consumer.payament.model.NetBankingData;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;

import unnamed.BaseView;
import unnamed.NetBankingCallback;
import unnamed.VerificationData;

/**
 * The view side of the payment flow; PaymentActivityV2 implements it and attaches itself to the
 * presenter.
 */
public interface PaymentViewV2 extends BaseView {
  default void showNetBankingFragment(NetBankingData netBankingData, NetBankingCallback callback) {
    showNetBankingPage(netBankingData, callback);
  }

  /** The same steps under the names the hotel page's presenter gives them. */
  default void showNetBankingPage(NetBankingData netBankingData, NetBankingCallback callback) {
  }

  default void showBankVerificationPage(VerificationData verificationData) {
  }

  default void onPaymentResult(boolean resultOk, Bundle extras) {
  }

  void showCardListFragment();

  void onPaymentPageReady();

  default void showVerificationFragment(VerificationData verificationData) {
    showBankVerificationPage(verificationData);
  }

  PaymentVerificationStatusListener getVerificationListener();

  void resumeVerificationFragment();

  void handleBackPress();

  /**
   * resultOk picks RESULT_OK or RESULT_CANCELED; extras go into the result intent.
   */
  default void finishWithResult(boolean resultOk, Bundle extras) {
    onPaymentResult(resultOk, extras);
  }

  void onPaymentConfigSelected(PaymentOptionItemConfig config);

  void onPaymentOptionSelected(PaymentOptionItemConfig option);

  /** The screen's context for the order status notice; null when it has none. */
  default android.content.Context b4() {
    return null;
  }

  /** The page's analytics data (D8) and the pay-at-hotel booking extras (Q4, n2, p7) that the screen holds. */
  default HashMap<String, String> D8() {
    return new HashMap<>();
  }

  default String Q4() {
    return null;
  }

  default String n2() {
    return null;
  }

  /** Whether the payment is attached to the home checkout page. */
  default boolean isHomeCheckout() {
    return false;
  }

  /** Redraws the options after a selection changed. */
  default void refreshView() {
  }

  default String p7() {
    return null;
  }
}
