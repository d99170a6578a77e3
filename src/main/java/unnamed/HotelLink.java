package unnamed;

/** A link to a hotel's page, by its id. */
public class HotelLink {
    public final String hotelId;

    public HotelLink(String hotelId) {
        this.hotelId = hotelId;
    }
}
