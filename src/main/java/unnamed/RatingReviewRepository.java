/*
 * Builds the reviews URL for one page of a hotel's reviews and issues a GET through ApiRequester,
 * naming RatingReviewDetailData as the expected response type. The result goes to the callback.
 */
package unnamed;

import com.lormevan.consumer.hotel_v2.model.rating_review.RatingReviewDetailData;

/** Fetches a page of a hotel's reviews: hotels/{id}/reviews?offset&limit[&sort_type][&type][&category]. */
public class RatingReviewRepository {

    private static final String TAG = "RatingReviewRepository";

    public void getReviews(int hotelId, int offset, String limit, String sortType, String type, String category,
                           AbstractRequestCallback<RatingReviewDetailData> callback) {
        UrlBuilder url = new UrlBuilder().appendPath("hotels").appendPath(hotelId).appendPath("reviews")
                .addParam("offset", offset)
                .addParam("limit", limit);
        // Each optional filter is appended only when non-null, in this order. An empty string is
        // still sent as a parameter.
        if (sortType != null) url.addParam("sort_type", sortType);
        if (type != null) url.addParam("type", type);
        if (category != null) url.addParam("category", category);
        ApiRequester.getRequest(RatingReviewDetailData.class, url.build(), callback, TAG);
    }
}
