/*
 * Fetches the last checked-out booking and, if it has a hotel, opens the rating screen for it with
 * request code 1003 and a slide-in-from-bottom transition. loadLastBooking starts a GET tagged
 * with the activity's request tag. The callback drops the response if the activity is finishing or
 * destroyed, and errors go to ErrorHandler.
 */
package unnamed;

import android.content.Intent;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.activity.UserRatingActivity;
import com.lormevan.consumer.api.model.Booking;

public class BookingRatingLauncher {

    private final BaseActivity activity;

    private final AbstractRequestCallback<Booking> bookingCallback =
            new AbstractRequestCallback<Booking>() {
                @Override public void onResponse(Booking response) {
                    handleBooking(response);
                }

                @Override public void onErrorResponse(ApiError error) {
                    ErrorHandler.handleError(error, true);
                }

                public void handleBooking(Booking response) {
                    // The response arrives asynchronously, so this check avoids starting an
                    // activity after the screen has gone.
                    if (activity != null && !activity.isFinishingOrDestroyed()) {
                        openRating(response);
                    }
                }
            };

    private BookingRatingLauncher(BaseActivity activity) {
        this.activity = activity;
    }

    public static BookingRatingLauncher newInstance(BaseActivity activity) {
        return new BookingRatingLauncher(activity);
    }

    public void loadLastBooking() {
        fetchBooking();
    }

    private void fetchBooking() {
        ApiRequester.getRequest(Booking.class, ApiUrls.getLastCheckedOutBookingUrl(), bookingCallback,
                activity.getRequestTag());
    }

    private void openRating(Booking booking) {
        // A null booking, or one without a hotel, opens nothing.
        if (booking != null && booking.hotel != null) {
            Intent ratingIntent = new Intent(activity, UserRatingActivity.class);
            ratingIntent.putExtra("last_booking_response", booking);
            // REORDER_TO_FRONT brings an existing rating activity forward instead of stacking
            // another copy.
            ratingIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // The result comes back to this activity's onActivityResult with request code 1003.
            activity.startActivityForResult(ratingIntent, 1003);
            activity.overridePendingTransition(R.anim.abc_slide_in_bottom,
                    R.anim.abc_slide_out_top);
        }
    }
}
