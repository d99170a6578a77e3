/*
 * Base activity that lazily creates a single attachable payment presenter from
 * PaymentPresenterFactory and returns it as both the payment presenter and the verification
 * notifier. Results from external payment SDKs, delivered as activity results or new intents, go
 * to that presenter's SDK response listener. That happens only when the presenter already exists
 * and its listener is not null.
 */
package com.lormevan.consumer.activity;

import android.content.Intent;

import com.lormevan.consumer.payament.listeners.PaymentVerificationNotifier;
import com.lormevan.consumer.payament.v2.viewmodel.IAttachablePaymentPresenter;
import com.lormevan.consumer.payament.v2.viewmodel.IPaymentPresenterV2;

import unnamed.IntentResultReceiver;
import unnamed.PaymentAttachable;
import unnamed.PaymentPresenterFactory;

public abstract class BasePaymentAttachedActivity extends BaseActivity implements
    PaymentAttachable {

  public IAttachablePaymentPresenter attachablePresenter;

  @Override
  public IAttachablePaymentPresenter getPaymentPresenter() {

    return ensurePresenter(attachablePresenter);
  }

  @Override
  public PaymentVerificationNotifier getPaymentVerificationNotifier() {
    return getPaymentPresenter();
  }

  /**
   * Creates the presenter on the first call, with both factory flags false, and returns that same
   * instance after that. This is why the presenter, the notifier and the SDK listener always come
   * from one object.
   */
  public final IAttachablePaymentPresenter ensurePresenter(IAttachablePaymentPresenter presenter) {
    if (attachablePresenter == null) {
      attachablePresenter = PaymentPresenterFactory.create(this, false, false);
    }
    return attachablePresenter;
  }

  @Override
  public IntentResultReceiver getPaymentSdkResponseListener() {

    // Unlike the result callbacks below, this creates the presenter if it is still missing.
    return getPaymentPresenter().getPaymentSdkResponseListener();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Reads the field directly rather than calling getPaymentPresenter, so an activity result
    // never creates a presenter.
    IAttachablePaymentPresenter paymentPresenter = attachablePresenter;
    if (paymentPresenter != null) {
      IntentResultReceiver responseListener = paymentPresenter.getPaymentSdkResponseListener();
      if (responseListener != null) {
        responseListener.onActivityResult(requestCode, resultCode, data);
      }
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Uses the same guard as onActivityResult: nothing is created, and a null listener is skipped.
    IPaymentPresenterV2 paymentPresenter = attachablePresenter;
    if (paymentPresenter != null) {
      IntentResultReceiver responseListener = paymentPresenter.getPaymentSdkResponseListener();
      if (responseListener != null) {
        responseListener.onNewIntent(intent);
      }
    }
  }
}
