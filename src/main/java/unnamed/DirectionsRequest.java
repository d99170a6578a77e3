package unnamed;

import com.lormevan.consumer.booking.model.HotelShiftingInfo;

/** What the directions sheet is asked for: where the hotel is and how to reach it. */
public class DirectionsRequest {
    public final Params params = new Params();

    public static class Params {
        public double latitude;
        public double longitude;
        public String direction;
        public HotelShiftingInfo shiftingInfo;
    }
}
