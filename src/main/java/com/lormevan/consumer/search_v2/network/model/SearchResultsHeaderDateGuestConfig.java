package com.lormevan.consumer.search_v2.network.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import unnamed.DateRoomSelectionVm;

/**
 * The results header's date and guest widget: the server's check-in, nights, check-out and room
 * texts, or the user's own selection (DateRoomSelectionVm) when the app has one.
 */
public class SearchResultsHeaderDateGuestConfig extends OyoWidgetConfig {

    @SerializedName("data")
    private SearchResultsHeaderDateGuestData data;

    private transient DateRoomSelectionVm dateRoomSelectionVm;

    public SearchResultsHeaderDateGuestData getData() {
        return data;
    }

    public boolean hasDateRoomSelectionVm() {
        return dateRoomSelectionVm != null;
    }

    public DateRoomSelectionVm getDateRoomSelectionVm() {
        return dateRoomSelectionVm;
    }

    public void setDateRoomSelectionVm(DateRoomSelectionVm dateRoomSelectionVm) {
        this.dateRoomSelectionVm = dateRoomSelectionVm;
    }

    public static class SearchResultsHeaderDateGuestData {
        @SerializedName("check_in")
        private Date checkIn;
        @SerializedName("check_out")
        private Date checkOut;
        @SerializedName("separator_text")
        private String separatorText;
        @SerializedName("room")
        private Room room;

        public Date getCheckIn() {
            return checkIn;
        }

        public Date getCheckOut() {
            return checkOut;
        }

        public String getSeparatorText() {
            return separatorText;
        }

        public Room getRoom() {
            return room;
        }

        /** A date block: the date (title) and the time (subtitle). */
        public static class Date {
            @SerializedName("title")
            private String title;
            @SerializedName("sub_title")
            private String subTitle;

            public String getTitle() {
                return title;
            }

            public String getSubTitle() {
                return subTitle;
            }
        }

        /** The room block: the room count (title) and the guest count (subtitle). */
        public static class Room {
            @SerializedName("title")
            private String title;
            @SerializedName("sub_title")
            private String subTitle;

            public String getTitle() {
                return title;
            }

            public String getSubTitle() {
                return subTitle;
            }
        }
    }
}
