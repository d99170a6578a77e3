package unnamed;

import com.lormevan.consumer.api.model.City;

import java.util.List;

/** The suggestion screen, as its presenter fills it. */
public interface AutocompleteView {
    void showLocalities(City city, String filterText);

    void showSuggestions(List<SuggestionItem> items, ItemClickListener listener);
}
