package com.lormevan.consumer.sos.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.SosPresenter

/** The SOS button: a tap hands over to its presenter. */
class SosButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setPresenter(presenter: SosPresenter) = setOnClickListener { presenter.onSosClicked() }
}
