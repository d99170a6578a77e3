package com.lormevan.consumer.search_v2.presentation.ui.fragment

import androidx.fragment.app.Fragment

/** The search results' info: why a result list is empty. */
class ResultsInfoFragmentV2 : Fragment() {
    /** An empty result's cause: the server failed, or the user's filters left nothing. */
    class Config(private val serverError: Boolean, private val userAppliedFilter: Boolean) {
        fun isServerError() = serverError
        fun isUserAppliedFilter() = userAppliedFilter
    }
}
