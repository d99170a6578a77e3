package com.lormevan.consumer.search_v2.presentation.ui.fragment

/** The search results header's filter sheet, opened at the filter given as "header_filter_key". */
class SearchResultBottomSheetFilterFragment : SearchFilterFragment() {
    override val keyArg = "header_filter_key"
}
