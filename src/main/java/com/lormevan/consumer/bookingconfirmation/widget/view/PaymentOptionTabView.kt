package com.lormevan.consumer.bookingconfirmation.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lormevan.consumer.bookingconfirmation.model.widgets.PaymentOptionTabs
import unnamed.CollectionUtils

/** One tab of the payment widget (pay at hotel, part, in full): its title, selected with its colour. */
class PaymentOptionTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setData(tab: PaymentOptionTabs?) {
        text = tab?.title
        isSelected = tab?.isSelected == true
        setBackgroundColor(if (isSelected) CollectionUtils.parseColor(tab?.bgColor) else 0)
    }
}
