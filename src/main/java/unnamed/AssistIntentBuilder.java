/*
 * Builds an Intent that opens WebviewActivity on the assistant page. The two setters chain and
 * only store values, and build reads them. A link given with setUri wins over the generated one,
 * and the booking id travels as an extra either way.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lormevan.consumer.activity.WebviewActivity;

/** The help assistant page in the in-app browser, for a booking or at a given link. */
public class AssistIntentBuilder {
    private final Context context;
    private String bookingId;
    private Uri uri;

    public AssistIntentBuilder(Context context) {
        this.context = context;
    }

    public AssistIntentBuilder setBookingId(String bookingId) {
        this.bookingId = bookingId;
        return this;
    }

    public AssistIntentBuilder setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public Intent build() {
        // With no Uri, the link is the "assist" path with a booking_id query parameter. For
        // example, id 42 gives that path with booking_id=42.
        String url = uri != null ? uri.toString() : new UrlBuilder().appendPath("assist").addParam("booking_id", bookingId).build();
        return new Intent(context, WebviewActivity.class).putExtra("url", url).putExtra("booking_id", bookingId);
    }
}
