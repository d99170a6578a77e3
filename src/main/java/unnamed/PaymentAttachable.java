package unnamed;

import com.lormevan.consumer.payament.listeners.PaymentVerificationNotifier;
import com.lormevan.consumer.payament.v2.viewmodel.IAttachablePaymentPresenter;

/** A screen that hosts an attached payment presenter and hands out its verification and SDK result listeners. */
public interface PaymentAttachable {
    IAttachablePaymentPresenter getPaymentPresenter();

    PaymentVerificationNotifier getPaymentVerificationNotifier();

    IntentResultReceiver getPaymentSdkResponseListener();
}
