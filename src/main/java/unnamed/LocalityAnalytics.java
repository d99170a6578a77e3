/*
 * Declares four tracking calls, each taking the city's name and id alongside what the user
 * searched, picked or did.
 */
package unnamed;

/** Events of the search landing's locality page. */
public interface LocalityAnalytics {
    void trackLocalitySearch(String value, String localityCity, String cityName, String cityId);

    void trackCitySelected(String cityName, String cityId);

    void trackCityAction(String cityName, String cityId, String action);

    void trackRecentSearch(String value, String cityName, String cityId, String source);
}
