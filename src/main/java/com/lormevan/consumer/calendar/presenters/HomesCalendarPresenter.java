/*
 * Backs a homes calendar sheet. bind copies check-in, check-out and a page id out of
 * HomesCalendarData and fills the view. The three date listeners then edit those same SearchDate
 * objects in place. onPaxConfigSelected packs the dates and guest choice into CalendarData for the
 * listener, closes the sheet and logs the booking. Every log method forwards pageId to
 * HomesCalendarLogger, so logs made before bind carry a null page id. stop releases the logger
 * after the base presenter stops.
 */
package com.lormevan.consumer.calendar.presenters;

import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.core.api.model.HomesPaxConfig;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.squareup.timessquare.CalendarPickerView;

import java.util.Date;
import java.util.List;

import unnamed.CalendarDataBuilder;
import unnamed.CollectionUtils;
import unnamed.DateSelectionAdapter;
import unnamed.HomesCalendarData;
import unnamed.HomesCalendarLogger;
import unnamed.HomesCalendarView;

public final class HomesCalendarPresenter extends BasePresenter implements com.lormevan.consumer.calendar.presenters.HomesCalendarPresenterContract {
    /**
     * Range-tap state for handleRangeDate; only that method writes these two, and it always sets
     * them together to the same value.
     */
    public boolean checkInPicked;
    public boolean rangeLocked;
    public SearchDate checkIn;
    public SearchDate checkOut;
    public CalendarDataListener calendarDataListener;
    public String pageId;
    public HomesCalendarView homesCalendarView;
    /**
     * Starts as an empty list and is what bind hands the view as the preselected dates.
     */
    public List<? extends Date> selectedDates;
    public HomesCalendarLogger calendarLogger;

    public HomesCalendarPresenter(HomesCalendarView homesCalendarView, HomesCalendarLogger calendarLogger) {
        this.homesCalendarView = homesCalendarView;
        this.calendarLogger = calendarLogger;
        this.selectedDates = CollectionUtils.emptyList();
    }

    /**
     * Mode 0 maps to check-in, 1 to check-out and any other value to the range listener.
     */
    @Override
    public CalendarPickerView.OnDateSelectedListener getListenerFor(int mode) {
        if (mode != 0) {
            if (mode != 1) {
                return this.rangeListener;
            }
            return this.checkOutListener;
        }
        return this.checkInListener;
    }

    public void logDatesChanged() {
        this.calendarLogger.logDatesChanged(this.pageId);
    }

    /**
     * Unlike logBookingSelection this calls toString directly, so homesPaxConfig must not be null.
     */
    @Override
    public void logPaxChanged(HomesPaxConfig homesPaxConfig) {
        this.calendarLogger.logPaxChanged(this.pageId, homesPaxConfig.toString());
    }

    /**
     * Missing dates are logged as null, and String.valueOf turns a null pax config into the text
     * "null" instead of failing.
     */
    public void logBookingSelection(Integer num, HomesPaxConfig homesPaxConfig) {
        HomesCalendarLogger logger = this.calendarLogger;
        SearchDate searchDate = this.checkIn;
        String checkOutDate = null;
        String date = searchDate != null ? searchDate.getDate() : null;
        SearchDate searchDate2 = this.checkOut;
        if (searchDate2 != null) {
            checkOutDate = searchDate2.getDate();
        }
        logger.logBookingSelection(this.pageId, date, checkOutDate, num, String.valueOf(homesPaxConfig));
    }

    @Override
    public void logFieldChanged(String field) {
        this.calendarLogger.logFieldChanged(this.pageId, field);
    }

    @Override
    public void logDateChanged(String date) {
        this.calendarLogger.logDateChanged(this.pageId, date);
    }

    @Override
    public void logGuestsSelected(String guests, Integer count) {
        this.calendarLogger.logGuestsSelected(this.pageId, guests, count);
    }

    /**
     * One call logs both the shown and the loaded events, in that order.
     */
    @Override
    public void logCalendarShown() {
        HomesCalendarLogger logger = this.calendarLogger;
        logger.logCalendarShown(this.pageId);
        logger.logCalendarLoaded(this.pageId);
    }

    @Override
    public void logDismiss() {
        this.calendarLogger.logDismiss(this.pageId);
    }

    @Override
    public void logDoneClicked() {
        this.calendarLogger.logDoneClicked(this.pageId);
    }

    @Override
    public void bind(HomesCalendarData data) {
        this.checkIn = data != null ? data.getCheckIn() : null;
        this.checkOut = data != null ? data.getCheckOut() : null;
        this.pageId = data != null ? data.getPageId() : null;
        HomesCalendarView calendarView = this.homesCalendarView;
        calendarView.setSelectedDates(this.selectedDates);
        calendarView.setHeader(data != null ? data.getHeader() : null);
        calendarView.setSubHeader(data != null ? data.getSubHeader() : null);
        calendarView.setGuestInfo(data != null ? data.getGuestInfo() : null, data != null ? data.getGuestLimit() : null);
        calendarView.setFooter(data != null ? data.getFooter() : null);
        calendarView.setDates(this.checkIn, this.checkOut, data != null ? data.getDateConfig() : null);
        logDatesChanged();
    }

    @Override
    public void setCalendarDataListener(CalendarDataListener calendarDataListener) {
        this.calendarDataListener = calendarDataListener;
    }

