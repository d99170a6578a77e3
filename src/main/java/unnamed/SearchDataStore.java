/*
 * A single shared instance keeps copies of the last check-in, check-out and rooms passed to
 * saveDates.
 */
package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;

/** The dates and rooms of the search, as the picker last saved them. */
public final class SearchDataStore {
    public static final SearchDataStore INSTANCE = new SearchDataStore();

    public SearchDate checkInDate;
    public SearchDate checkOutDate;
    public RoomsConfig roomsConfig;

    private SearchDataStore() {
    }

    /**
     * Synchronized so that two saves do not interleave their three writes.
     */
    public synchronized void saveDates(SearchDate checkIn, SearchDate checkOut, RoomsConfig roomsConfig) {
        // Stores copies, so later edits to the caller's objects do not change what is kept; null
        // stays null.
        this.checkInDate = checkIn != null ? checkIn.copy() : null;
        this.checkOutDate = checkOut != null ? checkOut.copy() : null;
        this.roomsConfig = roomsConfig != null ? roomsConfig.copy() : null;
    }
}
