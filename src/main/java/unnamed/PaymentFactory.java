package unnamed;

import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo;
import com.lormevan.consumer.payament.model.PaymentsMetadata;

/** Makes the flow of a payment for its method and gateway. */
public interface PaymentFactory {
    PaymentFlow createFlow(String paymentMethod, ActivityResultListener listener, RequestParams additionalData, PaymentsMetadata metaData, Order order,
            int gateway, PayLaterPaymentInfo payLaterInfo, String paymentType);
}
