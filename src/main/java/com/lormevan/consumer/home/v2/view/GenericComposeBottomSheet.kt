package com.lormevan.consumer.home.v2.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The home layout's slot for a generic bottom sheet's content. */
class GenericComposeBottomSheet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
