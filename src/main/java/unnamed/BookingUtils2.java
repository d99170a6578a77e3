/*
 * Static helpers for bookings: status checks that compare booking.status against fixed strings,
 * display text built from string resources, and builders for the JSON bodies that
 * BookingRepository sends. Status strings are matched case-sensitively with equals, except in
 * getRoomNumbers and isCheckedIn, which use equalsIgnoreCase. No state is kept here;
 * getCurrentBooking reads the cached closest booking back from AppPreferences.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import android.text.TextUtils;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.AdditionChargeInfo;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.BookingListResponse;
import com.lormevan.consumer.api.model.BookingRoom;
import com.lormevan.consumer.api.model.Hotel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class BookingUtils2 {
    public static String getRoomNumbers(Booking booking) {
        // Returns null unless the booking is checked in and its first room has a number; that
        // first check guarantees at least one room number is appended below.
        if (AppUtils.isCollectionEmpty(booking.bookingRoomList)
                || !"Checked In".equalsIgnoreCase(booking.status)
                || TextUtils.isEmpty(booking.bookingRoomList.get(0).roomNumber)) {
            return null;
        }

        // For rooms "101", "" and "102" the builder becomes label + " 101, 102," and the trailing
        // comma is removed, giving label + " 101, 102"; rooms without a number are skipped.
        StringBuilder roomNumbersStringBuilder = new StringBuilder(AppController.getAppContext().getString(R.string.text_room_number));
        for (BookingRoom bookingRoom : booking.bookingRoomList) {
            if (!TextUtils.isEmpty(bookingRoom.roomNumber)) {
                roomNumbersStringBuilder.append(" ")
                        .append(bookingRoom.roomNumber)
                        .append(",");
            }
        }
        // Always removes a comma, never a character of the label, because the first room's number
        // was checked to be non-empty.
        roomNumbersStringBuilder.deleteCharAt(roomNumbersStringBuilder.length() - 1);
        return roomNumbersStringBuilder.toString();
    }

    public static String getContactIcon(Booking mBooking) {
        // Shows the phone icon when the guest counts as checked in under isCheckedIn or chat is
        // disabled, otherwise the call-and-chat icon.
        return isCheckedIn(mBooking) || !AppConfig.getInstance().isChatFeatureEnabled() ? AppController.getAppContext().getString(R.string.icon_phone) : AppController.getAppContext().getString(R.string.icon_call_chat);
    }

    // Splits the hotel directions into sentences, leaving known abbreviations intact
    public static List<String> splitDirections(Hotel hotel) {
        if (TextUtils.isEmpty(hotel.directions)) {
            return null;
        }

        // Splitting on single spaces leaves empty tokens where spaces repeat; those are skipped by
        // the trim check below.
        String[] strWordList = hotel.directions.split(" ");
        List<String> lstDirectionList = new ArrayList<>();
        HashSet<String> mAbbSet = new HashSet<>(Arrays.asList(AbbreviationList.ABBREVIATIONS));
        StringBuilder mSb = new StringBuilder();
        for (String newWord : strWordList) {
            if (!TextUtils.isEmpty(newWord.trim())) {
                // A word ending in '.' that is not an exact entry in the abbreviation set closes
                // the sentence. For "Turn left. then go" the result is ["Turn left.", "Then go."]:
                // "left." closes the first sentence, and "then" is capitalised as the start of the
                // next.
                if (newWord.charAt(newWord.length() - 1) == '.' && !mAbbSet.contains(newWord)) {
                    // A word made only of dots splits to an empty array, so only "." is appended
                    // to the current sentence; otherwise the part before the first dot ends it.
                    String lastWord = newWord.split("[.]").length == 0 ? mSb.append(".").toString() : mSb.append(" ").append(newWord.split("[.]")[0]).append(".").toString();
                    if (!TextUtils.isEmpty(lastWord.trim())) {
                        // Line breaks inside a sentence are removed, and a sentence that is blank
                        // after trimming is dropped.
                        lstDirectionList.add(lastWord.replaceAll("\\r?\\n", ""));
                    }
                    mSb.setLength(0);
                    // For a word such as "corner.then." the split gives two parts, so "then" is
                    // capitalised and starts the next sentence.
                    if (newWord.split("[.]").length == 2) {
                        mSb.append(String.valueOf(newWord.split("[.]")[1].charAt(0)).toUpperCase().charAt(0)).append(newWord.split("[.]")[1].substring(1));
                    }
                } else {
                    // The first word of each sentence gets an upper-case first letter; the trim
                    // check above ensures the word has at least one character.
                    if (mSb.toString().equals("")) {
                        mSb.append(String.valueOf(newWord.charAt(0)).toUpperCase().charAt(0)).append(newWord.substring(1));
                    } else {
                        mSb.append(" ").append(newWord);
                    }
                }
            }
        }
        // Words left after the last full stop form a final sentence, which gets a '.' appended.
        if (mSb.length() != 0) {
            lstDirectionList.add(mSb.append(".").toString().replaceAll("\\r?\\n", ""));
        }
        return lstDirectionList;
    }

    /**
     * Same three statuses as isBookingOver, but this one dereferences booking, so null is not
     * allowed.
     */
    public static boolean isStayOver(Booking booking) {
        String status = booking.status;
        return "Checked Out".equals(status)
                || "Cancelled Booking".equals(status)
                || "No Show".equals(status);
    }

    public static boolean isStayStartedOrOver(Booking booking) {
        return isStayOver(booking) || "Checked In".equals(booking.status);
    }

    public static String getStayStatusMessage(Booking booking) {
        String status = booking.status;
        // hotel is read before any status check, so booking.hotel must be non-null even for the
        // checked-in message, which does not use the city.
        String city = booking.hotel.city;
        if ("Checked Out".equals(status) || "No Show".equals(status)) {
            return AppController.getAppContext().getString(R.string.stayed_in_city, city);
        } else {
            // Cancelled gives the cancelled message, Checked In the enjoy-stay message, and any
            // other status, including an unknown one, falls through to stay_in_city.
            return "Cancelled Booking".equals(status) ?
                    AppController.getAppContext().getString(R.string.cancelled_stay_in_city, city) :
                    ("Checked In".equals(status) ?
                            AppController.getAppContext().getString(R.string.enjoy_stay) :
                            AppController.getAppContext().getString(R.string.stay_in_city, city));
        }
    }

    /**
     * Builds {"booking_invoices": [booking number], "email": email}, assuming JsonArray
     * serialises as a list.
     */
    public static String buildInvoiceRequest(Booking booking, String email) {
        JsonObject request = new JsonObject();
        JsonArray params = new JsonArray();
        params.add(booking.bookingNo);
        request.add("booking_invoices", params);
        request.addProperty("email", email);
        return request.toString();
    }

    /**
     * The status value is the same "Cancelled Booking" string that isStayOver and isBookingOver
     * test for.
     */
    public static String buildCancelRequest(int reasonId) {
        JsonObject request = new JsonObject();
        request.addProperty("status", "Cancelled Booking");
        request.addProperty("cancellation_reason", reasonId);
        return request.toString();
    }

    public static String buildAdditionChargeRequest(AdditionChargeInfo info) {
        JsonObject objRequest = new JsonObject();
        JsonObject objBookingJson = new JsonObject();
        // The single AdditionChargeInfo is wrapped in a one-element list, so the server receives
        // an array under additional_charge_info.
        objBookingJson.add("additional_charge_info", JsonUtils.toJsonTree(Collections.singletonList(info)));
        objRequest.add("booking", objBookingJson);
        return objRequest.toString();
    }

    public static String buildGuestAliasRequest(String guestAlias) {
        JsonObject objRequest = new JsonObject();
        JsonObject objBookingJson = new JsonObject();
        objBookingJson.addProperty("guest_alias", guestAlias);
        objRequest.add("booking", objBookingJson);
        return objRequest.toString();
    }

    /**
     * Body for the ticket reopen PUT in BookingRepository.fetchTicket.
     */
    public static String buildReopenTicketRequest() {
        JsonObject request = new JsonObject();
        JsonObject ticketJson = new JsonObject();
        ticketJson.addProperty("status", 2);
        ticketJson.addProperty("reopen_ticket", true);
        request.add("ticket", ticketJson);
        return request.toString();
    }

    public static String buildExpectedCheckinRequest(String expectedCheckinTime) {
        JsonObject request = new JsonObject();
        request.addProperty("expected_checkin_time", expectedCheckinTime);
        return request.toString();
    }

    public static boolean isBookingOver(Booking booking) {
        // Returns false for a null booking instead of throwing.
        return booking != null && (
                "Checked Out".equals(booking.status) ||
                        "Cancelled Booking".equals(booking.status) ||
                        "No Show".equals(booking.status)
        );
    }

    public static boolean isPaymentNotRequired(Booking booking, boolean isWalletUsed) {
        // Any one condition is enough: for example a payableAmount of 0 returns true even when
        // prepaid payment is otherwise required, as does a hotel with no payment methods.
        return booking.noPrepaid || isWalletUsed || booking.payableAmount <= 0
                || AppUtils.isCollectionEmpty(AppUtils.getPaymentMethods(booking.hotel));
    }

    public static Booking getFirstBooking(BookingListResponse bookingListResponse) {
        // Returns null for a null response or an empty list, otherwise the first booking only.
        return bookingListResponse != null && !AppUtils.isCollectionEmpty(bookingListResponse.bookings) ?
                bookingListResponse.bookings.get(0) : null;
    }

    public static Booking getCurrentBooking() {
        // Reads the closest booking cached in AppPreferences rather than calling the server, and
        // returns null when the parsed list is null or empty.
        return getFirstBooking(BookingListResponse.newInstance(AppPreferences.getHomePageClosestBooking()));
    }

    public static boolean isCheckedIn(Booking booking) {
        // Also true when DateUtils.isWithin24Hours holds for the check-in time, so a booking can
        // count as checked in before its status says so.
        return booking != null && ("Checked In".equalsIgnoreCase(booking.status) || DateUtils.isWithin24Hours(booking.checkin));
    }
}
