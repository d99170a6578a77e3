/*
 * Legacy-layout twin: each layout pass gives the filter list the given left padding and, on the
 * right, btnFilterLegacy's width plus that padding.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing.header

import android.view.ViewTreeObserver
import unnamed.SearchResultHeaderFilterBinding

class RightPaddingLayoutListener(private val binding: SearchResultHeaderFilterBinding, private val padding: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        with(binding) {
            val swhmWidth = btnFilterLegacy.getWidth()
            rvFilters.setPadding(padding, 0, swhmWidth + padding, 0)
            // Unregistering waits until btnFilterLegacy has been measured to a nonzero width.
            if(swhmWidth != 0) {
                btnFilter.viewTreeObserver.removeOnGlobalLayoutListener(this@RightPaddingLayoutListener)
            }
        }
    }
}
