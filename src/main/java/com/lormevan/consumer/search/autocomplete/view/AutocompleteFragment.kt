/*
 * Shows autocomplete suggestions in a list inside a LandingFragment that is hosted by
 * SearchActivityV2. onViewCreated checks both hosts and sets up the list. It then hands the launch
 * arguments to the presenter: click listener, pending query, filter text, initial search text and
 * calendar data. Only after that does it attach this view and start the presenter. The presenter
 * answers through showSuggestions, which fills the adapter, and through onCitySelected, which is
 * forwarded to the landing fragment's listener.
 */
package com.lormevan.consumer.search.autocomplete.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.City
import com.lormevan.consumer.search.autocomplete.presenter.AutocompletePresenter
import com.lormevan.consumer.search.calendar.CalendarData
import com.lormevan.consumer.search_v2.presentation.ui.activity.SearchActivityV2
import unnamed.AutocompletePresenterContract as AutocompleteContract
import unnamed.AutocompleteView
import com.lormevan.consumer.search.landing.view.LandingFragment
import unnamed.SearchListener
import unnamed.SearchRequestListenerProvider
import unnamed.ScreenNameProvider
import unnamed.ItemClickListener as SuggestionClickListener
import unnamed.SuggestionItem as SuggestionVm
import unnamed.SuggestionsAdapter
import unnamed.SuggestionsStore
import unnamed.NearbyManager
import unnamed.Tracker

class AutocompleteFragment : AutocompleteLandingFragment(), AutocompleteView {

    /**
     * Built on first access, which happens in onViewCreated after the host check, so the
     * SearchActivityV2 cast here does not fail for a host that reached this point.
     */
    private val presenter: AutocompleteContract by lazy {
        AutocompletePresenter(SuggestionsStore(), NearbyManager(mContext), mActivity as SearchActivityV2)
    }

    /**
     * lateinit, so setupRecyclerView must run before any showSuggestions call or the access
     * throws.
     */
    private lateinit var mAdapter: SuggestionsAdapter

    /**
     * Stays null until onViewCreated copies it from the parent; selections made before that are
     * dropped.
     */
    private var searchListener: SearchListener? = null

    private var isV2Landing: Boolean = false

    /**
     * Saved in onSaveInstanceState and restored in onViewCreated unless updateScreenName already
     * set it.
     */
    private var screenName: String? = null

    override fun onCitySelected(city: City, entityType: String?) {
        searchListener?.onCitySelected(city, entityType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
                R.layout.fragment_autocomplete, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("screen_name", screenName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mActivity is SearchActivityV2) {
            // Runs first so mAdapter exists before the presenter can push suggestions.
            setupRecyclerView()
            val landingFragment = parentFragment
            if (landingFragment is LandingFragment) {
                searchListener = landingFragment.searchListener
                presenter.setClickListener((mActivity as SearchRequestListenerProvider).autocompleteClickListener)
                var wizardMode = false
                var bookingSource: String? = null

                val arguments = arguments
                if (arguments != null) {
                    wizardMode = arguments.getBoolean("wizard_mode")
                    bookingSource = arguments.getString("booking_source")
                    presenter.setPendingQuery(arguments.getString("user_flow"))
                }
                // Without a "deal_id" key, or with no arguments, the filter is reset to null
                // instead of keeping a previous value.
                if (arguments?.containsKey("deal_id") == true) {
                    presenter.setFilterText(arguments.getString("deal_id"))
                } else {
                    presenter.setFilterText(null)
                }
                // An existing value wins over the saved one; a saved bundle without the key yields
                // "", and no bundle leaves it null.
                screenName = screenName ?: savedInstanceState?.getString("screen_name", "")
                // With no arguments the presenter is never attached or started, so no suggestions
                // appear.
                this.arguments?.let {
                    val searchText = it.getString("search_text") ?: ""
                    // The text is sent before attachView, so the presenter receives the initial
                    // query before it has a view.
                    search(searchText, false)

                    val calendarData: CalendarData? = it.getParcelable("calendar_data")
                    if (calendarData != null) {
                        applyCalendarData(calendarData)
                    }

                    // Defaults to false when the key is missing.
                    isV2Landing = it.getBoolean("is_v2_landing", false)

                    presenter.attachView(this, wizardMode, bookingSource, screenName, isV2Landing)
                    presenter.start()
                }

            } else
                throw RuntimeException("parent should be instance of Landing Fragment")
        } else
            throw IllegalArgumentException(":" + mActivity + " isn't type of SearchActivityV2")
    }

    override fun updateScreenName(screenName: ScreenNameProvider) {
        this.screenName = screenName.getScreenName()
    }

    override fun search(searchText: String, showHistory: Boolean) {
        presenter.onSearchTextChanged(searchText, showHistory)
    }

    /**
     * The listener is set before the items so rows bound by setItems get the current listener.
     */
    override fun showSuggestions(list: List<SuggestionVm>, listener: SuggestionClickListener) {
        mAdapter.setItemClickListener(listener)
        mAdapter.setItems(list)
    }

    fun setupRecyclerView() {
        val recyclerView = findViewById(R.id.rv_autocomplete) as RecyclerView
        mAdapter = SuggestionsAdapter(mContext)
        recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        recyclerView.adapter = mAdapter
    }

    override fun getScreenName(): String {
        return "Autocomplete Screen"
    }

    override fun shouldSendScreenView(): Boolean {
        return true
    }

    override fun isBackPressHandled(): Boolean = super.isBackPressHandled()

    fun applyCalendarData(calendarData: CalendarData) {
        presenter.setCalendarData(calendarData)
    }

    companion object {
        /**
         * The bundle becomes the arguments that onViewCreated reads.
         */
        fun newInstance(extras: Bundle) = AutocompleteFragment().apply { this.arguments = extras }
    }
}
