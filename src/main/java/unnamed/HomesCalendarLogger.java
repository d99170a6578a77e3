package unnamed;

/** Events of the homes calendar, each for the page it was opened from. */
public interface HomesCalendarLogger {
    void logDatesChanged(String pageId);

    void logPaxChanged(String pageId, String paxConfig);

    void logBookingSelection(String pageId, String checkIn, String checkOut, Integer option, String paxConfig);

    void logFieldChanged(String pageId, String field);

    void logDateChanged(String pageId, String date);

    void logGuestsSelected(String pageId, String guests, Integer count);

    void logCalendarShown(String pageId);

    void logCalendarLoaded(String pageId);

    void logDismiss(String pageId);

    void logDoneClicked(String pageId);

    void release();
}
