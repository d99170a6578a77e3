package unnamed;

import com.lormevan.consumer.home.v2.model.configs.RecentSearchWidgetItem;

import java.util.ArrayList;
import java.util.List;

/** Recent searches as text rows of the search adapter, in the same order. */
public final class SearchItemMapper {
    private SearchItemMapper() {
    }

    public static List<SearchAdapterItem> toListItems(List<RecentSearchWidgetItem> items) {
        List<SearchAdapterItem> rows = new ArrayList<>();
        for (RecentSearchWidgetItem item : items) {
            rows.add(new SearchAdapterItem(item.getTitle()));
        }
        return rows;
    }
}
