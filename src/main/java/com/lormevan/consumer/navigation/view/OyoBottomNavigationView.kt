package com.lormevan.consumer.navigation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import unnamed.AppUtils
import unnamed.BottomNavConfig

/** The home's bottom navigation: one tab per menu of the config; a tab opens its link. */
class OyoBottomNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private var config: BottomNavConfig? = null

    fun setup(config: BottomNavConfig?, host: Fragment) {
        this.config = config
        refresh()
    }

    fun refresh() {
        removeAllViews()
        config?.menus?.forEach { menu ->
            addView(TextView(context).apply {
                text = menu.text
                isSelected = menu.id == config?.activeId
                setOnClickListener { menu.cta?.let { AppUtils.openUrl(context, it) } }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun updateBadges() = refresh()
}
