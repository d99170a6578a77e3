/*
 * Hands out a fresh copy of CitiesManager's changeable list, or an empty list when there is no
 * manager; the constructor ignores its context.
 */
package unnamed;

import android.content.Context;

import com.lormevan.consumer.api.model.CitiesManager;
import com.lormevan.consumer.api.model.City;

import java.util.ArrayList;
import java.util.List;

/** The cities the app has loaded (CitiesManager's list). */
public class CityCache {
    public CityCache(Context context) {
    }

    public List<City> getCities() {
        CitiesManager manager = CitiesManager.get();
        return manager == null ? new ArrayList<>() : new ArrayList<>(manager.getChangeableList());
    }
}
