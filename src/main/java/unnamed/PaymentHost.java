package unnamed;

import com.lormevan.consumer.payament.listeners.PaymentVerificationNotifier;
import com.lormevan.consumer.payament.v2.viewmodel.IAttachablePaymentPresenter;

/** A screen that holds an attached payment presenter and hands on its results. */
public interface PaymentHost {
    IAttachablePaymentPresenter getPaymentPresenter();

    IntentResultReceiver getPaymentHandler();

    PaymentVerificationNotifier getPaymentVerificationNotifier();
}
