/*
 * Launches the search screen from the activity held by Navigator, using an intent that
 * SearchIntentBuilder builds with the fixed label "Deep Link".
 */
package unnamed;

import com.lormevan.consumer.activity.BaseActivity;

/** Opens the hotel search from the activity. */
public class HotelsActionNavigator extends Navigator {
    public HotelsActionNavigator(BaseActivity activity) {
        super(activity);
    }

    public void openHotels() {
        activity.startActivity(new SearchIntentBuilder().buildSearchIntent(activity, "Deep Link"));
    }
}
