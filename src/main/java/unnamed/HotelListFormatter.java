package unnamed;

import com.lormevan.consumer.api.model.Hotel;

/** Texts that hotel lists and cards show for a hotel. */
public final class HotelListFormatter {
    private HotelListFormatter() {
    }

    /** The hotel's name as lists show it; null for no hotel. */
    public static String format(Hotel hotel) {
        return hotel == null ? null : hotel.name;
    }
}
