/*
 * Builds an Intent that opens BookingDetailActivity. Each setter stores one extra under a fixed
 * key and returns the builder for chaining. build returns the same Intent object the setters write
 * into, so setters called after build still change it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.lormevan.consumer.activity.BookingDetailActivity;

/** A booking's details page, opened from a link by the booking's id. */
public class BookingConfirmationIntentBuilder {
    private final Intent intent;

    public BookingConfirmationIntentBuilder(Context context) {
        intent = new Intent(context, BookingDetailActivity.class);
    }

    public BookingConfirmationIntentBuilder setBookingId(String bookingId) {
        intent.putExtra("booking_id", bookingId);
        return this;
    }

    public BookingConfirmationIntentBuilder setView(String view) {
        intent.putExtra("view", view);
        return this;
    }

    public BookingConfirmationIntentBuilder setDeepLink(String deepLink) {
        intent.putExtra("deep_link_url", deepLink);
        return this;
    }

    public BookingConfirmationIntentBuilder setDisplayMode(String displayMode) {
        intent.putExtra("display_mode", displayMode);
        return this;
    }

    public BookingConfirmationIntentBuilder setInBackStack(boolean inBackStack) {
        intent.putExtra("is_in_back_stack", inBackStack);
        return this;
    }

    /**
     * Passing a boxed Boolean selects putExtra's Serializable overload, so null is stored instead
     * of being unboxed into an exception. Reading a null with getBooleanExtra gives the default.
     */
    public BookingConfirmationIntentBuilder setModifyBooking(Boolean modify) {
        intent.putExtra("modify_booking", modify);
        return this;
    }

    public Intent build() {
        return intent;
    }
}
