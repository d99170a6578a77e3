package unnamed;

import com.lormevan.consumer.core.api.model.Country;

import java.util.LinkedHashMap;
import java.util.Map;

/** The countries a phone number may come from, by ISO code, in CountryCodeHelper's order. */
public class CountryUtils {
    public Map<String, Country> getCountryMap() {
        Map<String, Country> map = new LinkedHashMap<>();
        for (String[] row : CountryCodeHelper.COUNTRIES) {
            map.put(row[1], new Country(row[0], row[2]));
        }
        return map;
    }
}
