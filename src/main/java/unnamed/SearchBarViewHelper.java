/*
 * bind copies the title and subtitle from the config's data into the binding, and getSearchQuery
 * reads the title text back.
 */
package unnamed;

import com.lormevan.consumer.home.v2.model.configs.HomeHeaderDataV2;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderV2Config;

/** Fills the header's search bar from the header config and reads what it shows. */
public final class SearchBarViewHelper {
    private SearchBarViewHelper() {
    }

    public static void bind(SearchBarViewBinding binding, HomeHeaderV2Config config) {
        HomeHeaderDataV2 data = config == null ? null : config.getData();
        // A null config, null data or null title leaves the text as it was, so nothing is cleared.
        if (data != null && data.getSearchBarTitle() != null) {
            binding.searchBarTitle.setText(data.getSearchBarTitle());
        }
        if (data != null && data.getSearchBarSubtitle() != null) {
            binding.searchBarSubtitle.setText(data.getSearchBarSubtitle());
        }
    }

    public static String getSearchQuery(SearchBarViewBinding binding) {
        // Returns whatever the title shows: the config title after bind, or otherwise whatever it
        // held before.
        return binding.searchBarTitle.getText().toString();
    }
}
