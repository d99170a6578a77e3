/*
 * Sends one broadcast per paid order to receivers inside this app, with the order id, amount and
 * payment method as extras under ACTION_ORDER_PAID.
 */
package unnamed;

import android.content.Intent;

import android.content.Context;

import com.lormevan.consumer.interfaces.Order;

/** Tells the app that an order was paid: a paid-order broadcast with the amount and the method. */
public class OrderStatusNotifier {
    public static final String ACTION_ORDER_PAID = "com.lormevan.consumer.ORDER_PAID";
    private final Context context;

    public OrderStatusNotifier(Context context) {
        this.context = context;
    }

    public void notifyOrderPaid(double amount, Order order, boolean usedJuspay, String paymentMethod, boolean juspayFlag) {
        // Without a context nothing can be sent, so the call quietly does nothing.
        if (context == null) {
            return;
        }
        android.content.Intent intent = new android.content.Intent(ACTION_ORDER_PAID).setPackage(context.getPackageName());
        // order must be non-null, and only its id is sent.
        intent.putExtra("order_id", order.getOrderId());
        intent.putExtra("amount", amount);
        intent.putExtra("payment_method", paymentMethod);
        context.sendBroadcast(intent);
    }
}
