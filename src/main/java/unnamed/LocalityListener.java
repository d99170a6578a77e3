/*
 * Callbacks through which the locality page's rows tell its presenter what was chosen: a recent
 * search, a city, a Google place with its search type, a typed query, or a ready search request.
 */
package unnamed;

import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.search.results.request.SearchRequest;

import google.place.details.model.GoogleLocation;

/** What the rows of the locality page report to its presenter. */
public interface LocalityListener {
    void onRecentSearch(String value, String cityName);

    void onSearchSource(String text, String searchSource, String totalCount);

    void onCityTracked(City city);

    void onSearchRequest(SearchRequest request);

    void onCityAction(String action);

    void onCitySelected(City city);

    void onLocationSelected(GoogleLocation location, String searchType);

    void onSearchQuery(String query, String sourceId);
}
