/*
 * Takes SuggestionsStore's rows and puts a title row before each section, with the title text from
 * SearchResourceProvider.
 */
package unnamed;

import com.lormevan.consumer.R;

import java.util.ArrayList;
import java.util.List;

/** The suggestions store whose list carries a title row before each section. */
public class SuggestionsStoreImpl extends SuggestionsStore {
    private final SearchResourceProvider resourceProvider;

    public SuggestionsStoreImpl(SearchResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    @Override
    public List<SuggestionItem> getSuggestionItems() {
        List<SuggestionItem> items = new ArrayList<>();
        // -1 matches no row type, so the first row always starts a section. A title is added
        // whenever the type changes: sentence, sentence, hotel gives title, sentence, sentence,
        // title, hotel. Titles carry position -1, and any type other than sentence or location
        // gets the hotels title.
        int lastType = -1;
        for (SuggestionItem item : super.getSuggestionItems()) {
            if (item.type != lastType) {
                lastType = item.type;
                int title = item.type == SuggestionItem.TYPE_SENTENCE ? R.string.autocomplete_searches
                        : item.type == SuggestionItem.TYPE_LOCATION ? R.string.autocomplete_locations
                        : R.string.autocomplete_hotels;
                items.add(new SuggestionItem(SuggestionItem.TYPE_HEADER, resourceProvider.getString(title), -1));
            }
            items.add(item);
        }
        return items;
    }
}
