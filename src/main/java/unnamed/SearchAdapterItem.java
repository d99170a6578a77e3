package unnamed;

/** A text row of a search landing list. */
public class SearchAdapterItem {
    private final String title;

    public SearchAdapterItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
