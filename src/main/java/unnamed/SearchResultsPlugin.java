package unnamed;

/** Attached to a search-results hotel config: hands the card's clicks to its presenter's listener. */
public class SearchResultsPlugin implements WidgetPlugin {
    private final SearchResultsListener listener;

    public SearchResultsPlugin(SearchResultsListener listener) {
        this.listener = listener;
    }

    public SearchResultsListener getListener() {
        return listener;
    }
}
