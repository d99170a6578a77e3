package unnamed;

import com.lormevan.consumer.search.results.core.logger.LogParamsForSearchRequest;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;

/** The newer search screen's side: it opens results and may take a hotel tap itself (true). */
public interface AutocompleteClickListenerV2 extends AutocompleteClickListener {
    void openSearchResults(SearchResultInitData initData, LogParamsForSearchRequest logParams);

    boolean handleHotelClick(String pendingQuery, String hotelId);
}
