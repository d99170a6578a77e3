/*
 * On each layout pass, gives the filter list the given left padding and, on the right, btnFilter's
 * width plus that padding, so the list clears the button.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing.header

import android.view.ViewTreeObserver
import unnamed.SearchResultHeaderFilterBinding

class LeftPaddingLayoutListener(private val binding: SearchResultHeaderFilterBinding, private val padding: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        with(binding) {
            val swhmWidth = btnFilter.width
            rvFilters.setPadding(padding, 0, swhmWidth + padding, 0)
            // While btnFilter's width is still 0 it is unmeasured, so the listener stays for the
            // next pass.
            if(swhmWidth != 0) {
                btnFilter.viewTreeObserver.removeOnGlobalLayoutListener(this@LeftPaddingLayoutListener)
            }
        }
    }
}
