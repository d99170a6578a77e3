package unnamed;

import com.lormevan.consumer.search.results.request.SearchRequest;

import google.place.details.model.GoogleLocation;

/** The search landing screen, as its city and locality pages report a choice to it. */
public interface LandingCallback {
    void onSearchSource(String text, String searchSource, String totalCount);

    void onSearchRequest(SearchRequest request);

    void onCityChanged(String cityName, int cityId, String sourceName);

    void onLocationChanged(GoogleLocation location, boolean isNearby, String cityName, int cityId, String sourceName);

    void onSearchQuery(String query, String sourceId);

    void setPosition(int position);

    void setCityName(String cityName);
}
