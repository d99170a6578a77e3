package com.lormevan.consumer.search_v2.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lormevan.consumer.R

/** The search results' filter sheet, opened at the filter given as "filter_key". */
open class SearchFilterFragment : BottomSheetDialogFragment() {
    protected open val keyArg = "filter_key"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            text = getString(R.string.search_filter_title, arguments?.getString(keyArg).orEmpty())
            setPadding(48, 48, 48, 48)
        }
}
