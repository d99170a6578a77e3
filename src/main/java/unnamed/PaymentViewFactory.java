/*
 * Builds payment flows for the payment screen: createFlow passes each argument, in the order
 * given, straight into a new PaymentFlow, with no checks or defaults added.
 */
package unnamed;

import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo;
import com.lormevan.consumer.payament.model.PaymentsMetadata;

/** The payment screen's factory of payment flows. */
public class PaymentViewFactory implements PaymentFactory {
    public final PaymentScreen paymentScreen;

    public PaymentViewFactory(PaymentScreen paymentScreen) {
        this.paymentScreen = paymentScreen;
    }

    @Override
    public PaymentFlow createFlow(String paymentMethod, ActivityResultListener listener, RequestParams additionalData, PaymentsMetadata metaData,
            Order order, int gateway, PayLaterPaymentInfo payLaterInfo, String paymentType) {
        // A new flow is made on every call; nothing is cached or reused.
        return new PaymentFlow(paymentMethod, listener, additionalData, metaData, order, gateway, payLaterInfo, paymentType);
    }
}
