package unnamed;

/** What the date and room picker was opened for; its helper keeps it with the saved state. */
public class CalendarRequest {
}