    @Override
    public void resetDates() {
        Date date = new Date();
        SearchDate searchDate = this.checkIn;
        if (searchDate != null) {
            searchDate.setDate(date);
        }
        SearchDate searchDate2 = this.checkOut;
        if (searchDate2 != null) {
            searchDate2.setDate(date);
        }
    }

    @Override
    public void onPaxConfigSelected(Integer num, HomesPaxConfig homesPaxConfig) {
        CalendarDataBuilder builder = CalendarDataBuilder.INSTANCE;
        builder.update(this.checkIn, this.checkOut, homesPaxConfig, num);
        CalendarData calendarData = builder.build();
        CalendarDataListener listener = this.calendarDataListener;
        if (listener != null) {
            listener.onCalendarData(calendarData);
        }
        this.homesCalendarView.dismiss();
        logBookingSelection(num, homesPaxConfig);
    }

    /**
     * The first tap, or any tap before check-in, sets check-in, collapses check-out onto it and
     * locks the range. The next tap on another day at or after check-in sets check-out and
     * unlocks. Example: tap day 10 (in 10, out 10), tap day 8 (in 8), tap day 12 (out 12), tap day
     * 15 (new check-in 15). A tap on the check-in instant while locked does nothing.
     */
    public final void handleRangeDate(Date date) {
        long time = date.getTime();
        SearchDate searchDate = this.checkIn;
        Date checkInTime;
        long checkInMillis;
        if (searchDate != null && (checkInTime = searchDate.getTime()) != null) {
            checkInMillis = checkInTime.getTime();
        } else {
            // With no check-in, every date counts as before it, so each tap restarts check-in.
            checkInMillis = Long.MAX_VALUE;
        }
        int beforeCheckIn;
        if (time < checkInMillis) {
            beforeCheckIn = 1;
        } else {
            beforeCheckIn = 0;
        }
        SearchDate searchDate2 = this.checkIn;
        Date checkInDay;
        boolean onCheckInDay;
        // Equality is to the millisecond, so only the exact check-in instant counts as the
        // check-in day.
        if (searchDate2 != null && (checkInDay = searchDate2.getTime()) != null && date.getTime() == checkInDay.getTime()) {
            onCheckInDay = true;
        } else {
            onCheckInDay = false;
        }
        boolean otherDay = !onCheckInDay;
        if (!this.checkInPicked && (!this.rangeLocked || beforeCheckIn != 0)) {
            this.rangeLocked = true;
            this.checkInPicked = true;
            SearchDate searchDate3 = this.checkIn;
            if (searchDate3 != null) {
                searchDate3.setDate(date);
            }
            SearchDate searchDate4 = this.checkOut;
            if (searchDate4 != null) {
                SearchDate searchDate5 = this.checkIn;
                searchDate4.setDate(searchDate5 != null ? searchDate5.getDate() : null);
            }
            this.homesCalendarView.showCheckInSelected(this.checkIn, this.checkOut);
        } else if (this.rangeLocked && otherDay) {
            if (beforeCheckIn != 0) {
                this.rangeLocked = true;
                this.checkInPicked = true;
                SearchDate searchDate6 = this.checkIn;
                if (searchDate6 != null) {
                    searchDate6.setDate(date);
                }
                SearchDate searchDate7 = this.checkOut;
                if (searchDate7 != null) {
                    SearchDate searchDate8 = this.checkIn;
                    searchDate7.setDate(searchDate8 != null ? searchDate8.getDate() : null);
                }
                this.homesCalendarView.showCheckInSelected(this.checkIn, this.checkOut);
            } else {
                this.rangeLocked = false;
                this.checkInPicked = false;
                SearchDate searchDate9 = this.checkOut;
                if (searchDate9 != null) {
                    searchDate9.setDate(date);
                }
                this.homesCalendarView.showCheckOutSelected(this.checkIn, this.checkOut);
            }
        }
    }

    /**
     * A direct check-in tap leaves check-out and the range flags untouched, unlike range mode.
     */
    public final void setCheckIn(Date date) {
        SearchDate searchDate = this.checkIn;
        if (searchDate != null) {
            searchDate.setDate(date);
        }
        this.homesCalendarView.showCheckInSelected(this.checkIn, this.checkOut);
    }

    public final void setCheckOut(Date date) {
        SearchDate searchDate = this.checkOut;
        if (searchDate != null) {
            searchDate.setDate(date);
        }
        this.homesCalendarView.showCheckOutSelected(this.checkIn, this.checkOut);
    }

    @Override
    public void stop() {
        super.stop();
        this.calendarLogger.release();
    }

    /**
     * Like any field initializer, these run before the constructor body, so getListenerFor never
     * returns null.
     */
    public final CalendarPickerView.OnDateSelectedListener rangeListener = new DateSelectionAdapter() {
        @Override
        public void onDateSelected(Date date) {
            HomesCalendarPresenter.this.handleRangeDate(date);
        }
    };
    public final CalendarPickerView.OnDateSelectedListener checkInListener = new DateSelectionAdapter() {
        @Override
        public void onDateSelected(Date date) {
            HomesCalendarPresenter.this.setCheckIn(date);
        }
    };
    public final CalendarPickerView.OnDateSelectedListener checkOutListener = new DateSelectionAdapter() {
        @Override
        public void onDateSelected(Date date) {
            HomesCalendarPresenter.this.setCheckOut(date);
        }
    };

    public interface CalendarDataListener {
        void onCalendarData(CalendarData calendarData);
    }
}
