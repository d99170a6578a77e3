package unnamed;

import com.lormevan.consumer.interfaces.Order;

/** The payment session of another order paid ahead (order type 2, e.g. a membership). */
public class PrepaySession extends PaymentSession {
    public PrepaySession(Order order) {
        this.order = order;
    }
}
