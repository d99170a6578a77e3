/*
 * Gson maps this payload from JSON using the @SerializedName keys. The check-in and check-out
 * dates are transient, so Gson neither reads nor writes them, and nothing in this class sets them.
 * There are only getters, so each value is whatever parsing produced, which is null for a missing
 * key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.api.model.SearchDate;

/** What the homes calendar opens with: the dates, the page, its texts and the guest limit. */
public class HomesCalendarData {
    private transient SearchDate checkIn;
    private transient SearchDate checkOut;
    @SerializedName("page_id")
    private String pageId;
    @SerializedName("header")
    private String header;
    @SerializedName("sub_header")
    private String subHeader;
    @SerializedName("guest_info")
    private String guestInfo;
    /**
     * Integer rather than int, so a missing limit reads as null and not 0; unboxing it without a
     * check throws.
     */
    @SerializedName("guest_limit")
    private Integer guestLimit;
    @SerializedName("footer")
    private String footer;
    @SerializedName("date_config")
    private String dateConfig;

    public SearchDate getCheckIn() {
        return checkIn;
    }

    public SearchDate getCheckOut() {
        return checkOut;
    }

    public String getPageId() {
        return pageId;
    }

    public String getHeader() {
        return header;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public String getGuestInfo() {
        return guestInfo;
    }

    public Integer getGuestLimit() {
        return guestLimit;
    }

    public String getFooter() {
        return footer;
    }

    public String getDateConfig() {
        return dateConfig;
    }
}
