package unnamed;

/** One row of the suggestion list: a section title or a suggestion with its position in its section. */
public class SuggestionItem {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_SENTENCE = 1001;
    public static final int TYPE_LOCATION = 1002;
    public static final int TYPE_HOTEL = 1003;

    public final int type;
    public final String title;
    public final int position;

    public SuggestionItem(int type, String title, int position) {
        this.type = type;
        this.title = title;
        this.position = position;
    }
}
