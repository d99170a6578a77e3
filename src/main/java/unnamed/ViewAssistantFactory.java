package unnamed;

import com.lormevan.consumer.payament.order.IOrderPaymentConfig;

/** Builds the page side of a payment flow for a config; none without an order. */
public class ViewAssistantFactory {
    public ViewAssistant create(IOrderPaymentConfig config, boolean showCoupons) {
        return config == null || config.getOrder() == null ? null : new ViewAssistant(config, showCoupons);
    }
}
