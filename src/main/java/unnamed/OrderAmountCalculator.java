package unnamed;

import com.lormevan.consumer.R;
import com.lormevan.consumer.interfaces.Order;

/** What an order still owes after a payment, and the message for it. */
public class OrderAmountCalculator {
    public double calculateAmount(Order order) {
        return Math.max(0, order.getPayableAmount());
    }

    public boolean isPrepayComplete(Order order) {
        return calculateAmount(order) <= 0;
    }

    /** A paid order that still owes money: the payment did not count in full. */
    public boolean isAmountMismatch(Order order, double dueAmount, double paidAmount) {
        return dueAmount > 0;
    }

    public int getResultMessageRes(Order order, double dueAmount, double paidAmount) {
        return dueAmount > 0 ? R.string.partial_payment_success : R.string.payment_success;
    }
}
