package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.lormevan.consumer.R;
import com.lormevan.consumer.interfaces.Order;

/** Ends the payment page with a verified payment: says so and returns the order's id, amount and method. */
public class PaymentSuccessHandler {
    public final Activity activity;

    public PaymentSuccessHandler(Activity activity) {
        this.activity = activity;
    }

    public void handle(double amount, Order order, boolean usedJuspay, String paymentMethod) {
        CollectionUtils.showToast(R.string.payment_success);
        activity.setResult(Activity.RESULT_OK, new Intent()
                .putExtra("order_id", order.getOrderId())
                .putExtra("amount", amount)
                .putExtra("payment_method", paymentMethod)
                .putExtra("used_juspay", usedJuspay));
        activity.finish();
    }
}
