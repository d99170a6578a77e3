package com.lormevan.consumer.home.v2.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lormevan.consumer.home.v2.model.configs.BottomShimmerSnackBarConfig
import unnamed.AppUtils

/** The home's bottom snack bar that loads its data: title and description; a tap opens its link. */
class BottomShimmerSnackBarWidgetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setShimmerConfig(config: BottomShimmerSnackBarConfig) {
        val data = config.data
        text = listOfNotNull(data?.title, data?.description).joinToString("\n")
        alpha = if (data?.showShimmer == true) 0.5f else 1f
        setOnClickListener { data?.actionUrl?.let { AppUtils.openUrl(context, it) } }
    }
}
