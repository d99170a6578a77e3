package unnamed;

import com.lormevan.consumer.interfaces.Order;

/** The amount to charge for an order: its payable amount, in whole units. */
public class AmountCalculator {
    public long calculate(Order order) {
        return order != null ? Math.round(order.getPayableAmount()) : 0L;
    }
}
