package unnamed;

/**
 * The guest types that booking calls ask for: the user's own and corporate bookings.
 */
public class GuestType {

    public static final String[] types = {"Consumer_Guest", "CorporateGuest"};
}
