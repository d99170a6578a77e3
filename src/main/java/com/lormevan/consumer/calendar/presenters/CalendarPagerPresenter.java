/*
 * Drives a hotel date-and-room picker. setup and the three date listeners write shared check-in
 * and check-out SearchDate objects. buildSlotState turns ApiDataInfo slot metadata into a
 * SlotState for the view and caches its availability in slotAvailable. confirmDates or apply then
 * validate the pair and hand it on, routed by flowType. Collaborators start as one shared no-op
 * object and are replaced by null-guarded setters. hotelView has no default and is used unguarded,
 * so setHotelView must come before setup, confirmDates, apply or the room callbacks, and setup
 * must come before any date tap.
 */
package com.lormevan.consumer.calendar.presenters;

import android.content.Intent;
import android.view.View;

import com.lormevan.consumer.api.model.ApiDataInfo;
import com.lormevan.consumer.api.model.FilterMetaData;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.api.model.TimeSlot;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.calendar.viewmodel.RoomConfigPayload;
import com.lormevan.consumer.core.ga.models.AnalyticsEvent;
import com.lormevan.consumer.hotel_v2.model.MicroStaySlot;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategorySelectionVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategoryViewVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomRestrictionVm;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;
import com.lormevan.consumer.search.core.request_model.HotelPageInitModel;
import com.lormevan.consumer.search_v2.domain.SearchData;
import com.lormevan.consumer.ui.view.RoomCategoryView;
import com.squareup.timessquare.CalendarPickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.AppUtils;
import unnamed.DateUtils;
import unnamed.CalendarHelper;
import unnamed.CalendarNavigator;
import unnamed.CalendarPagerContract;
import unnamed.CalendarPagerView;
import unnamed.CalendarRequest;
import unnamed.CalendarSearchCallback;
import unnamed.CalendarSearchService;
import unnamed.CalendarSetupData;
import unnamed.CalendarStringProvider;
import unnamed.CheckInDateListener;
import unnamed.DateSelectionAdapter;
import unnamed.GaTracker;
import unnamed.HotelRoomsView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.NoOpCalendarListener;
import unnamed.RoomCategoryService;
import unnamed.RoomSelectionListener;
import unnamed.RoomSelectionTracker;
import unnamed.SearchDataStore;
import unnamed.SlotState;
import unnamed.AppConfigManager;

public class CalendarPagerPresenter extends BasePresenter implements CalendarPagerContract {

