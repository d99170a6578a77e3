package unnamed;

/**
 * The dates, times and rooms that the user chose, as the results header shows them. A micro stay
 * is a same-day slot: one date with its start and end times.
 */
public class DateRoomSelectionVm {
    public String checkInDate;
    public String checkInTime;
    public String checkOutDate;
    public String checkOutTime;
    public boolean isMicroStay;
    public String microStaySubtitle;
    public int nightCount;
    public int roomCount;
    public int adultCount;
    public int childCount;

    /** The names the Kotlin results header reads these by: a power break is a micro stay. */
    public boolean isPowerBreak() {
        return isMicroStay;
    }

    public String getCheckInLabel() {
        return microStaySubtitle;
    }

    public int getNights() {
        return nightCount;
    }

    public int getRooms() {
        return roomCount;
    }

    public int getAdults() {
        return adultCount;
    }

    public int getChildren() {
        return childCount;
    }
}
