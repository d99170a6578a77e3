/*
 * Shows the calendar and room picker for a search. It is configured entirely from the
 * "calendar_opening_config" provider in its arguments and removes itself if that provider is
 * absent. onViewCreated copies the provider's values into fields and builds a SearchHandler from
 * them. It then takes the dates and room listeners from the activity and configures the presenter
 * owned by the CalendarPageLayoutV2. Finally it registers callbacks and applies the initial room
 * selection. When the user picks dates, onDatesChanged compares the new values with the stored
 * ones and updates them. It always reports the dates to the DatesListener and passes change flags
 * to the SearchHandler.
 */
package com.lormevan.consumer.search.calendar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.ApiDataInfo
import com.lormevan.consumer.api.model.RoomsConfig
import com.lormevan.consumer.api.model.SearchDate
import com.lormevan.consumer.calendar.ui.CalendarPageLayoutV2
import com.lormevan.consumer.fragment.BaseFragment
import com.lormevan.consumer.hotel_v2.model.MicroStaySlot
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm
import com.lormevan.consumer.hotel_v2.model.vm.RoomViewDetailVm
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm
import com.lormevan.consumer.search.core.request_model.HotelPageInitModel
import com.lormevan.consumer.search_v2.domain.SearchData
import unnamed.CalendarPresenter
import unnamed.DatesChangedListener
import unnamed.DatesListener
import unnamed.ParentCallback
import unnamed.ParentCallbackProvider
import unnamed.PopupManager
import unnamed.RoomListener
import unnamed.RoomsRequestBuilder
import unnamed.SearchHandler
import unnamed.SearchRequestListenerProvider

class CalendarFragmentV2 : BaseFragment() {

    /**
     * Stored dates and rooms are the baseline that isSameDates and isSameConfig compare new picks
     * against.
     */
    private var checkInDate: SearchDate? = null
    private var checkOutDate: SearchDate? = null
    private var roomsConfig: RoomsConfig? = null
    private var isWizard: Boolean = false
    private var apiDataInfo: ApiDataInfo? = null
    private var listener: DatesListener? = null
    private var searchHandler: SearchHandler? = null
    private var parentCallback: ParentCallback? = null
    private var roomListener: RoomListener? = null
    /**
     * Passed to the SearchHandler with every date and room notification.
     */
    private var flowKey: String? = null
    private var sourceTag: String? = null
    private var microStaySlot: MicroStaySlot? = null
    private var calendarPresenter: CalendarPresenter? = null

