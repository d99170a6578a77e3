/*
 * Contract for making the PaymentRequest of one mode code from its callback, params, metadata,
 * order, aggregator, pay-later info and gateway name.
 */
package unnamed;

import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo;
import com.lormevan.consumer.payament.model.PaymentsMetadata;

/** Makes the payment request of a mode. */
public interface PaymentRequestFactory {
    PaymentRequest create(String code, PaymentCallback callback, RequestParams params, PaymentsMetadata metadata,
                          Order order, int aggregator, PayLaterPaymentInfo info, String gateway);
}
