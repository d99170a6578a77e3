/*
 * Concrete BookingCard that adds nothing; all behavior is inherited from BookingCard.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class HomeBookingCard extends BookingCard {

    public HomeBookingCard(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
