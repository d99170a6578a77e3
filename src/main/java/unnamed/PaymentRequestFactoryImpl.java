/*
 * Makes payment requests as anonymous PaymentRequest subclasses that hide the navigator's loader
 * when a gateway response arrives, before the callback sees it.
 */
package unnamed;

import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo;
import com.lormevan.consumer.payament.model.PaymentsMetadata;

/** Requests shown with the page's loader, which goes once the gateway answers. */
public class PaymentRequestFactoryImpl implements PaymentRequestFactory {
    public final PaymentDialogNavigator navigator;

    public PaymentRequestFactoryImpl(PaymentDialogNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public PaymentRequest create(String code, PaymentCallback callback, RequestParams params, PaymentsMetadata metadata,
                                 Order order, int aggregator, PayLaterPaymentInfo info, String gateway) {
        // Each request captures this factory's navigator, so every request it makes acts on the
        // same screen's loader.
        return new PaymentRequest(code, callback, params, metadata, order, aggregator, info) {
            @Override
            public void startWithResponse(com.lormevan.consumer.api.model.PaymentResponseModel model) {
                // Hiding before the call to super means the loader is gone by the time the
                // callback handles the response.
                navigator.hideLoader();
                super.startWithResponse(model);
            }
        };
    }
}
