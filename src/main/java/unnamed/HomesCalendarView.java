/*
 * The calls a presenter makes to fill the homes calendar sheet: selected dates, its texts, the
 * guest limit, the check-in and check-out pair, which of the two is being picked, and closing.
 */
package unnamed;

import com.lormevan.consumer.api.model.SearchDate;

import java.util.Date;
import java.util.List;

/** The homes calendar sheet, as its presenter fills it. */
public interface HomesCalendarView {
    void setSelectedDates(List<? extends Date> dates);

    void setHeader(String header);

    void setSubHeader(String subHeader);

    void setGuestInfo(String guestInfo, Integer guestLimit);

    void setFooter(String footer);

    void setDates(SearchDate checkIn, SearchDate checkOut, String dateConfig);

    void showCheckInSelected(SearchDate checkIn, SearchDate checkOut);

    void showCheckOutSelected(SearchDate checkIn, SearchDate checkOut);

    void dismiss();
}
