/*
 * Builds the pop-up from plain Android views: a full-size overlay frame holding a vertical card,
 * with the close button above the campaign text. The returned overlay is what the caller adds to
 * the activity content.
 */
package com.moengage.inapp.internal.engine

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.moengage.inapp.internal.model.CampaignPayload
import com.moengage.inapp.internal.model.ViewCreationMeta

/** A pop-up: the campaign's text on a card over a dimmed screen, with a button that closes it. */
internal class PopUpViewEngine(context: Context, payload: CampaignPayload, viewCreationMeta: ViewCreationMeta) :
    BaseViewEngine(context, payload, viewCreationMeta) {

    override fun createInApp(): View {
        val overlay = FrameLayout(context).apply {
            setBackgroundColor(0x99000000.toInt())
            // Clickable, so touches outside the card stop here instead of reaching the activity
            // below.
            isClickable = true
        }
        // 16 dp in pixels: density 2.0 gives 32.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val card = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(padding, padding, padding, padding)
        }
        val close = Button(context).apply {
            text = "\u2715"
            contentDescription = "Close"
            // Removes the whole overlay from whatever parent it was added to.
            setOnClickListener { (overlay.parent as? ViewGroup)?.removeView(overlay) }
        }
        card.addView(close, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { gravity = Gravity.END })
        card.addView(TextView(context).apply {
            text = campaignPayload.text
            textSize = 18f
            setTextColor(Color.BLACK)
        })
        // Card width is four fifths of the device width, by integer division: 1080 gives 864 px.
        overlay.addView(card, FrameLayout.LayoutParams(viewCreationMeta.deviceWidth * 4 / 5,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return overlay
    }
}
