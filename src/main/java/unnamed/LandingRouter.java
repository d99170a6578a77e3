package unnamed;

import android.app.Activity;

/** The landing's way out: it closes the landing's activity. */
public class LandingRouter {
    private final Activity activity;

    public LandingRouter(Activity activity) {
        this.activity = activity;
    }

    public void close() {
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
