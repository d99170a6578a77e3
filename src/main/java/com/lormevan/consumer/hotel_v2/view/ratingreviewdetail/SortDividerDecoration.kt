/*
 * Vertical divider decoration that also pushes every item except the first down by the
 * margin_dp_16 dimension.
 */
package com.lormevan.consumer.hotel_v2.view.ratingreviewdetail

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import unnamed.ResourceUtils

class SortDividerDecoration(context: Context): DividerItemDecoration(context, VERTICAL) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildAdapterPosition(view)
        // Position 0 keeps only the base offset; a view with no adapter position (-1) is also
        // skipped.
        if (itemPosition > 0) {
            outRect.top = ResourceUtils.getDimension(R.dimen.margin_dp_16).toInt()
        }
    }
}
