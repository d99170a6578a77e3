/*
 * Turns typed or spoken search text into autocomplete suggestions and routes a tapped suggestion
 * to the next screen. Each qualifying keystroke posts a 100 ms delayed task that asks the
 * interactor for suggestions. The reply is stored under a lock, converted by the suggestions store
 * and shown on the UI thread. Taps on location, hotel or sentence rows are resolved in the
 * background against the stored suggestions. They then open search results, a hotel page or a map
 * view, and send tracking and feedback. attachView and setCalendarData must run before the first
 * query or tap, because the view and calendar data are lateinit and are read on those paths.
 */
package com.lormevan.consumer.search.autocomplete.presenter

import com.lormevan.consumer.api.model.AutocompleteFeedbackRequestBody
import com.lormevan.consumer.api.model.AutocompleteSuggestions
import com.lormevan.consumer.api.model.CitiesManager
import com.lormevan.consumer.api.model.City
import com.lormevan.consumer.api.model.HotelSuggestion
import com.lormevan.consumer.api.model.LocationSuggestion
import com.lormevan.consumer.api.model.PlaceDetailServiceResponse
import com.lormevan.consumer.api.model.SelectedSentenceDetails
import com.lormevan.consumer.api.model.SentenceSuggestionInfo
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.api.model.TypeAheadServiceResponse
import com.lormevan.consumer.base.BasePresenter
import com.lormevan.consumer.api.model.LocationData
import com.lormevan.consumer.search.calendar.CalendarData
import com.lormevan.consumer.search.core.request_model.HotelPageInitModel
import com.lormevan.consumer.search.results.core.logger.LogParamsForSearchRequest
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData

import google.place.details.model.GoogleLocation

import unnamed.AutocompleteClickListener
import unnamed.AutocompleteClickListenerV2
import unnamed.AutocompleteInteractor
import unnamed.AutocompleteNavigator
import unnamed.AutocompletePresenterContract
import unnamed.AutocompleteTracker
import unnamed.AutocompleteView
import unnamed.AppConfig
import unnamed.BackgroundTasks
import unnamed.CommonUtils
import unnamed.FeatureFlags
import unnamed.HotelPageHelper
import unnamed.ItemClickListener
import unnamed.NearbyCallback
import unnamed.NearbyManager
import unnamed.NearbyState
import unnamed.PopupManager
import unnamed.SearchLogger
import unnamed.SearchResourceProvider
import unnamed.SuggestionItem
import unnamed.SuggestionsStore
import unnamed.SuggestionsStoreImpl
import unnamed.StringUtils
import unnamed.ValueUtils

/**
 * Registers itself with the navigator as soon as it is built and unregisters in stop, so each
 * instance should be stopped once it is no longer used.
 */
