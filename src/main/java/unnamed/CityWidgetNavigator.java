/*
 * Each open method builds an explicit Intent for SearchHotelActivity and marks the search mode
 * with one boolean extra: a city from home, the current location, or all cities. It adds a
 * booking_source label naming the tile and starts the search page from the activity that Navigator
 * holds. No result is awaited and the caller is not finished, so the home stays on the back stack
 * beneath the search page.
 */
package unnamed;

import android.content.Intent;
import android.location.Location;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.activity.SearchHotelActivity;
import com.lormevan.consumer.api.model.LocationData;

import java.util.List;

/**
 * Opens the search page from a tile of the home city section: a city, hotels near the user, or
 * every city. The section's plugin logger goes with it.
 */
public class CityWidgetNavigator extends Navigator {
    private CityWidgetLogger widgetLogger;

    public CityWidgetNavigator(BaseActivity activity) {
        super(activity);
    }

    /**
     * Replaces any logger set before.
     */
    public void setWidgetLogger(CityWidgetLogger widgetLogger) {
        this.widgetLogger = widgetLogger;
    }

    public void openCity(String cityName, int sectionId, int position, int cityId, List<Integer> cityIds, int redirection) {
        Intent intent = new Intent(activity, SearchHotelActivity.class);
        intent.putExtra("search_city_from_home", true);
        intent.putExtra("city", cityName);
        intent.putExtra("booking_source", "City Tile");
        activity.startActivity(intent);
    }

    public void openNearby(LocationData locationData, int sectionId, List<Integer> cityIds, int position, int redirection) {
        // Location requires a provider name, and this one only tags where the fix came from. Only
        // latitude and longitude are copied, so accuracy, time and other fields keep their
        // defaults.
        Location location = new Location("city_widget");
        location.setLatitude(locationData.lat);
        location.setLongitude(locationData.lng);
        Intent intent = new Intent(activity, SearchHotelActivity.class);
        intent.putExtra("is_current_location", true);
        intent.putExtra("location", location);
        intent.putExtra("booking_source", "Nearby Tile");
        activity.startActivity(intent);
    }

    /**
     * The search page reads view_all_cities to open on its list of every city rather than a single
     * one.
     */
    public void openAllCities(int sectionId, List<Integer> cityIds, int position) {
        Intent intent = new Intent(activity, SearchHotelActivity.class);
        intent.putExtra("view_all_cities", true);
        intent.putExtra("booking_source", "All Cities Tile");
        activity.startActivity(intent);
    }
}
