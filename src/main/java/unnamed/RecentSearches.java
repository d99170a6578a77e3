package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;

import google.place.details.model.SearchLocation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The user's last searches, newest first, kept in the search preferences.
 */
public class RecentSearches {

    private static final int MAX_SEARCHES = 5;

    public static List<SearchLocation> getAll() {
        String json = AppPreferences.getUserRecentSearchesListPrefs();
        List<SearchLocation> searches = TextUtils.isEmpty(json) ? null : SearchLocation.newListInstance(json);
        return searches == null ? new ArrayList<SearchLocation>() : new ArrayList<>(searches);
    }

    /** Puts the search first, dropping an older one of the same name and the oldest beyond five. */
    public static void add(SearchLocation search) {
        List<SearchLocation> searches = getAll();
        for (Iterator<SearchLocation> it = searches.iterator(); it.hasNext(); ) {
            SearchLocation old = it.next();
            if (old.name != null && old.name.equals(search.name)) it.remove();
        }
        searches.add(0, search);
        while (searches.size() > MAX_SEARCHES) searches.remove(searches.size() - 1);
        AppPreferences.setUserRecentSearchesList(new Gson().toJson(searches));
    }

    /** The recent searches made in the given city. */
    public static List<SearchLocation> getRecentSearchesForCity(String city) {
        List<SearchLocation> searches = new ArrayList<>();
        for (SearchLocation search : getAll()) {
            if (city != null && city.equalsIgnoreCase(search.localityCity)) searches.add(search);
        }
        return searches;
    }
}
