package unnamed;

/** What a search from the landing carries: the flow it came from and its booking source. */
public class SearchContext {
    public final String userFlow;
    public final String bookingSource;

    public SearchContext(String userFlow, String bookingSource) {
        this.userFlow = userFlow;
        this.bookingSource = bookingSource;
    }
}
