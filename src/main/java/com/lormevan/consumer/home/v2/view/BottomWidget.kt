/*
 * A bottom sheet fragment whose view is one padded text line: the type of the BottomWidgetConfig
 * parcelled in its arguments under "BottomWidget".
 */
package com.lormevan.consumer.home.v2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lormevan.consumer.home.v2.model.configs.BottomWidgetConfig

/** The home's bottom widget sheet: shows the config given as argument "BottomWidget". */
class BottomWidget : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            // newInstance sets no arguments, so unless a caller adds them the text is null and the
            // line shows empty.
            text = arguments?.getParcelable<BottomWidgetConfig>("BottomWidget")?.type
            setPadding(48, 48, 48, 48)
        }

    companion object {
        @JvmStatic
        fun newInstance() = BottomWidget()
    }
}
