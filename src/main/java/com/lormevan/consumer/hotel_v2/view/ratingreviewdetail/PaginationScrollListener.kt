/*
 * When the endless scroll listener base calls onLoadMore, this listener records the page on the
 * dialog, marks loading, and asks the dialog's presenter for more reviews.
 */
package com.lormevan.consumer.hotel_v2.view.ratingreviewdetail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.EndlessScrollListener

class PaginationScrollListener(lm:LinearLayoutManager, val dialog: RatingReviewDetailDialog) : EndlessScrollListener(lm) {

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        dialog.currentPage = page
        dialog.scrollListener?.setLoading(true)
        dialog.presenter?.loadMore()
    }
}
