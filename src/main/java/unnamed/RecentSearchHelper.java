package unnamed;

import android.text.TextUtils;

import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.home.v2.model.configs.RecentSearchWidgetItem;

import google.place.details.model.SearchLocation;

import java.util.ArrayList;
import java.util.List;

/** The recent searches of a city (RecentSearches) as rows of the recent-searches widget. */
public final class RecentSearchHelper {
    private RecentSearchHelper() {
    }

    public static List<SearchLocation> getRecentSearches(City city) {
        return RecentSearches.getRecentSearchesForCity(city.name);
    }

    /** Each row reads the search's name, then its locality's city after the separator when it has one. */
    public static ArrayList<RecentSearchWidgetItem> joinLocations(List<SearchLocation> locations, String separator) {
        ArrayList<RecentSearchWidgetItem> rows = new ArrayList<>();
        for (SearchLocation location : locations) {
            String name = TextUtils.isEmpty(location.displayName) ? location.name : location.displayName;
            String title = TextUtils.isEmpty(location.localityCity) ? name : name + separator + location.localityCity;
            rows.add(new RecentSearchWidgetItem(location, title));
        }
        return rows;
    }
}
