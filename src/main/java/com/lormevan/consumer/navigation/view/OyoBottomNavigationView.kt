package com.lormevan.consumer.navigation.view

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import com.lormevan.consumer.navigation.model.BottomNavData
import unnamed.BottomNavView

/** The home's bottom bar: the tabs of the config that its page sets it up with. */
class OyoBottomNavigationView(context: Context, attrs: AttributeSet?) : BottomNavView(context, attrs) {
    private var config: BottomNavData? = null

    fun setup(config: BottomNavData?, host: Fragment) {
        this.config = config
        refresh()
    }

    fun refresh() = select(config, false)

    fun updateBadges() = refresh()
}
