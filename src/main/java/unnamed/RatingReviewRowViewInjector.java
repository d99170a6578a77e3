package unnamed;

import com.lormevan.consumer.hotel_v2.view.custom.rating_review_detail.RatingReviewRowView;

/** Injector of the review row view's Hilt component, as Hilt_RatingReviewRowView calls it. */
public interface RatingReviewRowViewInjector {
    void inject(RatingReviewRowView view);
}
