package unnamed;

import com.lormevan.consumer.payament.model.OrderVerificationResponse;

/** Hears whether a paid order was verified by the server. */
public class OrderVerifier {
    public interface Listener {
        void onVerificationSuccess(OrderVerificationResponse response);

        void onVerificationFailure(OrderVerificationResponse response);
    }
}
