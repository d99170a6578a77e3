package unnamed;

/**
 * A page data source that holds the booking's stay.
 */
public interface BookingDataHolder {
    Object i();
}
