package unnamed;

import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.api.model.MenuItem;

import java.util.Comparator;

import google.place.details.model.GoogleLocation;

/**
 * Shared sort orders: cities and localities by name, cities tagged "new" first, menu items from
 * the dearest down.
 */
public class Comparators {

    /** Compares two values with nulls first. */
    public static <T extends Comparable<T>> int compareNullSafe(T first, T second) {
        if (first == null || second == null) {
            return first == second ? 0 : first == null ? -1 : 1;
        }
        return first.compareTo(second);
    }

    private static int compareNames(String first, String second) {
        return compareNullSafe(first == null ? null : first.toLowerCase(),
                second == null ? null : second.toLowerCase());
    }

    public static final Comparator<City> CITY_NAME_COMPARATOR =
            (first, second) -> compareNames(first.name, second.name);

    public static final Comparator<GoogleLocation> LOCATION_NAME_COMPARATOR =
            (first, second) -> compareNames(first.name, second.name);

    /** Cities whose tags hold "new" come first; within each group, by name. */
    public static final Comparator<City> NEW_TAG_COMPARATOR = (first, second) -> {
        boolean firstNew = first.allTags != null && first.allTags.contains("new");
        boolean secondNew = second.allTags != null && second.allTags.contains("new");
        if (firstNew != secondNew) {
            return firstNew ? -1 : 1;
        }
        return compareNames(first.name, second.name);
    };

    /** Dearest first. */
    public static final Comparator<MenuItem> PRICE_COMPARATOR =
            (first, second) -> Integer.compare(second.price, first.price);
}