    public CalendarHelper calendarHelper;
    public CalendarStringProvider stringProvider;
    // Callback notified on actions that do calendar selection
    public CalendarSearchService searchService;
    public CalendarSearchCallback searchCallback;
    public RoomCategoryService roomCategoryService;
    public CheckInDateListener dateListener;
    public RoomSelectionListener roomSelectionListener;
    public HotelRoomsView hotelView;
    public GaTracker gaTracker;
    public SearchData searchData;
    public HotelPageInitModel hotelPageInitModel;
    public RoomSelectionTracker selectionTracker;
    public CalendarRequest calendarRequest;
    /**
     * Room whose picker was last opened by onRoomTapped; passed to searchService when dates are
     * confirmed or applied.
     */
    public int roomIndex;
    /**
     * When true, apply saves without closing the screen; confirmDates does not read it.
     */
    public boolean skipFinish;
    public SearchDate checkInDate, checkOutDate;
    /**
     * Set by setup when the setup data carries a non-empty MicroStaySlot; a micro stay skips the
     * night-count check and reuses check-in as check-out.
     */
    public boolean microStay;
    /**
     * Read once from AppConfigManager; only changes the action label for mode 2.
     */
    public final boolean roomsConfigurable;
    public final CalendarPagerView view;
    public final CalendarNavigator navigator;
    public ApiDataInfo apiDataInfo;
    /**
     * Cached result of the latest buildSlotState, true until the first call; ANDed with
     * rangeSelected when dates are passed to searchService.
     */
    public boolean slotAvailable = true;
    /**
     * Values 101 and 104 send confirmed dates to SearchDataStore instead of searchData or
     * hotelPageInitModel, and switch the CTA label.
     */
    public int flowType;
    public boolean rangeSelected;
    /**
     * Both overrides recompute slot state from the current check-in, which also refreshes
     * slotAvailable for when dates are confirmed. onDateSelected stores the date as check-in
     * first; onDateUnselected only recomputes.
     */
    public final CalendarPickerView.OnDateSelectedListener checkInListener = new DateSelectionAdapter() {
        @Override
        public void onDateSelected(Date date) {
            setCheckIn(date, true);
            view.showSlotState(buildSlotState(apiDataInfo, checkInDate));
        }

        @Override
        public void onDateUnselected(Date date) {
            view.showSlotState(buildSlotState(apiDataInfo, checkInDate));
        }
    };
    /**
     * Check-out taps only store the date and redraw; unlike check-in taps they neither recompute
     * slot state nor notify dateListener.
     */
    public final CalendarPickerView.OnDateSelectedListener checkOutListener = new DateSelectionAdapter() {
        @Override
        public void onDateSelected(Date date) {
            setCheckOut(date, true);
        }
    };
    /**
     * Returned for any mode other than 0 or 1; taps alternate between the two ends through
     * handleRangeDate.
     */
    public final CalendarPickerView.OnDateSelectedListener rangeListener = new DateSelectionAdapter() {
        @Override
        public void onDateSelected(Date date) {
            handleRangeDate(date);
        }
    };
    /**
     * Range-mode phase: true while the next tap sets check-in, false while it may set check-out.
     */
    public boolean selectingCheckIn = true;

    public CalendarPagerPresenter(CalendarPagerView calendarPagerView, CalendarNavigator calendarNavigator) {
        this(calendarPagerView, calendarNavigator, AppConfigManager.getInstance());
    }

    /**
     * Every listener-style collaborator starts as the same NoOpCalendarListener, so those fields
     * are non-null before their setters run, and the setters keep it so by ignoring null;
     * searchCallback and hotelView get no default.
     */
    public CalendarPagerPresenter(CalendarPagerView calendarPagerView, CalendarNavigator calendarNavigator, AppConfigManager versionConfigManager) {
        CalendarHelper helper = new CalendarHelper();
        this.calendarHelper = helper;
        this.view = calendarPagerView;
        helper.setCalendarRequest(this.calendarRequest);
        this.stringProvider = new CalendarStringProvider();
        NoOpCalendarListener noOpListener = new NoOpCalendarListener();
        this.searchService = noOpListener;
        this.roomCategoryService = noOpListener;
        this.dateListener = noOpListener;
        this.roomSelectionListener = noOpListener;
        this.gaTracker = noOpListener;
        this.selectionTracker = noOpListener;
        this.navigator = calendarNavigator;
        this.roomsConfigurable = versionConfigManager.isRoomsConfigurable();
    }

    /**
     * In the check-out phase a date on or after check-in becomes check-out and the phase returns
     * to check-in. Any other tap, including one before the current check-in, starts over with that
     * date as check-in and check-out collapsed onto it. Example: tap day 10 (in 10, out 10), tap
     * day 8 (restart at 8), tap day 12 (out 12). Both dates must already exist from setup.
     */
    public final void handleRangeDate(Date date) {
        if (!this.selectingCheckIn && date.getTime() >= this.checkInDate.getTime().getTime()) {
            if (!this.selectingCheckIn) {
                this.selectingCheckIn = true;
                this.checkOutDate.setDate(date);
                this.view.updateCheckOut(this.checkInDate, this.checkOutDate, false, false);
                return;
            }
            return;
        }
        this.selectingCheckIn = false;
        this.checkInDate.setDate(date);
        this.checkOutDate.setDate(this.checkInDate.getDate());
        this.view.updateCheckIn(this.checkInDate, this.checkOutDate, false, false);
    }

