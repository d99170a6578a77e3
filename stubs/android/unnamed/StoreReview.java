// Stand-in for the app store's in-app review service (the store's review flow), which can't be
// had: no store answers here, so every request ends as failed and the caller falls back to
// opening the store listing.
package unnamed;

import android.app.Activity;

public final class StoreReview {

    private StoreReview() {
    }

    public static void request(Activity activity, InAppReviewCallback callback) {
        callback.onReviewFailed(new IllegalStateException("no app store to review in"));
    }
}