class AutocompletePresenter(private val interactor: AutocompleteInteractor,
                            searchResourceProvider: SearchResourceProvider,
                            private val navigator: AutocompleteNavigator
) : BasePresenter(), AutocompletePresenterContract {

    /**
     * Holds the last accepted suggestions and flattens them into the row items the view displays.
     */
    private val suggestionsStore: SuggestionsStore = SuggestionsStoreImpl(searchResourceProvider)

    private val nearbyManager by lazy { NearbyManager.getInstance() }

    private val tracker: AutocompleteTracker by lazy {
        AutocompleteTracker()
    }

    /**
     * Set only by attachView; showing suggestions or localities before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: AutocompleteView
    private var isCityOnly: Boolean = false
    private var searchSource: String? = null
    private var sessionToken: String? = null
    /**
     * Overwritten on every onSearchTextChanged call, even below the minimum length; the log
     * builders, feedback bodies and trackers all read the latest value.
     */
    private lateinit var searchText: String
    /**
     * Passed as the county name to every results builder; when non-empty it also adds the
     * configured search props and sends a tapped city straight to results.
     */
    private var filterText: String? = null
    /**
     * Only forwarded to the V2 listener's handleHotelClick, letting that listener decide whether
     * it consumes a hotel tap.
     */
    private var pendingQuery: String? = null
    /**
     * Replaced only when a fetch returns non-null suggestions; the click handlers index into it,
     * so a tap before the first successful fetch throws.
     */
    private lateinit var suggestions: AutocompleteSuggestions
    /**
     * Read once at construction, so later config changes do not affect this presenter.
     */
    private val minQueryLength: Int = PopupManager.getInstance().getMinQueryLength()
    private var clickListener: AutocompleteClickListener? = null
    /**
     * Every search-results builder and every suggestion fetch reads this, so setCalendarData has
     * to come first.
     */
    private lateinit var calendarData: CalendarData
    private var isNearby: Boolean = false

    init {
        navigator.register(this)
    }

    /**
     * Serialises the swap of the suggestions field with the store update done by
     * updateSuggestions.
     */
    private val lock = Any()
    /**
     * Receives all interactor replies; suggestion, place-detail and feedback requests all use this
     * one object.
     */
    private val interactorCallback = object : AutocompleteInteractor.Callback {
        override fun onSuggestionsFetched(response: TypeAheadServiceResponse?, searchText: String) {
            synchronized(lock) {
                val newSuggestions = response?.suggestions
                if (newSuggestions != null) {
                    suggestions = newSuggestions
                    // The lambda reads the suggestions field when it runs, not when it is posted,
                    // so it shows whatever set is stored at that moment together with this reply's
                    // searchText.
                    BackgroundTasks.get().runInBackground({
                        updateSuggestions(suggestions, searchText)
                    })
                } else {
                    // A reply without suggestions goes to onError, whose body here is empty, so
                    // the list on screen stays as it was.
                    onError(7001, ServerErrorModel())
                }
            }
        }

        // Continues the locality path from fetchPlaceDetails once the place coordinates are known.
        override fun onPlaceDetailsFetched(response: PlaceDetailServiceResponse?, googlePlaceId: String?) {
            BackgroundTasks.get().runInBackground {
                navigateToPlaceDetail(response, googlePlaceId)
            }
        }

        override fun onError(error: Int, response: ServerErrorModel?) {
        }

        override fun onFeedbackSent() {
        }
    }

    /**
     * The last argument is the source plus a suffix, e.g. source "home" gives "home: All of city";
     * a null source becomes "null: All of city" through Kotlin string concatenation.
     */
    private fun createCitySearchLog(): LogParamsForSearchRequest {
        val searchText = searchSource + ": All of city"
        return LogParamsForSearchRequest(searchSource, "Free Search-City Selected",
                this.searchText, "City Search",
                "City Clicked",
                searchText)
    }

    private fun createKeywordSearchLog(): LogParamsForSearchRequest {
        val searchText = searchSource + ": Keyword"
        return LogParamsForSearchRequest(searchSource, "Keyword Search",
                this.searchText, "Free Search",
                "Keyword Search",
                searchText)
    }

    /**
     * A sold-out flag switches the event name to "search lister"; any other value, including null
     * as judged by ValueUtils.isTrue, gives "Place Search".
     */
    private fun createLocalitySearchLog(isSoldOut: Boolean?): LogParamsForSearchRequest {
        val eventName = if (ValueUtils.isTrue(isSoldOut)) {
            "search lister"
        } else {
            "Place Search"
        }
        val searchText = searchSource + ": Locality"
        return LogParamsForSearchRequest(searchSource, eventName,
                this.searchText, "Free Search",
                "locality",
                searchText)
    }

    /**
     * Only stores its arguments; nothing is fetched or shown here.
     */
    override fun attachView(autocompleteView: AutocompleteView, isCityOnly: Boolean, searchSource: String?,
                            sessionToken: String?, isNearby: Boolean) {
        view = autocompleteView
        this.isCityOnly = isCityOnly
        this.sessionToken = sessionToken
        this.searchSource = searchSource
        this.isNearby = isNearby
    }

    override fun setClickListener(autocompleteClickListner: AutocompleteClickListener) {
        clickListener = autocompleteClickListner
    }

    /**
     * Picks a route by locationType; types other than the three handled ones, and a null
     * suggestion, do nothing.
     */
    private fun handleLocationSelection(locationSuggestion: LocationSuggestion?) {
        if (locationSuggestion != null) {
            // location types: 10001 city, 10003 county, 10002 locality
            if (locationSuggestion.locationType == 10001) {
                val city = locationSuggestion.city
                if (city != null) {
                    val isForHotelPage = isNearby && AppConfig.get().isNearbyHotelPageEnabled()
                    val isForLocaltiesPage = isNearby && AppConfig.get().isNearbyLocalitiesPageEnabled()
                    // Example: filterText empty, isNearby false, shouldShowLocalitiesSearch true
                    // and direct city search disabled leads to showLocalities. If either nearby
                    // page flag is on or the city has no localities search, it goes to city
                    // results instead.
                    if (StringUtils.isEmpty(filterText)) {
                        if (!isForHotelPage && !isForLocaltiesPage &&
                                CitiesManager.get().shouldShowLocalitiesSearch(city.id)) {
                            if (AppConfig.get().isDirectCitySearchEnabled()) {
                                navigateToCityResults(city, locationSuggestion)
                            } else {
                                BackgroundTasks.get().runOnUiThread {
                                    view.showLocalities(city, filterText)
                                }
                            }
                        } else {
                            navigateToCityResults(city, locationSuggestion)
                        }

                    } else {
                        navigateToCityResults(city, locationSuggestion)
                    }
                }
            } else if (locationSuggestion.locationType == 10003) {
                // A county is handled only with a V2 listener. The county name comes from
                // filterText, not from the suggestion, and the center point is applied only when
                // present.
                if (locationSuggestion.county != null && clickListener is AutocompleteClickListenerV2) {
                    val builder = SearchResultInitData.Builder(calendarData.checkInDate, calendarData.checkOutDate,
                            calendarData.getRoomsConfig())
                    val centerPoint = locationSuggestion.centerPoint
                    if (centerPoint != null) {
                        builder.searchParams.setCenterPoint(centerPoint.lat, centerPoint.lng)
                    }
                    builder.searchParams.setCountyName(filterText)
                    builder.countryId = locationSuggestion.country?.id

                    BackgroundTasks.get().runOnUiThread {
                        (clickListener as? AutocompleteClickListenerV2)?.let {
                            it.openSearchResults(builder.build(), createCitySearchLog())
                        }
                    }
                }
            } else if (locationSuggestion.locationType == 10002) {
                // With a usable center point the results open at once; otherwise the coordinates
                // are fetched first and handled later in navigateToPlaceDetail.
                if (HotelPageHelper.isValidCenterPoint(locationSuggestion.centerPoint)) {
                    // The !! assumes isValidCenterPoint accepted only a non-null point.
                    val centerPoint = locationSuggestion.centerPoint!!
                    val location = GoogleLocation(centerPoint.lng, centerPoint.lat,
                            locationSuggestion.description)
                    location.placeId = locationSuggestion.id
                    location.countryId = ValueUtils.toInt(locationSuggestion.country?.id)
                    openLocationResults(location, locationSuggestion.description, locationSuggestion.id)
                } else {
                    // The description is passed as the address and detailsApi as the id; a null
                    // detailsApi means no request is made and the tap has no navigation.
                    fetchPlaceDetails(locationSuggestion.description, locationSuggestion.detailsApi)
                }
            }
        }
    }

    /**
     * The feedback lists, in display order, the ids of every hotel currently held, with null ids
     * kept, plus the chosen id and its position; the reply ends in the empty onFeedbackSent.
     */
    private fun sendHotelFeedback(suggestion: HotelSuggestion?, index: Int) {
        if (suggestion != null) {
            val optionsShown = ArrayList<String?>()
            suggestions.hotels?.values?.forEach { hotel -> optionsShown.add(hotel?.id) }

            interactor.sendFeedback(
                    AutocompleteFeedbackRequestBody(this.searchText,
                            null, optionsShown, suggestion.id, index,
                            null, suggestion.type), interactorCallback)
        }
    }

    private fun sendLocationFeedback(suggestion: LocationSuggestion?, index: Int) {
        if (suggestion != null) {
            val optionsShown = ArrayList<String?>()
            suggestions.locations?.values?.forEach { location -> optionsShown.add(location?.id) }

            interactor.sendFeedback(
                    AutocompleteFeedbackRequestBody(this.searchText,
                            null, optionsShown, suggestion.id, index,
                            null, suggestion.type), interactorCallback)
        }
    }

    /**
     * Like hotel feedback, but it also records the predicted sentence, the first tag name, the
     * location id and the first property type name; an empty or null tag or property list gives
     * null.
     */
    private fun sendSentenceFeedback(suggestion: SentenceSuggestionInfo?, index: Int) {
        if (suggestion != null) {
            val optionsShown = ArrayList<String?>()
            suggestions.sentences?.values?.forEach { sentence -> optionsShown.add(sentence?.id) }

            val tags = suggestion.sentencePredictionIntents?.tags
            val propertyTypes = suggestion.sentencePredictionIntents?.propertyType
            val selectedSentenceDetails = SelectedSentenceDetails(suggestion.predictedSentence,
                    if (tags != null && !CommonUtils.isEmpty(tags)) tags[0]?.name else null,
                    suggestion.sentencePredictionIntents?.location?.id,
                    if (propertyTypes != null && !CommonUtils.isEmpty(propertyTypes)) propertyTypes[0]?.name else null
            )
            interactor.sendFeedback(
                    AutocompleteFeedbackRequestBody(this.searchText,
                            null, optionsShown, suggestion.id, index,
                            selectedSentenceDetails, suggestion.type), interactorCallback)
        }
    }

    /**
     * Does nothing unless the listener is a V2 listener; the city name is used both as a search
     * param and as the ask text.
     */
    fun navigateToCityResults(city: City, locationSuggestion: LocationSuggestion) {
        if (clickListener is AutocompleteClickListenerV2) {
            val builder = SearchResultInitData.Builder(calendarData.checkInDate, calendarData.checkOutDate,
                    calendarData.getRoomsConfig())
            builder.searchParams.setSearchId(locationSuggestion.id)
            builder.searchParams.setCityName(city.name)
            builder.searchParams.setCityId(city.id)
            builder.searchParams.setCountyName(filterText)
            if (!StringUtils.isEmpty(filterText)) {
                builder.props = AppConfig.get().getSearchProps()
            }
            builder.ask = city.name
            builder.countryId = locationSuggestion.country?.id
            (clickListener as? AutocompleteClickListenerV2)?.openSearchResults(builder.build(), createCitySearchLog())
        }
    }

    /**
     * Used for sold-out hotels: opens location results centred on the hotel, with the nearby flag
     * taken from the sold-out config and the hotel's room categories, id and city.
     */
    private fun openHotelOnMap(suggestion: HotelSuggestion?) {
        if (suggestion != null && HotelPageHelper.isValidCenterPoint(suggestion.centerPoint)) {
            val centerPoint = suggestion.centerPoint!!
            val location = GoogleLocation(centerPoint.lng, centerPoint.lat, suggestion.name)
            location.placeId = suggestion.id
            openLocationResults(location, suggestion.displayName, suggestion.id,
                    ValueUtils.toBoolean(AppConfig.get().getSoldOutConfig()?.isNearbyAlgo),
                    suggestion.roomCategoryIds, suggestion.id, suggestion.soldOut,
                    suggestion.city?.id, suggestion.city?.name)
        }
    }

    /**
     * The list is always shown, but tracking needs at least two characters whatever minQueryLength
     * is; with a minimum of 1, "a" is shown but not tracked.
     */
    private fun showSuggestionsList(suggestionItems: List<SuggestionItem>, searchText: String) {
        BackgroundTasks.get().runOnUiThread {
            view.showSuggestions(suggestionItems, itemClickListener)
        }
        if (searchText.length >= 2) {
            tracker.trackSuggestionsShown("Date & Guest Selector", searchText, suggestionItems)
        }
    }

    override fun setCalendarData(calendarData: CalendarData) {
        this.calendarData = calendarData
    }

    /**
     * Needs both the place data and its center point; if either is missing the tap silently ends
     * here.
     */
    private fun navigateToPlaceDetail(placeDetailResponse: PlaceDetailServiceResponse?,
                                      googlePlaceId: String?) {
        if (placeDetailResponse != null) {
            val location = placeDetailResponse.placeDetailData
            val loc = location?.centerPoint
            if (location != null && loc != null) {
                val googleLocation = GoogleLocation(loc.lng, loc.lat, location.description)
                googleLocation.placeId = location.id
                openLocationResults(googleLocation, googlePlaceId, location.id)
            }
        }
    }

    /**
     * Runs in the background under the same lock as the fetch callback, so a store update and the
     * field swap cannot interleave.
     */
    private fun updateSuggestions(suggestions: AutocompleteSuggestions, searchText: String) {
        synchronized(lock) {
            suggestionsStore.setSuggestions(suggestions)
            showSuggestionsList(suggestionsStore.getSuggestionItems(), searchText)
        }
    }

    /**
     * The nearby hotel-page flag wins over sold-out handling; a sold-out hotel goes to the map
     * path, and all other hotels go through the navigator on the UI thread. Tracking happens on
     * every path.
     */
    private fun openHotelPage(suggestion: HotelSuggestion?, hotelPageInitModel: HotelPageInitModel) {
        if (isNearby && AppConfig.get().isNearbyHotelPageEnabled()) {
            clickListener?.onHotelSelected(hotelPageInitModel)
        } else if (ValueUtils.isTrue(suggestion?.soldOut)) {
            openHotelOnMap(suggestion)
        } else {
            BackgroundTasks.get().runOnUiThread {
                navigator.openHotelPage(hotelPageInitModel)
            }
        }
        tracker.trackHotelPageOpened(hotelPageInitModel)
    }

    /**
     * Shared by the locality, place-detail and sold-out hotel paths; the defaults describe a plain
     * locality search, and the place address is used as both the ask text and the category name.
     */
    private fun openLocationResults(googleLocation: GoogleLocation, googlePlaceAddress: String?,
                                    googlePlaceId: String?, isNearby: Boolean = false,
                                    roomCategoryIds: String? = null, hotelId: String? = null,
                                    isSoldOut: Boolean? = null, cityId: Int? = null,
                                    cityName: String? = null) {
        if (clickListener is AutocompleteClickListenerV2) {
            val builder = SearchResultInitData.Builder(calendarData.checkInDate, calendarData.checkOutDate,
                    calendarData.getRoomsConfig())
            builder.searchParams.setSearchId(googlePlaceId)
            if (cityId != null) {
                builder.searchParams.setCityId(cityId)
            }
            if (cityName != null) {
                builder.searchParams.setCityName(cityName)
            }
            builder.searchParams.setCenterPoint(googleLocation.lat, googleLocation.lng)
            builder.searchParams.setCountyName(filterText)
            if (!StringUtils.isEmpty(filterText)) {
                builder.props = AppConfig.get().getSearchProps()
            }
            builder.isNearby = isNearby
            builder.ask = googlePlaceAddress
            // countryId is set on the location only in the locality branch; on other paths it
            // keeps whatever GoogleLocation gives it.
            builder.countryId = ValueUtils.toInt(googleLocation.countryId)

            if (roomCategoryIds != null) {
                builder.setCategoryId(roomCategoryIds)
            }
            if (hotelId != null) {
                builder.setHotelId(hotelId)
            }
            if (googlePlaceAddress != null) {
                builder.setCategoryName(googlePlaceAddress)
            }
            (clickListener as? AutocompleteClickListenerV2)?.openSearchResults(builder.build(), createLocalitySearchLog(isSoldOut))
        }
    }

    /**
     * A null keyword, or a listener that is not V2, means no navigation.
     */
    private fun navigateToKeywordResults(keywordText: String?, searchId: String?
    ) {
        if (keywordText != null) {
            if (clickListener is AutocompleteClickListenerV2) {
                val builder = SearchResultInitData.Builder(calendarData.checkInDate, calendarData.checkOutDate,
                        calendarData.getRoomsConfig())
                builder.searchParams.setSearchId(searchId)
                builder.searchParams.setCountyName(filterText)
                builder.searchParams.setSearchQuery(keywordText)
                builder.ask = keywordText
                (clickListener as? AutocompleteClickListenerV2)?.openSearchResults(builder.build(), createKeywordSearchLog())
            }
        }
    }

    /**
     * A nearby intent without a known location waits for a location fix and navigates in the
     * callback; shouldNotify keeps the direct navigation below from also firing. A suggestion
     * without intents does nothing.
     */
    private fun handleSentenceSelection(suggestion: SentenceSuggestionInfo?) {
        if (suggestion != null) {
            val intents = suggestion.sentencePredictionIntents
            if (intents != null) {
                var shouldNotify = true
                if (intents.nearbyIntent != null) {
                    shouldNotify = false
                    if (NearbyState.getCurrentLocation() == null) {
                        nearbyManager.requestLocation(createNearbyCallback(suggestion), "Date & Guest Selector")
                    } else {
                        navigateToKeywordResults(suggestion.predictedSentence, suggestion.id)
                    }
                }
                if (shouldNotify) {
                    navigateToKeywordResults(suggestion.predictedSentence, suggestion.id)
                }
            }
        }
    }

    /**
     * Pairs with the registration made in init.
     */
    override fun stop() {
        super.stop()
        navigator.unregister(this)
    }

    /**
     * A voice query opens keyword results immediately and still goes on to schedule a suggestion
     * fetch below.
     */
    override fun onSearchTextChanged(query: String, isVoiceToTextQuery: Boolean) {
        if (isVoiceToTextQuery) {
            navigateToKeywordResults(query, null)
            tracker.trackKeywordSearch("Date & Guest Selector", query)
        }
        searchText = query
        if (query.length >= minQueryLength) {
            FeatureFlags.setLastSearchQuery(query)
            // Debounce: each new qualifying query cancels the pending task and reposts it. Typing
            // "pa" and then "par" within 100 ms fetches only once, for "par".
            BackgroundTasks.get().removeCallbacks(searchRunnable)
            BackgroundTasks.get().postDelayed(searchRunnable, 100)
        }
    }

    /**
     * The id argument is mandatory here; a null id skips the request and leaves the address
     * unused.
     */
    private fun fetchPlaceDetails(googlePlaceAddress: String?, googlePlaceId: String?) {
        googlePlaceId?.let { interactor.getPlaceDetails(it, interactorCallback, googlePlaceAddress) }
    }

    /**
     * Reads searchText and filterText when it fires, so it always fetches for the latest text,
     * then moves the network call off the posting thread.
     */
    private val searchRunnable = Runnable {
        SearchLogger().logSearch(searchText)
        BackgroundTasks.get().runInBackground({
            interactor.fetchSuggestions(interactorCallback, searchText, filterText, calendarData)
        })
    }

    /**
     * Each tap is handled in the background against the suggestions held at that moment; a
     * position out of range for that list is ignored without tracking or feedback.
     */
    private val itemClickListener = object : ItemClickListener {
        override fun onLocationClicked(position: Int) {
            BackgroundTasks.get().runInBackground {
                val values = suggestions.locations?.values
                if (values != null && CommonUtils.hasIndex(values, position)) {
                    handleLocationSelection(values[position])
                    tracker.trackItemClicked("Date & Guest Selector", 1002, position, searchText)
                    tracker.trackSuggestionClicked("Date & Guest Selector", position, values[position]?.name, searchText)
                    tracker.trackLocationClicked("Date & Guest Selector",
                            if (values[position]?.locationType == 10001) "city" else "locality",
                            position, searchText)
                    sendLocationFeedback(values[position], position)
                }
            }
        }

        override fun onHotelClicked(position: Int) {
            BackgroundTasks.get().runInBackground {
                val values = suggestions.hotels?.values
                if (values != null && CommonUtils.hasIndex(values, position)) {
                    // If the V2 listener's handleHotelClick returns true, the hotel page is not
                    // opened; tracking and feedback still run.
                    if (!(clickListener is AutocompleteClickListenerV2 &&
                                    (clickListener as AutocompleteClickListenerV2).handleHotelClick(pendingQuery,
                                            values[position]?.id))) {
                        openHotelPage(values[position],
                                HotelPageHelper.getHotelPageInitModel(values[position], searchSource, calendarData,
                                        this@AutocompletePresenter.searchText, "Date & Guest Selector"))
                    }
                    tracker.trackItemClicked("Date & Guest Selector", 1003, position, searchText)
                    tracker.trackHotelClicked("Date & Guest Selector", position, values[position]?.name, searchText,
                            ValueUtils.isTrue(values[position]?.soldOut))
                    sendHotelFeedback(values[position], position)
                }
            }
        }

        override fun onSentenceClicked(position: Int) {
            BackgroundTasks.get().runInBackground {
                val values = suggestions.sentences?.values
                if (values != null && CommonUtils.hasIndex(values, position)) {
                    handleSentenceSelection(values[position])
                    tracker.trackItemClicked("Date & Guest Selector", 1001, position, searchText)
                    tracker.trackSuggestionClicked("Date & Guest Selector", position,
                            values[position]?.predictedSentence, searchText)
                    sendSentenceFeedback(values[position], position)
                }
            }
        }
    }

    override fun setPendingQuery(pendingQuery: String?) {
        this.pendingQuery = pendingQuery
    }

    /**
     * Takes effect on the next fetch and the next navigation, not on suggestions already shown.
     */
    override fun setFilterText(filterText: String?) {
        this.filterText = filterText
    }

    /**
     * On failure nothing happens, so the sentence tap ends without navigation.
     */
    private fun createNearbyCallback(suggestion: SentenceSuggestionInfo?): NearbyCallback {
        return object : NearbyCallback {
            override fun onLocationFetched(locationData: LocationData) {
                navigateToKeywordResults(suggestion?.predictedSentence, suggestion?.id)
            }

            override fun onFailure() {
            }
        }
    }

    companion object
}