    /**
     * The view is redrawn with the current rangeSelected flag before dateListener hears of the new
     * check-in.
     */
    public final void setCheckIn(Date date, boolean fromTap) {
        this.checkInDate.setDate(date);
        this.view.updateCheckIn(this.checkInDate, this.checkOutDate, this.rangeSelected, fromTap);
        this.dateListener.onCheckInSelected(date);
    }

    public final void setCheckOut(Date date, boolean fromTap) {
        this.checkOutDate.setDate(date);
        this.view.updateCheckOut(this.checkInDate, this.checkOutDate, this.rangeSelected, fromTap);
    }

    /**
     * Writes both dates without redrawing or notifying anyone; applyDates relies on this.
     */
    public final void setDates(Date checkIn, Date checkOut) {
        this.checkInDate.setDate(checkIn);
        this.checkOutDate.setDate(checkOut);
    }

    @Override
    public void setLoading(boolean loading) {
        this.view.setLoading(loading);
    }

    @Override
    public void saveState(String key, Object value) {
        this.calendarHelper.saveState(key, value);
    }

    @Override
    public void clear() {
        this.searchService.clear();
    }

    @Override
    public void setDateCallback(CheckInDateListener checkInDateListener) {
        // Null is ignored so the no-op default stays in place; the other service, tracker and
        // listener setters behave the same way.
        if (checkInDateListener == null) {
            return;
        }
        this.dateListener = checkInDateListener;
    }

    @Override
    public void setGaTracker(GaTracker tracker) {
        if (tracker == null) {
            return;
        }
        this.gaTracker = tracker;
    }

    @Override
    public String getCalendarText(int type) {
        return this.calendarHelper.getText(type);
    }

    @Override
    public int getFlowType() {
        return this.flowType;
    }

    @Override
    public void setSelectionTracker(RoomSelectionTracker tracker) {
        if (tracker == null) {
            return;
        }
        this.selectionTracker = tracker;
    }

    @Override
    public void setVisibility(boolean visible) {
        this.view.setVisibility(visible);
    }

    @Override
    public void setApiDataInfo(ApiDataInfo apiDataInfo) {
        this.apiDataInfo = apiDataInfo;
    }

    @Override
    public void setHotelPageInitModel(HotelPageInitModel hotelPageInitModel) {
        this.hotelPageInitModel = hotelPageInitModel;
    }

    @Override
    public void setSkipFinish(boolean skipFinish) {
        this.skipFinish = skipFinish;
    }

    @Override
    public String getScreenName() {
        return "Date & Guest Selector";
    }

    @Override
    public void setSearchCallback(CalendarSearchCallback callback) {
        // Unlike the other setters this accepts null, yet confirmDates calls it in flows other
        // than 101 and 104 whenever searchData or hotelPageInitModel is set.
        this.searchCallback = callback;
    }

    @Override
    public void trackSelection(SelectedRoomCategoryVm selectedRoomCategoryVm) {
        this.selectionTracker.trackSelection(selectedRoomCategoryVm);
    }

    @Override
    public void setFlowType(int flowType) {
        this.flowType = flowType;
    }

    @Override
    public void applyDates(Date checkIn, Date checkOut) {
        setDates(checkIn, checkOut);
    }

    @Override
    public void setRemoveFooterView(boolean remove) {
        this.view.setRemoveFooterView(remove);
    }

    @Override
    public CalendarRequest getCalendarRequest() {
        return this.calendarRequest;
    }

    @Override
    public void onRoomCategoryUpdate(RoomCategoryViewVm roomCategoryViewVm, int roomIndex, int categoryIndex) {
        this.hotelView.onRoomCategoryUpdate(roomCategoryViewVm, roomIndex, categoryIndex);
    }

