/*
 * Takes the user from a finished payment to the next screen. A Booking opens its detail page,
 * flagged as a confirmation when the payment succeeded. Any other order only shows a toast with
 * the success or failure message. Both the success and failure entry points share open, which
 * receives the paid flag and the message.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BookingDetailActivity;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.interfaces.Order;

/** Where a paid or failed order goes: a booking opens its page (confirmed when paid); other orders tell the result. */
public class OrderNavigator {
    public void onOrderSuccess(Order order, String paymentCode) {
        open(order, true, R.string.payment_success);
    }

    public void onOrderFailed(Order order, String paymentCode) {
        open(order, false, R.string.payment_failed);
    }

    private void open(Order order, boolean paid, int messageRes) {
        // For example, a failed non-Booking order shows payment_failed and opens no screen.
        if (!(order instanceof Booking)) {
            CollectionUtils.showToast(messageRes);
            return;
        }
        // The activity is started from the application context, which has no task of its own; that
        // is why NEW_TASK is required.
        Context context = AppController.getAppContext();
        // The whole Booking is put into the intent, and is_booking_confirm_screen is true only on
        // the success path.
        context.startActivity(new Intent(context, BookingDetailActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("booking_object", (Booking) order)
                .putExtra("is_booking_confirm_screen", paid));
    }
}
