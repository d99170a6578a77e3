/*
 * Builds an explicit Intent for HotelPageActivity by adding extras one setter at a time. Each
 * setter returns the builder for chaining, and build hands back the same Intent object.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.lormevan.consumer.activity.HotelPageActivity;
import com.lormevan.consumer.api.model.SearchParams;

/** A hotel's page, with the stay the link asks for. */
public class HotelIntentBuilder {
    /**
     * build returns this instance itself, so setters called after build still change the Intent
     * already returned.
     */
    private final Intent intent;

    public HotelIntentBuilder(Context context) {
        intent = new Intent(context, HotelPageActivity.class);
    }

    public HotelIntentBuilder setSearchParams(SearchParams params) {
        intent.putExtra("search_params", params);
        return this;
    }

    public HotelIntentBuilder setHotelId(int hotelId) {
        // Setting a key again overwrites the earlier extra of that key.
        intent.putExtra("hotel_id", hotelId);
        return this;
    }

    public HotelIntentBuilder setRoomsAllowed(Integer rooms) {
        // The boxed Integer goes through the Serializable overload of putExtra, so null can be
        // stored, and getIntExtra then yields its default.
        intent.putExtra("hotel_rooms_allowed", rooms);
        return this;
    }

    public HotelIntentBuilder setCouponCode(String couponCode) {
        intent.putExtra("coupon_code", couponCode);
        return this;
    }

    public HotelIntentBuilder setBookingNotModifiable(Boolean notModifiable) {
        intent.putExtra("booking_not_modifiable", notModifiable);
        return this;
    }

    public HotelIntentBuilder setDeepLink(String deepLink) {
        intent.putExtra("deep_link", deepLink);
        return this;
    }

    public Intent build() {
        return intent;
    }
}
