package unnamed;

/**
 * Response type for calls whose body the caller does not read.
 */
public class BookingResponse {
}
