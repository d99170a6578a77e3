package unnamed;

/** What the hotel page asks of its presenter: the date callback for a hotel. */
public interface HotelContract extends Presenter {
    SearchDateCallback getDateSelectionCallback(int hotelId);
}
