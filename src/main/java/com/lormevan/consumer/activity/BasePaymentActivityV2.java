/*
 * Base activity for payment screens that runs UPI payments through one lazily built presenter and
 * shows the net banking, card and verification screens on top of itself. getUpiPresenter creates
 * the presenter on first use, and then startUpiTransaction, web view loading, UPI ID submission
 * and response processing all share it. Activity results, back presses and destroy are passed to
 * the presenter only if it already exists. getPaymentCallback wraps the subclass's paymentCallback
 * for UPI gateways, so a UPI response goes either to a web view or to handlePaymentResponse.
 * Failures end in a message dialog.
 */
package com.lormevan.consumer.activity;

import android.content.Intent;
import android.webkit.WebView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.payament.upi.presenter.UpiPresenter;
import com.lormevan.consumer.payament.upi.util.RazorPayUtil;
import com.razorpay.Razorpay;

import com.lormevan.consumer.payament.model.NetBankingData;
import com.lormevan.consumer.payament.viewmodel.PaymentCreditDebitFragmentVM;
import unnamed.CardListFragment;
import unnamed.FragmentNavigator;
import unnamed.MessageDialog;
import unnamed.NetBankingFragment;
import unnamed.VerificationData;
import unnamed.VerificationFragment;
import unnamed.PaymentCallback;
import unnamed.PaymentCallbackAdapter;
import unnamed.PaymentErrorInfo;
import unnamed.PaymentResultHandler;
import unnamed.PaymentView;
import unnamed.UpiConfig;
import unnamed.UpiPaymentData;
import unnamed.UpiPresenterContract;
import unnamed.UpiValidator;
import unnamed.UpiView;

public abstract class BasePaymentActivityV2 extends BaseActivity implements PaymentView, PaymentResultHandler {

  public UpiPresenterContract upiPresenter;

  public PaymentCallback paymentCallback;

  public abstract String getPaymentFlowName();

  /**
   * Sets the payment data before initiatePayment so the presenter starts with it; this call
   * creates the presenter if none exists yet.
   */
  public void startUpiTransaction(UpiPaymentData paymentData) {
    UpiPresenterContract presenter = getUpiPresenter();
    presenter.setUpiPaymentData(paymentData);
    presenter.initiatePayment();
  }

  /**
   * Final so every response passes through here; subclasses react by overriding
   * onPaymentResponseReceived, which does nothing by default.
   */
  public final void handlePaymentResponse(PaymentResponseModel paymentResponse) {
    onPaymentResponseReceived(paymentResponse);
  }

  public void onPaymentResponseReceived(PaymentResponseModel paymentResponse) {

  }

  /**
   * Shows the progress dialog, then builds a new WebView on this activity for each call and hands
   * it with the response to the presenter to load.
   */
  public void showPaymentWebView(PaymentResponseModel paymentResponse) {
    showProgressDialog();
    WebView paymentWebView = new WebView(this);
    getUpiPresenter().loadPaymentWebView(paymentWebView, paymentResponse);
  }

  @Override
  public void onUpiIdEntered(String upiId) {
    // Submits the ID first, then reports it through onUpiEvent under the gateway name "UPI_RAZOR";
    // that hook does nothing unless a subclass overrides it.
    getUpiPresenter().submitUpiId(upiId);
    onUpiEvent("UPI_RAZOR", upiId);
  }

  @Override
  public void onUpiPaymentCancelled() {
    hideLoadingDialog();
  }

  /**
   * Only "UPI_RAZOR" and "googlepay", matched ignoring case, get a wrapping adapter; any other
   * gateway, including null, gets paymentCallback itself. The adapter reads the paymentCallback
   * field on each call, so it uses whatever value the field holds at that moment.
   */
  public PaymentCallback getPaymentCallback(final String gateway) {
    if ("UPI_RAZOR".equalsIgnoreCase(gateway) || "googlepay".equalsIgnoreCase(gateway)) {

      return new PaymentCallbackAdapter() {

        @Override
        public void onPaymentResponse(PaymentResponseModel paymentResponse) {
          paymentCallback.onPaymentResponse(paymentResponse);
        }

        @Override
        public void onPaymentCompleted(String errorMessage, String gateway) {
          paymentCallback.onPaymentCompleted(errorMessage, gateway);
        }

        @Override
        public void onPaymentInterrupted(String errorMessage, String gateway, boolean initCheckPaymentStatus) {
          paymentCallback.onPaymentInterrupted(errorMessage, gateway, initCheckPaymentStatus);
        }

        @Override
        public void onPaymentError(String errorMessage, String paymentMethod, String responseMessage,
            PaymentErrorInfo errorInfo, String browserMsg, boolean initCheckPaymentStatus) {
        }

        @Override
        public void onUpiResponse(PaymentResponseModel model) {
          // Example: when the callback was made for "upi_razor", the model opens in a web view;
          // when it was made for "GooglePay", it goes straight to handlePaymentResponse.
          if ("UPI_RAZOR".equalsIgnoreCase(gateway)) {
            showPaymentWebView(model);
          } else {
            handlePaymentResponse(model);
          }
        }
      };
    } else {
      return paymentCallback;
    }
  }

