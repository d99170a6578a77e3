package unnamed;

/**
 * Told how an in-app review that CommonUtils.launchInAppReview started ended.
 */
public interface InAppReviewCallback {
    void onReviewCompleted();

    void onReviewFailed(Exception exception);
}
