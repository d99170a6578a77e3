package unnamed;

import com.lormevan.consumer.payament.listeners.PaymentVerificationStatusListener;
import com.lormevan.consumer.payament.model.NetBankingData;
import com.lormevan.consumer.payament.viewmodel.PaymentViewListener;

/** The payment sheet that a home card opens over its host. */
public interface PaymentViewModel {
    void show();

    void hide();

    void processNetBanking(NetBankingData data, PaymentCallback callback);

    void cancelPayment();

    void setListener(PaymentViewListener listener);

    PaymentVerificationStatusListener getVerificationListener();
}