  public abstract double getPayableAmount();

  // The old payment page's screens (net banking, cards, verification), shown over this one.

  @Override
  public android.app.Activity getHostActivity() {
    return this;
  }

  @Override
  public void onExitRequested() {
    finish();
  }

  @Override
  public void showNetBanking(NetBankingData data) {
    // Added over android.R.id.content, the activity's root content view, under a fixed tag that
    // identifies this fragment.
    addFragmentWithAnimation(NetBankingFragment.Companion.newInstance(data), android.R.id.content, true, true, "net_banking_v2_tag");
  }

  @Override
  public void showCreditDebit(PaymentCreditDebitFragmentVM vm) {
    FragmentNavigator.INSTANCE.openFragment(this, android.R.id.content, CardListFragment.class.getSimpleName());
  }

  @Override
  public void showVerification(VerificationData data) {
    addFragmentWithAnimation(VerificationFragment.Companion.newInstance(data), android.R.id.content, true, true, "payment_verification_fragment");
  }

  public void showPaymentError(String errorText) {
    // Returns early because a dialog cannot be shown in a window that is going away.
    if (isFinishingOrDestroyed()) {
      return;
    }
    MessageDialog messageDialog = new MessageDialog(context);
    messageDialog.setImageAndMessage(R.drawable.card_with_cross_img, errorText).setCancelableOutside(false)
        .setPositiveButtonText(getString(R.string.ok_caps));
    messageDialog.show();
  }


  @Override
  public void onUpiPaymentFailed(int errorCode, String message) {
    hideLoadingDialog();
    // A message from the caller always wins; only a null message is filled from the code. Example:
    // code 3 gives upi_payment_failed_msg, and code 7 falls to the server error text.
    if (message == null) {
      switch (errorCode) {
        case 0:
          message = getString(R.string.no_supported_upi_app_installed_on_device_msg);
          break;
        case 1:
          message = getString(R.string.invalid_payment_data);
          break;
        case 2:
          message = getString(R.string.unexpected_error_msg);
          break;
        case 3:
          message = getString(R.string.upi_payment_failed_msg);
          break;
        case 4:
          message = getString(R.string.upi_payment_validation_failed_msg);
          break;
        default:
          //server error
          message = getString(R.string.server_error_message);
          break;
      }
    }
    showPaymentError(message);
  }

  @Override
  public void onUpiPaymentResponse(PaymentResponseModel resp) {
    getUpiPresenter().processPaymentResponse(resp, this);
  }

  public void onUpiEvent(String gateway, String event) {

  }

  public UpiPresenterContract getUpiPresenter() {
    // Built once with a UpiView, a validator and a RazorPayUtil wrapping a Razorpay instance for
    // this activity, and reused after that. The field is public, so an instance assigned from
    // outside is returned as it is.
    if (upiPresenter == null) {
      UpiView view = new UpiView(this);
      Razorpay razorpay = new Razorpay(this);
      RazorPayUtil razorPayUtil = new RazorPayUtil(razorpay, this, UpiConfig.Companion.from(this));
      upiPresenter = new UpiPresenter(view, new UpiValidator(), razorPayUtil);
    }
    return upiPresenter;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwards only while the activity is alive and a presenter was already made; an activity
    // result never creates one.
    if (!isFinishingOrDestroyed() && upiPresenter != null) {
      upiPresenter.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onBackPressed() {
    if (upiPresenter != null) {
      // Tells the presenter before the default back handling, which may finish the activity.
      upiPresenter.onBackPressed();
    }
    super.onBackPressed();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (upiPresenter != null) {
      // Stops the presenter after the superclass has destroyed the activity, and only if one was
      // created.
      upiPresenter.stop();
    }
  }
}
