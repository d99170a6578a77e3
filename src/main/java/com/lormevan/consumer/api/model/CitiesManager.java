/*
 * Keeps one process-wide, name-sorted list of cities together with the distinct lower-cased state
 * names found in it. At construction the list is read from a file in app storage when that file
 * was written after a timestamp bundled as a string resource, and from a bundled asset otherwise.
 * Each public getter except getCitiesForState first calls ensureData, which reparses when the list
 * is empty and starts a network request when the list is empty or more than a day old. A
 * successful request sorts the cities, writes them to the file, stamps the write time in
 * preferences, swaps them into the shared list and broadcasts "action_refresh_cities".
 */
package com.lormevan.consumer.api.model;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import unnamed.ApiError;
import unnamed.ApiRequest;
import unnamed.ApiRequests;
import unnamed.ApiResponseListener;
import unnamed.ApiUrls;
import unnamed.AppPreferences;
import unnamed.CityUtils;
import unnamed.CommonUtils;
import unnamed.RequestParams;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class CitiesManager {
    /**
     * Preference key for a stored payload; the constructor removes it, and nothing here reads it.
     */
    private static final String CITY_DETAILS_PAYLOAD = "city_details_payload";
    /**
     * Preference key holding the time the cities file was last written successfully; getFromFile
     * compares it with the bundled timestamp.
     */
    private static final String CITY_DETAILS_START_TIME = "city_details_start_time";
    /**
     * Used both as the file name in app storage and as the bundled asset name.
     */
    private static final String CITIES_FILE = "cities.data";
    /**
     * One day in milliseconds; data older than this is refetched on the next getter call.
     */
    private static final long CITY_EXPIRY_WINDOW = DateUtils.DAY_IN_MILLIS;

    // Singleton
    private static final CitiesManager mInstance = new CitiesManager();

    /**
     * Rebuilt from scratch on each parse, so it always reflects the current city list.
     */
    private ArrayList<String> mStates = new ArrayList<>();
    /**
     * Never replaced, only refilled through setCities, so a CitiesList returned by getList also
     * sees later refreshes.
     */
    private CitiesList mCities = new CitiesList();
    /**
     * Time the current data dates from: the file write time, or the bundled timestamp when the
     * asset was used; zero counts as expired.
     */
    private long mTimestamp;

    /**
     * Set before a request is sent and cleared by its error or response callback, so repeated
     * getter calls start at most one request at a time.
     */
    private boolean isLoading;

    public class CitiesList implements Iterable<City> {
        private ArrayList<City> cities = new ArrayList<>();

        private void setCities(ArrayList<City> cities) {
            this.cities = cities;
        }

        public int size() {
            return cities.size();
        }

        public City get(int position) {
            return cities.get(position);
        }

        /**
         * Searches with a probe City that carries only the name, so the match follows
         * City.compareTo and the list must be sorted in that order. An empty name or list returns
         * null, and so does any exception thrown while comparing. A miss returns a negative
         * insertion point, so searching "Pune" in ["Delhi", "Mumbai"] gives -3 and yields null.
         */
        public City get(String cityName) {
            if (TextUtils.isEmpty(cityName) || CommonUtils.isEmpty((Collection<?>) cities)) {
                return null;
            }

            int position = -1;
            City city = new City();
            city.name = cityName;
            try {
                position = Collections.binarySearch(cities, city);
            } catch (Exception ignored) {
            }

            if (position < 0 || position >= cities.size()) {
                return null;
            }

            return cities.get(position);
        }

        @Override
        public Iterator<City> iterator() {
            return cities.iterator();
        }
    }

    /**
     * Runs once, when the class is initialised, because the instance is created eagerly.
     */
    private CitiesManager() {
        AppPreferences.removePref(CITY_DETAILS_PAYLOAD);
        parse(getFromFile());
    }

    public static CitiesManager get() {
        return mInstance;
    }

    /**
     * Reparses first so an empty list can be filled from disk before it is counted as empty and a
     * request is sent.
     */
    private void ensureData() {
        if (mCities.size() <= 0) {
            parse(getFromFile());
        }
        if (mCities.size() <= 0 || isExpired()) {
            makeCityListRequest();
        }
    }

    /**
     * Prefers the stored file only when it exists and its write time is strictly later than the
     * bundled timestamp. For example, with a bundled value of 1000 and a stored time of 900, the
     * asset is read and mTimestamp becomes 1000. The resource must hold a plain number, because
     * Long.parseLong throws otherwise.
     */
    private CityListResponse getFromFile() {
        String cityDetailsResponse;

        Context context = AppController.getInstance();
        File cityDetailsFile = new File(context.getFilesDir(), CITIES_FILE);
        long responseTime = Long.parseLong(context.getString(R.string.cities_timestamp));

        // if file exists and not outdated, parse from file
        if (cityDetailsFile.exists() && AppPreferences.getLongPref(CITY_DETAILS_START_TIME) > responseTime) {
            cityDetailsResponse = CommonUtils.readFile(cityDetailsFile);

            // set timestamp from sharedpref/file
            mTimestamp = AppPreferences.getLongPref(CITY_DETAILS_START_TIME);
        } else {
            // get response from bundled file
            cityDetailsResponse = CommonUtils.readAsset(context, CITIES_FILE);

            // Sync with code's timestamp
            mTimestamp = responseTime;
        }

        // parse the response
        return CityListResponse.newInstance(cityDetailsResponse);
    }

    /**
     * A null response leaves the previous cities and states as they were. The response's list is
     * adopted as is, not copied.
     */
    private void parse(CityListResponse response) {
        if (response != null) {
            mCities.setCities(response.cities);

            mStates.clear();
            for (City city : mCities) {
                // States are lower-cased before the duplicate check, so "Goa" and "GOA" count as
                // one state.
                if (!TextUtils.isEmpty(city.stateName) && !mStates.contains(city.stateName.toLowerCase())) {
                    mStates.add(city.stateName.toLowerCase());
                }
            }
        }
    }

    /**
     * Returns at once while a request is in flight.
     */
    private void makeCityListRequest() {
        if (isLoading) {
            return;
        }

        isLoading = true;
        ApiRequests.getRequest(CityListResponse.class,
                ApiUrls.getCitiesUrl(),
                new ApiResponseListener<CityListResponse>() {
                    @Override
                    public void onErrorResponse(ApiError error) {
                        isLoading = false;
                    }

                    @Override
                    public void onDataParsed(ApiRequest<CityListResponse> request, String json,
                                             CityListResponse cityListResponse) {
                        // A null or empty result keeps the cached list, the file and the timestamp
                        // unchanged.
                        boolean invalidCities = cityListResponse == null ||
                                CommonUtils.isEmpty(cityListResponse.getCities());
                        if (invalidCities) {
                            return;
                        }

                        // cities are sorted by name and persisted to file
                        cityListResponse.sortCities();
                        // Saving first sets mTimestamp to now, so isExpired is false once the new
                        // list is in place.
                        save(cityListResponse.toJson(), true);
                        parse(cityListResponse);
                    }

                    @Override
                    public void onResponse(CityListResponse response) {
                        LocalBroadcastManager.getInstance(AppController.getInstance())
                                .sendBroadcast(new Intent("action_refresh_cities"));

                        isLoading = false;
                    }
                },
                RequestParams.getDefault(),
                "cities");
    }

    /**
     * Writes the response to the storage file. The timestamp moves only when the write succeeds,
     * so after a failed write the data stays expired and the next getter call requests again. An
     * empty response returns false without writing.
     */
    private synchronized boolean save(String response, boolean saveInLogsDir) {
        if (TextUtils.isEmpty(response)) {
            return false;
        }
        boolean result = false;

        // store file
        File cityDetailsFile = new File(AppController.getInstance().getFilesDir(), CITIES_FILE);
        result |= CommonUtils.writeFile(cityDetailsFile, response);

        // store sharedpref
        if (result) {
            mTimestamp = System.currentTimeMillis();
            AppPreferences.putValue(CITY_DETAILS_START_TIME, mTimestamp);
        }

        return result;
    }

    public boolean isExpired() {
        // For example, with data stamped at T, this turns true at T + 86,400,000 ms.
        return mTimestamp == 0 || System.currentTimeMillis() >= mTimestamp + CITY_EXPIRY_WINDOW;
    }

    public ArrayList<City> getChangeableList() {
        ensureData();
        // Returns a copy, so callers can sort or trim it without changing the shared list.
        return new ArrayList<>(mCities.cities);
    }

    public CitiesList getList() {
        ensureData();
        return mCities;
    }

    /** The loaded city with that id, or null. */
    public City getCityById(int id) {
        ensureData();
        for (City city : mCities) {
            if (city.id == id) {
                return city;
            }
        }
        return null;
    }

    public City getCity(String city) {
        ensureData();
        // Exact lookup by binary search; see CitiesList.get(String).
        return mCities.get(city);
    }

    /**
     * Does not call ensureData, so it only sees states already parsed. Returns null for an empty
     * or unknown state rather than an empty list.
     */
    public ArrayList<City> getCitiesForState(String state) {
        if (TextUtils.isEmpty(state) ||
                !mStates.contains(state.toLowerCase())) {
            return null;
        }
        return CityUtils.filterByState(state, mCities.cities);
    }


    /** A known city with localities offers its localities before the results. */
    public boolean shouldShowLocalitiesSearch(int cityId) {
        City city = getCityById(cityId);
        return city != null && city.hasLocalities();
    }
}
