package unnamed;

import android.app.Activity;

/**
 * AppUtils under the name that many callers use; all its members are AppUtils', and the store's
 * in-app review.
 */
public class CommonUtils extends AppUtils {

    /**
     * Asks the app store to show its in-app review over the activity; the callback hears how it
     * ended.
     */
    public static void launchInAppReview(Activity activity, InAppReviewCallback callback) {
        StoreReview.request(activity, callback);
    }
}