    @Override
    public void setRoomCategoryService(RoomCategoryService service) {
        if (service == null) {
            return;
        }
        this.roomCategoryService = service;
    }

    @Override
    public void release() {
        this.calendarHelper.release();
    }

    @Override
    public void showErrors(List<String> list) {
        if (AppUtils.isEmpty(list)) {
            this.view.hideErrors();
        } else {
            this.view.showErrors(list);
        }
    }

    public void setProgressVisible(boolean visible) {
        this.view.setProgressVisible(visible);
    }

    @Override
    public void trackGa(AnalyticsEvent gaEvent, String action, int value) {
        this.gaTracker.track(gaEvent, action, value);
    }

    @Override
    public void setSearchData(SearchData searchData) {
        this.searchData = searchData;
    }

    @Override
    public void setCalendarRequest(CalendarRequest request) {
        this.calendarRequest = request;
    }

    @Override
    public void setSearchService(CalendarSearchService service) {
        if (service == null) {
            return;
        }
        this.searchService = service;
    }

    @Override
    public void setRoomSelectionListener(RoomSelectionListener listener) {
        if (listener == null) {
            return;
        }
        this.roomSelectionListener = listener;
    }

    @Override
    public void setHotelView(HotelRoomsView roomsView) {
        this.hotelView = roomsView;
    }

    @Override
    public void setRangeSelected(boolean rangeSelected) {
        // The helper is told only on an actual mode change, and gets the check-in calendar, so
        // checkInDate must be set before a change.
        if (rangeSelected != this.rangeSelected) {
            this.calendarHelper.onRangeModeChanged(this.checkInDate.getCalendar());
        }
        this.rangeSelected = rangeSelected;
    }

    @Override
    public void onDatesLoaded(int type, List<Date> list, Date date) {
        // Type 0 fills the check-in picker and type 1 the check-out picker; any other type is
        // dropped.
        if (type == 0) {
            this.view.showCheckInDates(list, date);
        } else if (type == 1) {
            this.view.showCheckOutDates(list, date);
        }
    }

