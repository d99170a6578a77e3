package unnamed;

import com.lormevan.consumer.api.model.City;

import java.util.ArrayList;
import java.util.List;

/**
 * City search helpers: the other names that cities go by, and cities by state.
 */
public class CityUtils {

    /** Each row: a city's name, then the other names users search it by (lower case). */
    private static final String[][] ALIASES = {
            {"bangalore", "bengaluru"},
            {"mumbai", "bombay"},
            {"chennai", "madras"},
            {"kolkata", "calcutta"},
            {"gurgaon", "gurugram"},
            {"pune", "poona"},
            {"mysore", "mysuru"},
            {"thiruvananthapuram", "trivandrum"},
            {"kochi", "cochin"},
            {"varanasi", "banaras", "benares"},
    };

    /** True when the (lower-case) searched text is part of one of the city's other names. */
    public static boolean hasAlias(String cityName, String searchedString) {
        if (cityName == null || searchedString == null) return false;
        String name = cityName.toLowerCase();
        for (String[] row : ALIASES) {
            if (row[0].equals(name)) {
                for (int i = 1; i < row.length; i++) {
                    if (row[i].contains(searchedString)) return true;
                }
            }
        }
        return false;
    }

    public static ArrayList<City> filterByState(String state, List<City> cities) {
        ArrayList<City> result = new ArrayList<>();
        if (cities != null) {
            for (City city : cities) {
                if (state.equalsIgnoreCase(city.stateName)) result.add(city);
            }
        }
        return result;
    }
}
