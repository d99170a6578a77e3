/*
 * Loads a hotel's reviews page by page into the review sheet. The constructor reads the hotel id,
 * start offset, page size and category from the launching intent. start, a new sort and a new tab
 * each call load(0), and loadMore calls load(page + 1). load turns the page into an offset and
 * asks the repository using the current sort and tab. Its callback updates page and the view only
 * when it answers the newest request and the presenter is not stopped.
 */
package com.lormevan.consumer.hotel_v2.presenter;

import android.content.Intent;

import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.hotel_v2.model.ReportData;
import com.lormevan.consumer.hotel_v2.model.rating_review.RatingReviewDetailData;
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData;

import unnamed.AbstractRequestCallback;
import unnamed.ApiError;
import unnamed.MediaNavigator;
import unnamed.RatingReviewDetailView;
import unnamed.RatingReviewPresenter;
import unnamed.RatingReviewRepository;
import unnamed.StringUtils;

/**
 * A hotel's reviews for the review sheet: page 0 on start, on another sort or another tab, the next
 * page on loadMore. Only the answer to the latest request is shown, so a page still coming for the
 * old sort can't land in the new list.
 */
public class RatingReviewDetailPresenter extends BasePresenter implements RatingReviewPresenter {

    private final RatingReviewDetailView view;
    private final RatingReviewRepository repository;
    private final MediaNavigator navigator;
    private final int hotelId;
    private final int startOffset;
    private final String limit;
    private final String category;
    private String sortType;
    private String tabType;
    /**
     * Index of the last page shown. It is -1 while a reload to page 0 is pending, so a loadMore
     * before that answer asks for page 0 again.
     */
    private int page;
    /**
     * Incremented once per request. Each callback keeps the value it was issued with and compares
     * it with this field to tell whether a newer request has been made since.
     */
    private int latestRequest;

    public RatingReviewDetailPresenter(RatingReviewDetailView view, RatingReviewRepository repository,
                                       MediaNavigator navigator, Intent intent) {
        this.view = view;
        this.repository = repository;
        this.navigator = navigator;
        this.hotelId = intent.getIntExtra("hotel_id", 0);
        this.startOffset = StringUtils.parseInteger(intent.getStringExtra("offset"));
        String limit = intent.getStringExtra("limit");
        // The page size stays a string because it is passed to the repository as is; it is parsed
        // only to compute offsets. A missing or empty extra falls back to "10".
        this.limit = StringUtils.isEmpty(limit) ? "10" : limit;
        this.category = intent.getStringExtra("category_review_gmb");
    }

    @Override
    public void start() {
        super.start();
        load(0);
    }

    @Override
    public void loadMore() {
        load(page + 1);
    }

    @Override
    public void onSortSelected(String sortType) {
        this.sortType = sortType;
        load(0);
    }

    @Override
    public void onSortApplied() {
        // The sort button was tapped; the chosen sort arrives in onSortSelected.
    }

    @Override
    public void onTabSelected(String type) {
        this.tabType = type;
        view.onRefresh();
        load(0);
    }

    @Override
    public void onReviewAction(ReviewData review, int actionId, ReportData reportData) {
        view.onReviewOptionsClicked(review, actionId, reportData);
    }

    private void load(int page) {
        // Resetting here, before the response arrives, stops loadMore from stepping past page 0
        // while the new list is still loading.
        if (page == 0) this.page = -1;
        final int request = ++latestRequest;
        // For example, a start offset of 0, a limit of "10" and page 2 give offset 20.
        int offset = startOffset + page * StringUtils.parseInteger(limit);
        repository.getReviews(hotelId, offset, limit, sortType, tabType, category,
                new AbstractRequestCallback<RatingReviewDetailData>() {
                    @Override
                    public void onResponse(RatingReviewDetailData response) {
                        // isStopped comes from BasePresenter; answers that arrive after the
                        // presenter stops are dropped.
                        if (request == latestRequest && !isStopped()) {
                            // page advances only on success, so after a failed loadMore the next
                            // loadMore asks for the same page again.
                            RatingReviewDetailPresenter.this.page = page;
                            view.showData(response);
                        }
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        // Errors from superseded requests are ignored the same way as their data.
                        if (request == latestRequest && !isStopped()) view.onError();
                    }
                });
    }
}
