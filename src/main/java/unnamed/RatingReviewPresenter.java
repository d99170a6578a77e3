package unnamed;

import com.lormevan.consumer.hotel_v2.model.ReportData;
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData;

/** Loads a hotel's reviews page by page, for the chosen tab and sort. */
public interface RatingReviewPresenter {
    void start();

    void loadMore();

    void onSortSelected(String sortType);

    void onSortApplied();

    void onTabSelected(String type);

    void onReviewAction(ReviewData review, int actionId, ReportData reportData);
}
