/*
 * A dialog that builds its content from a DiscoverPopupConfig as a vertical column of title,
 * subtitle and a CTA line. The dismiss listener set at construction tells the listener on any
 * dismissal, including the CTA tap, which opens the link if there is one and then dismisses.
 */
package com.lormevan.consumer.home.v2.view

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.lormevan.consumer.home.v2.model.configs.DiscoverPopupConfig
import unnamed.AppUtils

/** The home's discover popup: title, text and a button that opens the link; closing tells the listener. */
class DiscoverPopupDialog(context: Context, private val listener: Listener) : Dialog(context) {

    interface Listener {
        fun onPopupClosed()
    }

    init {
        setOnDismissListener { listener.onPopupClosed() }
    }

    fun setPopupConfig(config: DiscoverPopupConfig) {
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(48, 48, 48, 48) }
        listOf(config.title, config.subtitle).forEach { line -> layout.addView(TextView(context).apply { text = line }) }
        layout.addView(TextView(context).apply {
            text = config.ctaText
            setOnClickListener {
                config.actionUrl?.let { AppUtils.openUrl(context, it) }
                dismiss()
            }
        })
        // Each call replaces the whole content, so a second setPopupConfig rebuilds the column.
        setContentView(layout)
    }
}
