package unnamed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lormevan.consumer.AppController;

/** Tells the open screens (home's booking cards) that a booking was made. */
public final class BookingCompletionNotifier {
    public static final BookingCompletionNotifier INSTANCE = new BookingCompletionNotifier();

    public void onBookingCompleted() {
        LocalBroadcastManager.getInstance(AppController.getAppContext()).sendBroadcast(new Intent("action_booking_update"));
    }
}
