package unnamed;

import com.lormevan.consumer.hotel_v2.model.ReportData;
import com.lormevan.consumer.hotel_v2.model.rating_review.RatingReviewDetailData;
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData;

/** The review list sheet as its presenter drives it. */
public interface RatingReviewDetailView {
    void showData(RatingReviewDetailData data);

    /** The list starts over from page 0 (another tab). */
    void onRefresh();

    void onError();

    /** The sort button: opens the sort options. */
    void onApply();

    void showLoader(String listName);

    void hideLoader();

    void onReviewOptionsClicked(ReviewData selectedReview, int actionId, ReportData reportData);
}
