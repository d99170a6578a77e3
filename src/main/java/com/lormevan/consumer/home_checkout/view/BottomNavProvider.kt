package com.lormevan.consumer.home_checkout.view

import android.app.Activity
import com.lormevan.consumer.navigation.model.BottomNavData

/**
 * The home's bottom bar as the checkout page shows it; selectedNavId is the tab that is shown as
 * selected, shared by the pages that show the bar. The bar's entries come with the home's config,
 * which this page does not carry: it shows the bar without entries.
 */
class BottomNavProvider {
    fun create(activity: Activity): BottomNavData? = null

    companion object {
        @JvmStatic
        var selectedNavId: Int = 0
    }
}
