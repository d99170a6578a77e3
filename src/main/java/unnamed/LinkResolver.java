package unnamed;

/** Turns a link into the URL that the app's deep link router opens. */
public interface LinkResolver {
    String resolve(HotelLink link);

    String resolve(WebPageLink link);
}
