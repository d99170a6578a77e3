// Stand-in for the payment SDK's on-screen display models (not carried): the trip leg, hotel stay and
// event booking that OnScreenDisplay's builders make and show, each written out as JSON.
package in.juspay.godel.core;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OSDModel {

    private static JSONArray array(List<String> list) {
        return list == null ? null : new JSONArray(list);
    }

    public static class TravelModel implements Serializable {
        private final JourneyCity journeyFromCity;
        private final JourneyCity journeyToCity;
        private final String journeyDate;
        private final String journeyAirlineName;
        private final String journeyFlightNumber;
        private final String journeySeatingClass;
        private final List<String> travellersNameList;

        public TravelModel(JourneyCity from, JourneyCity to, String date, String airlineName, String flightNumber,
                           String seatingClass, List<String> travellersNameList) {
            this.journeyFromCity = from;
            this.journeyToCity = to;
            this.journeyDate = date;
            this.journeyAirlineName = airlineName;
            this.journeyFlightNumber = flightNumber;
            this.journeySeatingClass = seatingClass;
            this.travellersNameList = travellersNameList;
        }

        public JourneyCity getJourneyFromCity() { return journeyFromCity; }
        public JourneyCity getJourneyToCity() { return journeyToCity; }
        public String getJourneyDate() { return journeyDate; }
        public String getJourneyAirlineName() { return journeyAirlineName; }
        public String getJourneyFlightNumber() { return journeyFlightNumber; }
        public String getJourneySeatingClass() { return journeySeatingClass; }
        public List<String> getTravellersNameList() { return travellersNameList; }

        public JSONObject getAsJson() throws JSONException {
            return new JSONObject()
                    .put("fromCity", journeyFromCity == null ? null : journeyFromCity.getAsJson())
                    .put("toCity", journeyToCity == null ? null : journeyToCity.getAsJson())
                    .put("journeyDate", journeyDate).put("airlineName", journeyAirlineName)
                    .put("flightNumber", journeyFlightNumber).put("seatingClass", journeySeatingClass)
                    .put("travellers", array(travellersNameList));
        }
    }

    public static class HotelBookingModel implements Serializable {
        private final String checkInDate;
        private final String checkInExtra;
        private final String checkOutDate;
        private final String checkOutExtra;
        private final List<String> guestList;

        public HotelBookingModel(String checkInDate, String checkInExtra, String checkOutDate, String checkOutExtra,
                                 List<String> guestList) {
            this.checkInDate = checkInDate;
            this.checkInExtra = checkInExtra;
            this.checkOutDate = checkOutDate;
            this.checkOutExtra = checkOutExtra;
            this.guestList = guestList;
        }

        public String getCheckInDate() { return checkInDate; }
        public String getCheckInExtra() { return checkInExtra; }
        public String getCheckOutDate() { return checkOutDate; }
        public String getCheckOutExtra() { return checkOutExtra; }
        public List<String> getGuestList() { return guestList; }

        public JSONObject getAsJson() throws JSONException {
            return new JSONObject().put("checkInDate", checkInDate).put("checkInExtra", checkInExtra)
                    .put("checkOutDate", checkOutDate).put("checkOutExtra", checkOutExtra)
                    .put("guestList", array(guestList));
        }
    }

    public static class EventBookingModel implements Serializable {
        private final String eventName;
        private final String venue;
        private final String date;
        private final String time;
        private final int ticketCount;
        private final String ticketDescription;

        public EventBookingModel(String eventName, String venue, String date, String time, int ticketCount,
                                 String ticketDescription) {
            this.eventName = eventName;
            this.venue = venue;
            this.date = date;
            this.time = time;
            this.ticketCount = ticketCount;
            this.ticketDescription = ticketDescription;
        }

        public String getEventName() { return eventName; }
        public String getVenue() { return venue; }
        public String getDate() { return date; }
        public String getTime() { return time; }
        public int getTicketCount() { return ticketCount; }
        public String getTicketDescription() { return ticketDescription; }

        public JSONObject getAsJson() throws JSONException {
            return new JSONObject().put("eventName", eventName).put("venue", venue).put("date", date)
                    .put("time", time).put("ticketCount", ticketCount).put("ticketDescription", ticketDescription);
        }
    }
}
