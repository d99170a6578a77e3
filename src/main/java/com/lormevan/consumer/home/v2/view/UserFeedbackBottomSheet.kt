package com.lormevan.consumer.home.v2.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData

/** The home's feedback sheet: a rating from 1 to 5; a tap hands the rating and the collection CTA on. */
class UserFeedbackBottomSheet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun bind(data: FeedbackCollectionData, listener: UserFeedbackBottomDialog.FeedbackListener) {
        removeAllViews()
        for (rating in 1..5) {
            addView(TextView(context).apply {
                text = rating.toString()
                setPadding(32, 32, 32, 32)
                setOnClickListener { listener.onCtaClicked(data.collectionCta, rating) }
            })
        }
    }
}
