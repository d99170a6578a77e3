/*
 * Contract for the city page: start, stop and refresh calls, pager position changes, recent
 * searched cities, and the LandingCallback set as its view.
 */
package unnamed;

import com.lormevan.consumer.api.model.City;

import java.util.List;

/** The landing's city page presenter. */
public interface CityPresenter {
    void start();

    void stop();

    void refresh();

    void onPageSelected(int position);

    List<City> getRecentSearchItems();

    void setView(LandingCallback callback);
}
