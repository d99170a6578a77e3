package com.lormevan.consumer.home.v2.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lormevan.consumer.home.v2.model.configs.BottomSnackBarConfig
import unnamed.AppUtils

/** The home's sticky bottom snack bar: shows the config's line; a tap opens its link. */
class BottomSnackBarWidgetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setSnackBarConfig(config: BottomSnackBarConfig) {
        text = config.title
        visibility = VISIBLE
        setOnClickListener { config.actionUrl?.let { AppUtils.openUrl(context, it) } }
    }
}
