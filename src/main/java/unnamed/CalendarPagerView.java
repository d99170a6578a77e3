/*
 * Declares the picker's screen as its presenter drives it. Its calls lay out the calendar and the
 * rooms, update the chosen check-in and check-out, and list the dates that can be picked. Others
 * show loading, errors and slot state, set the button texts, and dismiss the screen.
 */
package unnamed;

import android.view.View;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.hotel_v2.model.MicroStaySlot;

import java.util.Date;
import java.util.List;

/** The date and room picker, as its presenter fills it. Error codes: 9 no check-in, 10 no check-out, 11 check-out too early. */
public interface CalendarPagerView {
    void showSlotState(SlotState slotState);

    /**
     * Both dates come with every update, along with whether a range is selected and whether a tap
     * caused the change.
     */
    void updateCheckIn(SearchDate checkIn, SearchDate checkOut, boolean rangeSelected, boolean fromTap);

    void updateCheckOut(SearchDate checkIn, SearchDate checkOut, boolean rangeSelected, boolean fromTap);

    void setLoading(boolean loading);

    void setVisibility(boolean visible);

    void setRemoveFooterView(boolean remove);

    void hideErrors();

    void showErrors(List<String> errors);

    void setProgressVisible(boolean visible);

    void showCheckInDates(List<Date> dates, Date selected);

    void showCheckOutDates(List<Date> dates, Date selected);

    void showError(int code);

    void dismiss();

    boolean isShowing();

    void showSelectedDates(SearchDate checkIn, SearchDate checkOut);

    void updateMaxCheckInDate(Date maxCheckInDate, SlotState slotState);

    void showRoomPicker(int guests, View anchor, SearchDate checkIn, SearchDate checkOut, boolean rangeSelected);

    void setUpRoomsData(RoomsConfig roomsConfig);

    /**
     * Takes the same int mode and micro-stay slot that CalendarSetupData holds.
     */
    void setUpCalendar(SearchDate checkIn, SearchDate checkOut, Date maxCheckInDate, int mode, MicroStaySlot slot);

    void setCtaText(String text);

    void setActionText(String text);
}
