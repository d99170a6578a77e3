package unnamed;

import com.lormevan.consumer.api.model.City;

import java.util.ArrayList;
import java.util.List;

/** Keeps the cities a user may search: active ones, with a name. */
public class CityFilter {
    public List<City> filter(List<City> cities) {
        List<City> result = new ArrayList<>();
        for (City city : cities) {
            if (city != null && city.name != null && !"inactive".equalsIgnoreCase(city.status)) {
                result.add(city);
            }
        }
        return result;
    }
}
