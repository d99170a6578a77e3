package unnamed;

import com.lormevan.consumer.payament.model.OrderVerificationResponse;
import com.lormevan.consumer.payament.v2.assistants.OrderPaymentAssistantV2;

/** Hears whether a paid order was verified by the server (the order assistant's listener: onOrderVerified, onOrderVerificationFailed). */
public class OrderVerifier {
    public interface Listener extends OrderPaymentAssistantV2.VerificationListener {
        void onVerificationSuccess(OrderVerificationResponse response);

        void onVerificationFailure(OrderVerificationResponse response);

        @Override
        default void onOrderVerified(OrderVerificationResponse response) {
            onVerificationSuccess(response);
        }

        @Override
        default void onOrderVerificationFailed(OrderVerificationResponse response) {
            onVerificationFailure(response);
        }
    }
}