    /**
     * Runs before onViewCreated, so parentCallback is already set when the SearchHandler and
     * presenter receive it; it stays null if the context is not a ParentCallbackProvider.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (this.context is ParentCallbackProvider) {
            val parentCallbackProvider = this.context as ParentCallbackProvider?
            parentCallback = parentCallbackProvider?.parentCallback
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LayoutInflater.from(context).inflate(R.layout.calendar_fragment_search_v2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or a missing provider both remove the fragment without building any
        // state.
        if (arguments != null) {
            val calendarInitProvider = arguments?.getParcelable<CalendarInitProvider>("calendar_opening_config")
            if (calendarInitProvider == null) {
                dismissSelf()
                return
            }
            // Must precede the SearchHandler construction, which reads the restored dates and
            // rooms.
            restoreFromProvider(calendarInitProvider)
            searchHandler =
                SearchHandler(
                    checkInDate,
                    checkOutDate,
                    roomsConfig,
                    parentCallback,
                    calendarInitProvider.searchDataInfo,
                    calendarInitProvider.selectionType
                )
            // If the activity is not a SearchRequestListenerProvider, both listeners stay null and
            // their notifications are skipped.
            if (activity is SearchRequestListenerProvider) {
                listener = (activity as SearchRequestListenerProvider).datesListener
                roomListener = (activity as SearchRequestListenerProvider).roomListener
            }
            val searchData: SearchData? = arguments?.getParcelable("search_data")
            val hotelPageInitModel: HotelPageInitModel? = arguments?.getParcelable("hotel_page_init")
            setupCalendar(calendarInitProvider, searchData, hotelPageInitModel)
        } else {
            dismissSelf()
        }
    }

    private fun setupCalendar(calendarInitProvider: CalendarInitProvider, searchData: SearchData?, hotelPageInitModel: HotelPageInitModel?) {
        // Written to the companion field before applyRoomSelection reads it as maxRooms.
        maxRoomCount = PopupManager.getInstance().maxRoomCount.toInt()
        val calendarLayout = findView<View>(R.id.cfs_calendar_viewV2) as CalendarPageLayoutV2
        // All presenter calls are null-safe, so a layout without a presenter leaves the calendar
        // unconfigured instead of crashing.
        calendarPresenter = calendarLayout.calendarPagerPresenter
        calendarPresenter?.setParentCallback(parentCallback)
        calendarPresenter?.setRoomListener(roomListener)
        calendarLayout.setGaDimensions()
        calendarPresenter?.setSearchSource(calendarInitProvider.searchSource)
        calendarPresenter?.setSearchData(searchData)
        calendarPresenter?.setHotelPageInitModel(hotelPageInitModel)
        val roomIndex = calendarInitProvider.roomIndex
        val selectionType = calendarInitProvider.selectionType
        // Callbacks are registered before the initial selection is applied.
        registerCalendarListeners()
        applyRoomSelection(selectionType, roomIndex)
    }

    private fun onDatesChanged(checkInDate: SearchDate, checkOutDate: SearchDate,
                               isCancelable: Boolean, roomsConfig: RoomsConfig,
                               selectedCategoryList: SelectedRoomCategoryVm?) {
        // With no stored dates isSameDates is false, so the first pick always counts as changed
        // and is stored.
        val datesChanged = !isSameDates(checkInDate, checkOutDate)
        val roomsChanged = !isSameConfig(roomsConfig)
        // Read before the notifications so both use the same value.
        val screenName = calendarPresenter?.screenName
        if (datesChanged) {
            this.checkInDate = checkInDate
            this.checkOutDate = checkOutDate
        }
        if (roomsChanged) {
            applyRoomsConfig(roomsConfig)
        }
        // Called even when neither dates nor rooms changed.
        listener?.onDatesSelected(checkInDate, checkOutDate, isCancelable, roomsConfig, true, selectedCategoryList)
        searchHandler?.notifyDatesChanged(checkInDate, checkOutDate, roomsConfig, datesChanged, roomsChanged, screenName, null, flowKey)
    }

    private fun registerCalendarListeners() {
        calendarPresenter?.setDatesChangedListener(object : DatesChangedListener {
            override fun onDatesChanged(requestCode: Int, checkInDate: SearchDate, checkOutDate: SearchDate,
                                        roomsChanged: Boolean, roomsConfig: RoomsConfig,
                                        selectedCategoryList: SelectedRoomCategoryVm?) {
                this@CalendarFragmentV2.onDatesChanged(checkInDate, checkOutDate, roomsChanged, roomsConfig, selectedCategoryList)
            }

            // Cancelling leaves stored dates and listeners untouched.
            override fun onDateSelectionCancelled() {
            }
        })
        // Only requestCode 2 updates the handler; the date arguments are ignored here.
        calendarPresenter?.setOnRoomsChangedListener { requestCode, checkInDate, checkOutDate, roomsConfig, selectedCategoryList ->
            if (requestCode == 2)
                searchHandler?.updateRoomsConfig(roomsConfig)
        }
    }

    private fun applyRoomsConfig(roomsConfig: RoomsConfig?) {
        // A null config falls back to RoomsConfig.get(); onDatesChanged always passes a non-null
        // one.
        this.roomsConfig = roomsConfig ?: RoomsConfig.get()
    }

    private fun isSameDates(newCheckInDate: SearchDate?, newCheckOutDate: SearchDate?): Boolean {
        // Returns false whenever either stored date is null, even if the new dates are also null.
        return (checkInDate != null && checkOutDate != null && checkInDate == newCheckInDate && checkOutDate == newCheckOutDate)
    }

    override fun getScreenName(): String {
        return "Calendar Fragment V2"
    }

    override fun shouldSendScreenView(): Boolean {
        return true
    }

    private fun dismissSelf() {
        fragmentManagerSafe.beginTransaction().remove(this).commit()
    }

    private fun isSameConfig(newRoomsConfig: RoomsConfig?): Boolean {
        // Null equals null here, so two missing configs count as the same.
        return roomsConfig == newRoomsConfig
    }

    private fun notifyRoomsChanged(roomIndex: Int) {
        // Sends the presenter's details for roomIndex; these are null when there is no presenter.
        searchHandler?.notifyRoomSelected(flowKey, calendarPresenter?.getRoomDetails(roomIndex), sourceTag)
    }

    private fun restoreFromProvider(calendarInitProvider: CalendarInitProvider) {
        checkInDate = calendarInitProvider.checkInDate
        checkOutDate = calendarInitProvider.checkOutDate
        roomsConfig = calendarInitProvider.roomsConfig
        isWizard = calendarInitProvider.isWizard
        apiDataInfo = calendarInitProvider.apiDataInfo
        flowKey = calendarInitProvider.flowKey
        sourceTag = calendarInitProvider.sourceTag
        microStaySlot = calendarInitProvider.microStaySlot
    }

    /**
     * Builds a single-room template capped at 3 guests. It clears any earlier selection for type
     * 4, asks RoomsRequestBuilder for a request and shows it. It then notifies the handler in
     * every case.
     */
    private fun applyRoomSelection(selectionIndex: Int, roomIndex: Int) {
        val roomDateVm = RoomDateVm().apply {
            roomViewDetailVms = mutableListOf<RoomViewDetailVm>().apply {
                add(RoomViewDetailVm().apply {
                    visibleMaxGuestsPerRoom = 3
                    maxGuestsPerRoom = 3
                })
            }
            maxRooms = maxRoomCount
        }
        if (selectionIndex == 4) {
            calendarPresenter?.clearRoomSelection(null)
        }
        // copy() results are passed rather than the stored objects, keeping the builder's work
        // apart from the fragment's baseline values.
        val roomsRequest = RoomsRequestBuilder().build(
                checkInDate?.copy(),
                checkOutDate?.copy(),
                roomsConfig?.copy(),
                isWizard, roomDateVm, null, null, null, selectionIndex, microStaySlot)
        // Rooms are shown and selected only when the builder returns room details; the two calls
        // after this block run regardless.
        if (roomsRequest?.roomDetails != null) {
            calendarPresenter?.showRoomDetails(roomsRequest)
            calendarPresenter?.selectRooms(selectionIndex, roomIndex, null)
        }
        notifyRoomsChanged(roomIndex)
        searchHandler?.onRoomCountChanged(roomIndex)
    }

    companion object {
        fun newInstance(): CalendarFragmentV2 {
            return CalendarFragmentV2()
        }

        /**
         * Lives in the companion, so it is shared by all instances and keeps the last value set in
         * setupCalendar.
         */
        private var maxRoomCount: Int = 0
    }
}
