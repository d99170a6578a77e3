/*
 * Backs the hotel details screen's date and room selection. It builds the calendar setup and
 * returns a callback that, once dates are picked, asks the view to refresh the hotel details and
 * then dismiss the calendar. It holds no state beyond the view.
 */
package com.lormevan.consumer.hotel_v2.presenter;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.hotel_v2.model.HotelDetailRefreshRequest;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search.calendar.CalendarInitProvider;

import unnamed.CalendarHelper;
import unnamed.CalendarLogParam;
import unnamed.CalendarPagerConfig;
import unnamed.HotelContract;
import unnamed.HotelView;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SearchDateCallback;

public final class HotelPresenter extends BasePresenter implements HotelContract, CalendarHelper.Callback {
    public final HotelView view;

    public HotelPresenter(HotelView view) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void start() {
        super.start();
        this.view.initView();
    }

    @Override
    public SearchDateCallback getDateSelectionCallback(int hotelId) {
        final HotelPresenter presenter = this;
        // The returned callback captures hotelId, so each call yields a callback bound to one
        // hotel.
        return (checkInDate, checkOutDate, shouldShowDatesConflictDialog, roomsConfig, shouldUpdateCouponCode, selectedRoomCategoryVm) -> submitSearch(hotelId, presenter, checkInDate, checkOutDate, shouldShowDatesConflictDialog, roomsConfig, shouldUpdateCouponCode, selectedRoomCategoryVm);
    }

    @Override
    public CalendarInitProvider getCalendarInitProvider(int maxDate, int minDate, CalendarPagerConfig calendarPagerConfig, CalendarLogParam calendarLogParam) {
        Intrinsics.checkNotNullParameter(calendarPagerConfig, "calendarPagerConfig");
        Intrinsics.checkNotNullParameter(calendarLogParam, "calendarLogParam");
        // Copies the start, end, max range, disabled dates and source from the pager config; the
        // max and min dates and the log params are passed on as received.
        return new CalendarInitProvider(maxDate, minDate, calendarPagerConfig.getStartDate(), calendarPagerConfig.getEndDate(), calendarPagerConfig.getMaxRange(), null, calendarPagerConfig.getDisabledDates(), calendarLogParam, calendarPagerConfig.getSource(), 103);
    }

    @Override
    public CalendarLogParam getCalendarLogParam() {
        // Fixed labels identify this screen in calendar logging.
        return new CalendarLogParam("Hotel Details Page", "Hotel Details Page", "Search Widget Date Config");
    }

    public static final void submitSearch(int hotelId, HotelPresenter presenter, SearchDate checkInDate, SearchDate checkOutDate, boolean shouldShowDatesConflictDialog, RoomsConfig roomsConfig, boolean shouldUpdateCouponCode, SelectedRoomCategoryVm selectedRoomCategoryVm) {
        // CalendarData carries the same dates plus the rooms config. The refresh request also
        // takes the hotel id, the dates-conflict flag and the selected room category.
        CalendarData calendarData = new CalendarData(checkInDate, checkOutDate, false);
        calendarData.setRoomsConfig(roomsConfig);
        HotelDetailRefreshRequest refreshRequest = new HotelDetailRefreshRequest(hotelId, checkInDate, checkOutDate, shouldShowDatesConflictDialog, roomsConfig, selectedRoomCategoryVm);
        // Details are refreshed first, and only then is the calendar dismissed.
        presenter.view.refreshHotelDetails(refreshRequest, calendarData);
        presenter.view.dismissCalendar();
    }
}
