package unnamed;

import com.lormevan.consumer.search_v2.presentation.ui.view.listing.header.SearchResultHeaderFilterView;
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.header.SearchResultsHeaderDateGuestViewV2;
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.header.SearchResultsHeaderToolbarView;

/** Takes the clicks of every part of the search results header: its toolbar, date-guest sections and filters. */
public interface SearchResultsHeaderListener extends SearchResultsHeaderToolbarView.SearchResultsHeaderToolbarListener,
        SearchResultsHeaderDateGuestViewV2.DateGuestClickListener,
        SearchResultHeaderFilterView.SearchResultsHeaderFilterItemView.FilterItemCallback {
}
