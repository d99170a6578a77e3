package unnamed;

import android.os.Bundle;

import com.lormevan.consumer.R;
import com.lormevan.consumer.interfaces.Order;

/** The payment page's amounts: the amount left to pay at the hotel, the payable text, the error dialog's data. */
public class PaymentCalculator {

    /** The error dialog's data: the order id, the reference, the error id and its message. */
    public Bundle createErrorBundle(Order order, String refId, int errId, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", order != null ? order.getOrderId() : null);
        bundle.putString("ref_id", refId);
        bundle.putInt("error_id", errId);
        bundle.putString("message", message);
        return bundle;
    }

    /** The amount still to pay at the hotel: the order's payable amount. */
    public double getPayAtHotelAmount(Order order) {
        return order != null ? order.getPayableAmount() : 0;
    }

    /** Whether only a part of the total is left for the hotel (so the payment made is partial). */
    public boolean isPartialPayment(Order order, double payAtHotelAmount, double total) {
        return payAtHotelAmount > 0 && payAtHotelAmount < total;
    }

    /** Whether nothing is left to pay on the order. */
    public boolean isFullyPaid(Order order) {
        return order != null && order.getPayableAmount() <= 0;
    }

    public String formatAmount(String currencySymbol, double amount) {
        return StringUtils.formatPrice(currencySymbol, amount);
    }

    /** The confirmation's message: booked with an amount left for the hotel, or paid. */
    public int getConfirmationMessage(Order order, double payAtHotelAmount, double total) {
        return payAtHotelAmount > 0 ? R.string.booking_confirmed : R.string.payment_success;
    }
}
