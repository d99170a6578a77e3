package unnamed;

import android.content.Context;

/** Takes the actions of a room (MRC) card: a link tapped on the card at a position. */
public interface HotelMrcCallback {
    void onLinkClick(int index, String url, Context context);
}
