package unnamed;

import com.lormevan.consumer.api.model.City;

/** Hears a city picked on the search landing. */
public interface SearchListener {
    void onCitySelected(City city, String entityType);
}
