package unnamed;

import com.lormevan.consumer.core.ga.models.AnalyticsEvent;

import com.lormevan.consumer.interfaces.Order;

/** Reports an order's payment to analytics: updated with its method (trackOrderUpdated), or paid (trackOrderPaid). */
public class PaymentOrderTracker {
    public void trackOrderUpdated(Order order, String paymentMethod) {
        Analytics.trackEvent("Payment Page", "Order Updated", order.getOrderId() + "|" + paymentMethod, (com.lormevan.consumer.core.ga.models.AnalyticsEvent) null);
    }

    public void trackOrderPaid(Order order, String paymentMethod) {
        Analytics.trackEvent("Payment Page", "Order Paid", order.getOrderId() + "|" + paymentMethod, (com.lormevan.consumer.core.ga.models.AnalyticsEvent) null);
    }
}