    @Override
    public void confirmDates() {
        SearchDate searchDate = this.checkInDate;
        if (searchDate == null) {
            this.view.showError(9);
        } else if (this.checkOutDate == null) {
            this.view.showError(10);
        } else if (DateUtils.daysBetween(searchDate.getCalendar(), this.checkOutDate.getCalendar()) < 0 && !this.microStay) {
            this.view.showError(11);
        } else {
            // From here check-out is a separate copy of check-in.
            if (this.microStay) {
                this.checkOutDate = this.checkInDate.copy();
            }
            // A same-day pick of day N leaves check-out on day N+1.
            if (this.checkInDate.getDate().equals(this.checkOutDate.getDate())) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(this.checkInDate.getTime());
                calendar.add(Calendar.DATE, 1);
                this.checkOutDate.setDate(calendar.getTime());
            }
            // The fourth argument is true only when range mode is on and the last buildSlotState
            // found the slot available.
            this.searchService.onDatesSelected(this.roomIndex, this.checkInDate, this.checkOutDate, this.rangeSelected && this.slotAvailable, this.hotelView.getRoomsConfig(), this.hotelView.getSelectedRoomCategory());
            // Flow 101 saves to SearchDataStore and tells the navigator. Flow 104 saves, sends a
            // local action_refresh_search_widget broadcast using the navigator's context, then
            // dismisses. Other flows update searchData if present, else hotelPageInitModel, else
            // nothing beyond searchService.
            int flowType = this.flowType;
            if (flowType != 101) {
                if (flowType != 104) {
                    SearchData searchData = this.searchData;
                    if (searchData != null) {
                        // searchData receives the presenter's own SearchDate objects, while
                        // hotelPageInitModel below is given copy() results.
                        searchData.setCalendarData(this.checkInDate, this.checkOutDate, this.hotelView.getRoomsConfig());
                        this.searchCallback.onSearchDataUpdated(this.searchData);
                    } else {
                        HotelPageInitModel hotelPageInitModel = this.hotelPageInitModel;
                        if (hotelPageInitModel != null) {
                            hotelPageInitModel.searchParams.setDates(this.checkInDate.copy(), this.checkOutDate.copy());
                            this.hotelPageInitModel.searchParams.setRoomsConfig(this.hotelView.getRoomsConfig());
                            this.searchCallback.onHotelPageModelUpdated(this.hotelPageInitModel);
                        }
                    }
                } else {
                    SearchDataStore.INSTANCE.saveDates(this.checkInDate, this.checkOutDate, this.hotelView.getRoomsConfig());
                    LocalBroadcastManager.getInstance(this.navigator.getContext()).sendBroadcast(new Intent("action_refresh_search_widget"));
                    this.view.dismiss();
                }
            } else {
                SearchDataStore.INSTANCE.saveDates(this.checkInDate, this.checkOutDate, this.hotelView.getRoomsConfig());
                this.navigator.onDatesApplied();
            }
        }
    }

    @Override
    public void apply() {
        SearchDate searchDate = this.checkInDate;
        if (searchDate == null) {
            this.view.showError(9);
        } else if (this.checkOutDate == null) {
            this.view.showError(10);
        } else if (DateUtils.daysBetween(searchDate.getCalendar(), this.checkOutDate.getCalendar()) < 1 && !this.microStay) {
            this.view.showError(11);
        } else {
            // A micro stay sends the same day as both check-in and check-out.
            if (this.microStay) {
                this.checkOutDate = this.checkInDate.copy();
            }
            this.searchService.onDatesSelected(this.roomIndex, this.checkInDate, this.checkOutDate, this.rangeSelected && this.slotAvailable, this.hotelView.getRoomsConfig(), this.hotelView.getSelectedRoomCategory());
            // The screen closes unless skipFinish is set, and the dates are saved to
            // SearchDataStore in every flow, after searchService has been notified.
            if (!this.skipFinish) {
                this.view.dismiss();
            }
            SearchDataStore.INSTANCE.saveDates(this.checkInDate, this.checkOutDate, this.hotelView.getRoomsConfig());
        }
    }

    @Override
    public void onActionClicked(int action) {
        if (this.hotelView.getRoomConfigPayload() == null) {
            this.calendarHelper.onActionClicked();
            dismissIfShowing();
            return;
        }
        this.roomCategoryService.onActionClicked(action, this.checkInDate, this.checkOutDate, this.hotelView.getRoomsConfig(), this.hotelView.getSelectedRoomCategory());
        this.view.showSelectedDates(this.checkInDate, this.checkOutDate);
    }

    @Override
    public void onRoomDateChanged(RoomDateVm roomDateVm) {
        // buildSlotState also refreshes slotAvailable here, before the room view and room list are
        // updated.
        this.view.updateMaxCheckInDate(roomDateVm.maxSelectableCheckInDate, buildSlotState(this.apiDataInfo, this.checkInDate));
        this.hotelView.onRoomDateChanged(roomDateVm);
        refreshRoomsData();
    }

    /**
     * A slot whose metadata is not disabled gets message 5 with the slot start time, and
     * applySlotWindow decides availability. Disabled metadata wins over a present slot and gives
     * an unavailable state with message 8. No data, no metadata or no slot gives an unavailable
     * state with the message left unset. The result also overwrites slotAvailable.
     */
    public SlotState buildSlotState(ApiDataInfo apiDataInfo, SearchDate searchDate) {
        TimeSlot timeSlot;
        if (apiDataInfo != null && apiDataInfo.metaData != null) {
            timeSlot = apiDataInfo.metaData.slot;
        } else {
            timeSlot = null;
        }
        SlotState slotState = new SlotState();
        if (timeSlot != null && !apiDataInfo.metaData.disable) {
            slotState.message = this.stringProvider.getString(5, timeSlot.getStartTimeString());
            slotState = applySlotWindow(slotState, apiDataInfo, searchDate);
        } else if (apiDataInfo != null && apiDataInfo.metaData != null && apiDataInfo.metaData.disable) {
            slotState.available = false;
            slotState.message = this.stringProvider.getString(8);
        } else {
            slotState.available = false;
        }
        this.slotAvailable = slotState.available;
        return slotState;
    }

    /**
     * Returns whether a dismiss happened; onActionClicked ignores the result.
     */
    public boolean dismissIfShowing() {
        if (this.view.isShowing()) {
            this.view.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onRoomsConfigChanged(RoomsConfig roomsConfig, SelectedRoomCategoryVm selectedRoomCategoryVm) {
        refreshRoomsData();
        this.roomSelectionListener.onRoomsConfigChanged(roomsConfig, selectedRoomCategoryVm);
    }

    @Override
    public void onRoomTapped(int roomIndex, int guests, View view) {
        this.roomIndex = roomIndex;
        this.view.showRoomPicker(guests, view, this.checkInDate, this.checkOutDate, this.rangeSelected);
    }

    @Override
    public void onRoomCategoryChanged(RoomCategoryViewVm roomCategoryViewVm, int roomIndex, int categoryIndex) {
        this.hotelView.onRoomCategoryChanged(roomCategoryViewVm, roomIndex, categoryIndex);
        refreshCalendar();
    }

    public void refreshRoomsData() {
        this.view.setUpRoomsData(this.hotelView.getRoomsConfig());
        this.hotelView.refreshRoomsData();
    }

    /**
     * A slot counts as past when either date fails to parse, when its yyyy-MM-dd date is before
     * today, or when it falls on today and DateUtils.isBeforeToday returns true for its HH:mm end
     * time. Example: a slot with an earlier date is past whatever its time; today's slot ending
     * "14:00" is past only if that check is true.
     */
    public final boolean isPastSlot(String date, String endTime) {
        Date slotDate = DateUtils.parseToDate(date, "yyyy-MM-dd");
        Date today = DateUtils.roundTripDate("yyyy-MM-dd", new Date());
        if (slotDate == null || today == null || slotDate.before(today) || (today.equals(slotDate) && DateUtils.isBeforeToday(endTime, "HH:mm"))) {
            return true;
        }
        return false;
    }

    /**
     * A past slot gets message 6 and takes precedence over a date outside the window, which gets
     * message 7 with the window value. The state is available only when neither holds. Without a
     * search date or slot, the message set by buildSlotState is cleared and the state is
     * unavailable. Coming from buildSlotState, this last case happens only when searchDate is
     * null.
     */
    public SlotState applySlotWindow(SlotState slotState, ApiDataInfo apiDataInfo, SearchDate searchDate) {
        boolean available;
        boolean outsideWindow;
        FilterMetaData filterMetaData;
        TimeSlot timeSlot;
        if (apiDataInfo != null && (filterMetaData = apiDataInfo.metaData) != null) {
            timeSlot = filterMetaData.slot;
        } else {
            timeSlot = null;
        }
        if (searchDate != null && timeSlot != null) {
            boolean isPastSlot = isPastSlot(searchDate.getDate(), timeSlot.end);
            if (!DateUtils.isWithinDays(searchDate.getDate(), apiDataInfo.metaData.window)) {
                outsideWindow = true;
            } else {
                outsideWindow = false;
            }
            if (isPastSlot) {
                slotState.message = this.stringProvider.getString(6);
            } else if (outsideWindow) {
                slotState.message = this.stringProvider.getString(7, apiDataInfo.metaData.window);
            }
            if (!isPastSlot && !outsideWindow) {
                available = true;
            } else {
                available = false;
            }
            slotState.available = available;
        } else {
            slotState.message = null;
            slotState.available = false;
        }
        return slotState;
    }

    @Override
    public void setup(CalendarSetupData setupData) {
        RoomDateVm roomDateVm = setupData.getRoomDateVm();
        int mode = setupData.getMode();
        this.hotelView.setMode(mode);
        RoomRestrictionVm copyOf = setupData.getRoomRestriction() != null ? setupData.getRoomRestriction().copyOf() : null;
        applyRoomConfig(setupData.getRoomCategoryListener(), roomDateVm, setupData.getRoomCategorySelection(), setupData.getRoomsConfig().copy(), copyOf);
        this.checkInDate = setupData.getCheckInDate();
        this.checkOutDate = setupData.getCheckOutDate();
        this.rangeSelected = setupData.isRangeSelected();
        MicroStaySlot slot = setupData.getMicroStaySlot();
        // microStay holds only when a slot object exists and isSlotNull is false.
        boolean microStay = true;
        if (slot == null || slot.isSlotNull()) {
            microStay = false;
        }
        this.microStay = microStay;
        this.calendarHelper.setMode(mode);
        this.view.setUpCalendar(this.checkInDate, this.checkOutDate, roomDateVm.maxSelectableCheckInDate, mode, slot);
        this.view.showSlotState(buildSlotState(this.apiDataInfo, this.checkInDate));
        refreshRoomsData();
        HotelRoomsView roomsView = this.hotelView;
        if (roomsView != null && roomsView.getRoomConfigPayload() != null && this.hotelView.getRoomConfigPayload().getRoomCategorySelectionVm() != null) {
            this.hotelView.getRoomConfigPayload().getRoomCategorySelectionVm().initialLoad = true;
        }
        refreshCalendar();
        updateActionText(mode);
        updateCtaText();
    }

    /**
     * Flows 101 and 104 use label 13; every other flow uses label 12.
     */
    public void updateCtaText() {
        String text;
        int flowType = this.flowType;
        if (flowType != 101 && flowType != 104) {
            text = this.stringProvider.getString(12);
        } else {
            text = this.stringProvider.getString(13);
        }
        this.view.setCtaText(text);
    }

    /**
     * Modes 1, 3, 4 and 5 use label 2, and mode 2 uses label 13 when rooms are configurable, else
     * label 3. Any other mode clears the text. Example: mode 2 with roomsConfigurable false shows
     * label 3.
     */
    public void updateActionText(int mode) {
        String text;
        if (mode != 1) {
            if (mode != 2) {
                if (mode != 3 && mode != 4 && mode != 5) {
                    text = "";
                } else {
                    text = this.stringProvider.getString(2);
                }
            } else {
                text = this.stringProvider.getString(this.roomsConfigurable ? 13 : 3);
            }
        } else {
            text = this.stringProvider.getString(2);
        }
        this.view.setActionText(text);
    }

    public final void applyRoomConfig(RoomCategoryView.Listener listener, RoomDateVm roomDateVm, RoomCategorySelectionVm roomCategorySelectionVm, RoomsConfig roomsConfig, RoomRestrictionVm roomRestrictionVm) {
        this.hotelView.setRoomConfigPayload(new RoomConfigPayload(roomDateVm, roomCategorySelectionVm, roomsConfig, roomRestrictionVm));
        this.hotelView.setRoomCategoryListener(listener);
    }

    /**
     * Both progress indicators are turned on before hotelView is asked to reload.
     */
    public final void refreshCalendar() {
        setProgressVisible(true);
        setLoading(true);
        this.hotelView.refreshCalendar();
    }

    @Override
    public CalendarPickerView.OnDateSelectedListener getListenerFor(int mode) {
        if (mode == 0) {
            return this.checkInListener;
        }
        if (mode != 1) {
            return this.rangeListener;
        }
        return this.checkOutListener;
    }
}
