package unnamed;

import android.content.Context;
import android.net.Uri;

import com.lormevan.consumer.activity.BookingListActivity;

/** What this install of the app is and may do, as the link router asks it. */
public class AppState {
    public static final AppState INSTANCE = new AppState();

    /** The numbers match when their last ten digits do (country codes differ in form). */
    public static boolean isSameMobileNumber(String first, String second) {
        String a = lastTen(first), b = lastTen(second);
        return !a.isEmpty() && a.equals(b);
    }

    private static String lastTen(String number) {
        String digits = number == null ? "" : number.replaceAll("\\D", "");
        return digits.substring(Math.max(0, digits.length() - 10));
    }

    /** A booking made for another number is not this account's: the user's own list opens. */
    public static void openBookingForOtherNumber(Context context, String deepLink) {
        context.startActivity(new android.content.Intent(context, BookingListActivity.class).putExtra("deep_link", deepLink));
    }

    public boolean supportsSharedTransition(Context context) {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    }

    public boolean isAlternateVacationApp() {
        return false;
    }

    public boolean isVacationApp() {
        return false;
    }

    public boolean isMwebOnlyMode() {
        return false;
    }

    /** A route link carries the link to open in its "url" parameter. */
    public Uri toRouteUri(Uri uri) {
        String url = uri.getQueryParameter("url");
        return url == null ? uri : Uri.parse(url);
    }
}
