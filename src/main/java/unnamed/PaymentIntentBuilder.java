/*
 * Builds an explicit intent that opens PaymentActivityV2, carrying the booking id, hotel id and
 * prepaid payment type as string extras under fixed keys.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.lormevan.consumer.payament.v2.view.PaymentActivityV2;

/** The payment page of a booking. */
public class PaymentIntentBuilder {
    public Intent build(Context context, String bookingId, String hotelId, String prepaidPaymentType) {
        return new Intent(context, PaymentActivityV2.class).putExtra("booking_id", bookingId)
                .putExtra("hotel_id", hotelId).putExtra("prepaid_payment_type", prepaidPaymentType);
    }
}
