/*
 * Gson fills this page of reviews from the server JSON, using the key named in each annotation.
 * Every field is public and can be null, including isLast and totalCount, which are boxed.
 */
package com.lormevan.consumer.hotel_v2.model.rating_review;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One page of a hotel's reviews, with the rating summary, sort options and tabs. */
public class RatingReviewDetailData {
    /**
     * isLast is null when the key is missing, so it must be null-checked before unboxing.
     */
    @SerializedName("is_last")
    public Boolean isLast;
    @SerializedName("total_count")
    public Integer totalCount;
    @SerializedName("ratings_data")
    public RatingsData ratingsData;
    @SerializedName("sort_options")
    public List<SortOption> sortOptions;
    @SerializedName("reviews")
    public List<ReviewData> reviews;
    @SerializedName("navigation_headers")
    public List<ReviewNavigationHeaders> navigationHeaders;
    /**
     * These three strings match the three values that ReportData holds.
     */
    @SerializedName("report_sheet_data")
    public String reportSheetData;
    @SerializedName("report_cta")
    public String reportCta;
    @SerializedName("reported_cta")
    public String reportedCta;
}
