/*
 * Builds the tiles of a home-screen city widget and turns taps on them into navigation, location
 * requests and analytics events. loadSection runs bindSection on a background task and then calls
 * pushConfigsToView. bindSection takes city ids from the section data, or a default id list when
 * there are none. It resolves them through CitiesManager into tile configs, adds the optional
 * Nearby and All cities tiles, and gives each tile random fallback colours and initials. Tile
 * list, city ids and shown-tile counts are replaced under lock and read by click handlers.
 * getWidgetController reads sectionConfig, so the click and viewed callbacks expect loadSection to
 * have run first.
 */
package com.lormevan.consumer.home.presenter;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.CitiesManager;
import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.api.model.LocationData;
import com.lormevan.consumer.home.v2.model.configs.CityIdData;
import com.lormevan.consumer.home.v2.model.configs.CitySectionConfig;
import com.lormevan.consumer.home.v2.model.configs.CitySectionData;
import com.lormevan.consumer.home.v2.model.configs.CityWidgetConfig;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

import unnamed.BackgroundTasks;
import unnamed.WidgetPlugin;
import unnamed.CityWidgetLogger;
import unnamed.LocationPromptState;
import unnamed.StringUtils;
import unnamed.AnalyticsEventJson;
import unnamed.ConnectionChecker;
import unnamed.AsyncTaskFactory;
import unnamed.CommonUtils;
import unnamed.CityConstants;
import unnamed.AppConfig;
import unnamed.CityWidgetNavigator;
import unnamed.CityWidgetPresenterContract;
import unnamed.CityWidgetView;
import unnamed.AnalyticsManager;
import unnamed.LocationCallback;
import unnamed.CityWidgetPlugin;
import unnamed.LocationProvider;

/**
 * Counts of the "Nearby" and "All cities" tiles, set when those tiles are added. Being static, they are
 * shared by every instance, and the code here only ever sets them to 1.
 */
public class CityWidgetPresenter extends BasePresenter implements CityWidgetPresenterContract {
    public static int nearbyEntryCount;
    public static int allCitiesEntryCount;
    /**
     * 1 when the current tile list holds a Nearby tile, else 0; set together with cityConfigs in
     * setupConfigs and used by computeItemOffset.
     */
    private int shownNearbyCount;
    /**
     * 1 only when an All cities tile was actually added, so it stays 0 in widget modes 2 and 3
     * even if showAllCities is true.
     */
    private int shownAllCitiesCount;
    public final ConnectionChecker connectionChecker;
    /**
     * Tiles in display order, including the Nearby and All cities tiles; click indexes from the
     * view are positions in this list.
     */
    public List<CityWidgetConfig> cityConfigs;
    /**
     * Ids of the cities CitiesManager resolved, in input order; it never holds the Nearby or All
     * cities tiles and is passed to every navigator and logger call.
     */
    public List<Integer> cityIds;
    public CityWidgetNavigator cityLoader;
    public CitySectionConfig sectionConfig;
    public int sectionId;
    public String sectionTitle;
    public final AsyncTaskFactory asyncExecutor;
    public final CityWidgetView view;
    /**
     * Overwritten from section data in bindSection and forwarded to the navigator when a city or
     * Nearby is opened; the default path keeps 1.
     */
    public int redirection = 1;
    public String nearbyColor = null;
    public String allCitiesColor = null;
    public int nearbyIcon = 0;
    public int allCitiesIcon = 0;
    /**
     * Used only when the alternate style is off; five colours, and text is then always white.
     */
    public final int[] tileColors = {R.color.city_tile_color_1, R.color.city_tile_color_2, R.color.city_tile_color_3, R.color.city_tile_color_4, R.color.city_tile_color_5};
    /**
     * Paired by index with tileTextColors, and both hold ten entries, so one random index picks a
     * matching background and text colour.
     */
    public final int[] tileBackgroundColors = {R.color.city_tile_bg_color_1, R.color.city_tile_bg_color_2, R.color.city_tile_bg_color_3, R.color.city_tile_bg_color_4, R.color.city_tile_bg_color_5, R.color.city_tile_bg_color_6, R.color.city_tile_bg_color_7, R.color.city_tile_bg_color_8, R.color.city_tile_bg_color_9, R.color.city_tile_bg_color_10};
    public final int[] tileTextColors = {R.color.city_tile_text_color_1, R.color.city_tile_text_color_2, R.color.city_tile_text_color_3, R.color.city_tile_text_color_4, R.color.city_tile_text_color_5, R.color.city_tile_text_color_6, R.color.city_tile_text_color_7, R.color.city_tile_text_color_8, R.color.city_tile_text_color_9, R.color.city_tile_text_color_10};
    public boolean useAltStyle;
    /**
     * Guards cityConfigs, cityIds and the shown counts, which the background bind writes while
     * click handlers on other threads read them.
     */
    public final Object lock = new Object();
    public LocationProvider locationProvider = LocationProvider.getInstance();
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationUnavailable() {
            // Nothing to do without a location.
        }

        @Override
        public void onLocationReceived(LocationData locationData) {
            // Offset 0 is passed because the Nearby tile is always inserted at position 0.
            CityWidgetPresenter.this.cityLoader.openNearby(locationData, CityWidgetPresenter.this.sectionConfig.getId(), CityWidgetPresenter.this.cityIds, 0, CityWidgetPresenter.this.redirection);
        }
    };

    public CityWidgetPresenter(CityWidgetView view, ConnectionChecker connectionChecker, AsyncTaskFactory asyncExecutor, AppConfig appConfig) {
        this.view = view;
        this.connectionChecker = connectionChecker;
        this.asyncExecutor = asyncExecutor;
        // The style flag is read once here, so a config change later does not recolour tiles built
        // by this instance.
        this.useAltStyle = appConfig.isAltTileStyleEnabled();
    }

    /**
     * Runs off the main thread from loadSection. Without a navigator the cities are still bound,
     * they just don't open. sectionConfig is assigned first because getWidgetController reads it.
     */
    public void bindSection(CitySectionConfig citySectionConfig) {
        this.sectionConfig = citySectionConfig;
        if (this.cityLoader != null) {
            this.cityLoader.setWidgetLogger(getWidgetController());
        }
        this.sectionTitle = citySectionConfig.title;
        CitySectionData citySectionData = citySectionConfig.data;
        if (citySectionData == null || CommonUtils.isEmpty(citySectionData.contentList)) {
            loadDefaultCities();
            return;
        }
        CitySectionData citySectionData2 = citySectionConfig.data;
        this.redirection = citySectionData2.redirection;
        this.nearbyColor = citySectionData2.nearbyColor;
        this.nearbyIcon = citySectionData2.nearbyIcon;
        this.allCitiesColor = citySectionData2.allCitiesColor;
        this.allCitiesIcon = citySectionData2.allCitiesIcon;
        // Reached only with a non-empty contentList; the colour and icon fields above must be set
        // first because addNearbyItem and addAllCitiesItem read them.
        loadCitiesFromIds(citySectionData2.contentList, citySectionData2.isShowNearby(), citySectionConfig.data.showAllCities);
        // Set only on this path, so after the default-city path onCityClicked passes whatever
        // sectionId held before, initially 0.
        this.sectionId = citySectionConfig.getId();
        this.sectionTitle = citySectionConfig.title;
    }

    @Override
    public void loadSection(final CitySectionConfig citySectionConfig) {
        // bindSection fills the fields in the background step, and pushConfigsToView then hands
        // them to the view after that step completes.
        this.asyncExecutor.newTask().doInBackground(new Runnable() {
            public void run() {
                CityWidgetPresenter.this.bindSection(citySectionConfig);
            }
        }).onPostExecute(new Runnable() {
            public void run() {
                CityWidgetPresenter.this.pushConfigsToView();
            }
        }).execute();
    }

    @Override
    public void onWidgetViewed() {
        CityWidgetLogger widgetController = getWidgetController();
        if (widgetController != null) {
            widgetController.logWidgetViewed();
        }
    }

    @Override
    public void setNavigator(CityWidgetNavigator navigator) {
        this.cityLoader = navigator;
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void onItemClicked(int type, int index) {
        // Types match setTypeInt in this class: 1 for Nearby, 2 for a city, 3 for All cities; any
        // other type is ignored.
        if (type == 1) {
            onNearbyClicked();
        } else if (type == 2) {
            onCityClicked(index);
        } else if (type == 3) {
            refreshCityList();
        }
    }

    public final void onNearbyClicked() {
        CityWidgetLogger widgetController = getWidgetController();
        if (widgetController != null) {
            widgetController.onNearbyClicked(this.sectionConfig.getId(), this.cityIds, 0);
        }
        BackgroundTasks.getInstance().execute(new Runnable() {
            public void run() {
                CityWidgetPresenter.trackNearbySearch();
            }
        });
        // A missing stored state is replaced by a fresh one so the prompt check still runs.
        LocationPromptState promptState = AppController.getInstance().getPreferenceStore().getLocationPromptState();
        if (promptState == null) {
            promptState = new LocationPromptState();
        }
        if (promptState.shouldShowPrompt()) {
            // The state is marked shown and saved before the request, so the next click reads the
            // updated state and may take the no-prompt path.
            promptState.setPromptShown(true);
            AppController.getInstance().getPreferenceStore().saveLocationPromptState(promptState);
            this.locationProvider.requestLocationWithPrompt(this.locationCallback, "Nearby");
        } else {
            this.locationProvider.requestLocation(this.locationCallback, "Nearby");
        }
    }

    public final void onCityClicked(int index) {
        synchronized (this.lock) {
            // An out-of-range index does nothing. When a Nearby tile is shown it sits at 0, so
            // city tiles start at index 1.
            if (CommonUtils.isValidIndex(this.cityConfigs, index)) {
                final CityWidgetConfig cityWidgetConfig = this.cityConfigs.get(index);
                BackgroundTasks.getInstance().execute(new Runnable() {
                    public void run() {
                        CityWidgetPresenter.trackCitySearch(cityWidgetConfig);
                    }
                });
                this.cityLoader.openCity(cityWidgetConfig.getTitle(), this.sectionId, index, cityWidgetConfig.getCityId(), this.cityIds, this.redirection);
            }
        }
    }

    public final void refreshCityList() {
        CityWidgetLogger widgetController = getWidgetController();
        if (widgetController != null) {
            // The logger and the navigator each get the same offset from computeItemOffset.
            widgetController.onAllCitiesClicked(this.sectionConfig.getId(), this.cityIds, computeItemOffset());
        }
        this.cityLoader.openAllCities(this.sectionConfig.getId(), this.cityIds, computeItemOffset());
    }

    public final void pushConfigsToView() {
        synchronized (this.lock) {
            this.view.setCities(this.cityConfigs);
            this.view.setTitle(this.sectionTitle);
            notifyCityIdsChanged();
        }
    }

    public final int computeItemOffset() {
        synchronized (this.lock) {
            // The list size already includes the added tiles, so both counts are added on top.
            // Example: 4 cities plus Nearby and All cities gives size 6, then 6 + 1 + 1 - 1 = 7.
            // An empty list with no extra tiles gives -1.
            return (CommonUtils.isEmpty(this.cityConfigs) ? 0 : this.cityConfigs.size()) + this.shownNearbyCount + this.shownAllCitiesCount - 1;
        }
    }

    public final void notifyCityIdsChanged() {
        CityWidgetLogger widgetController = getWidgetController();
        if (widgetController != null) {
            widgetController.onCitiesLoaded(this.cityIds);
        }
    }

    public final CityWidgetLogger getWidgetController() {
        // Returns null unless a plugin is present and its type is 1002, which is the only case
        // where the cast to CityWidgetPlugin is done.
        if (this.sectionConfig.getWidgetPlugin() == null) {
            return null;
        }
        WidgetPlugin widgetPlugin = this.sectionConfig.getWidgetPlugin();
        if (widgetPlugin.getPluginType() != 1002) {
            return null;
        }
        return ((CityWidgetPlugin) widgetPlugin).getCityWidgetLogger();
    }

    /**
     * Mutates the given list. Nearby goes to index 0 and all cities goes last. In widget modes 2
     * and 3 the all-cities tile is never added, whatever showAllCities says.
     */
    public final void setupConfigs(List<CityWidgetConfig> list, boolean showNearby, boolean showAllCities) {
        int bgColorRes;
        int textColorRes;
        // The random index is bounded by the length of the array actually used: 10 in the
        // alternate style, 5 otherwise.
        int colorCount = this.useAltStyle ? this.tileBackgroundColors.length : this.tileColors.length;
        // A new random source on each build, so every rebuild can give tiles different fallback
        // colours.
        Random random = new SecureRandom();
        int widgetMode = this.view.getWidgetMode();
        if (widgetMode != 2 && widgetMode != 3) {
            // Nearby is inserted first and All cities appended after, so Nearby ends at 0 and All
            // cities last whatever the list held.
            addNearbyItem(list, showNearby);
            if (showAllCities) {
                addAllCitiesItem(list);
            }
        } else {
            addNearbyItem(list, showNearby);
        }
        synchronized (this.lock) {
            this.cityConfigs = list;
            this.shownNearbyCount = showNearby ? 1 : 0;
            this.shownAllCitiesCount = (showAllCities && widgetMode != 2 && widgetMode != 3) ? 1 : 0;
            int position = 0;
            while (position < this.cityConfigs.size()) {
                CityWidgetConfig cityWidgetConfig = this.cityConfigs.get(position);
                // Positions are assigned after the extra tiles are added, so with Nearby shown the
                // first city gets position 1.
                cityWidgetConfig.setPositionInList(position);
                int nextInt = random.nextInt(colorCount);
                if (this.useAltStyle) {
                    bgColorRes = this.tileBackgroundColors[nextInt];
                    textColorRes = this.tileTextColors[nextInt];
                } else {
                    bgColorRes = this.tileColors[nextInt];
                    textColorRes = R.color.white;
                }
                // The fallback shows up to two initials on the chosen colours; for example "New
                // Delhi" becomes "ND".
                cityWidgetConfig.setFallbackData(abbreviateTitle(cityWidgetConfig.getTitle()), bgColorRes, textColorRes);
                position++;
            }
        }
    }

    public final void addNearbyItem(List<CityWidgetConfig> list, boolean showNearby) {
        if (showNearby) {
            // The Nearby tile has no image or city id and uses the colour and icon taken from
            // section data, null and 0 by default.
            CityWidgetConfig cityWidgetConfig = new CityWidgetConfig("", "Nearby", "", this.nearbyColor, this.nearbyIcon);
            cityWidgetConfig.setTypeInt(1);
            list.add(0, cityWidgetConfig);
            nearbyEntryCount = 1;
        }
    }

    public final void addAllCitiesItem(List<CityWidgetConfig> list) {
        CityWidgetConfig cityWidgetConfig = new CityWidgetConfig("", "All cities", "", this.allCitiesColor, this.allCitiesIcon);
        cityWidgetConfig.setTypeInt(3);
        list.add(list.size(), cityWidgetConfig);
        allCitiesEntryCount = 1;
    }

    public final void loadDefaultCities() {
        // The default list always asks for both extra tiles; widget modes 2 and 3 still drop All
        // cities in setupConfigs.
        setupConfigs(buildConfigsFromCityMap(getDefaultCityMap()), true, true);
    }

    public static void trackNearbySearch() {
        AnalyticsManager.getInstance().sendEvent("search_nearby");
    }

    public static void trackCitySearch(CityWidgetConfig cityWidgetConfig) {
        AnalyticsEventJson properties = new AnalyticsEventJson();
        properties.put("city", cityWidgetConfig.getTitle());
        properties.put("city_id", String.valueOf(cityWidgetConfig.getCityId()));
        AnalyticsManager.getInstance().sendEvent("search_city", properties);
    }

    public final LinkedHashMap<Integer, String> getDefaultCityMap() {
        LinkedHashMap<Integer, String> linkedHashMap = new LinkedHashMap<>();
        // Without a connection the map stays empty, so only the extra tiles are built and cityIds
        // becomes empty.
        if (this.connectionChecker.isAvailable()) {
            int i = 0;
            while (true) {
                int[] iArr = CityConstants.DEFAULT_CITY_IDS;
                if (i >= iArr.length) {
                    break;
                }
                // Default cities carry no stroke colour, hence the null values.
                linkedHashMap.put(iArr[i], null);
                i++;
            }
        }
        return linkedHashMap;
    }

    public final void loadCitiesFromIds(ArrayList<CityIdData> arrayList, boolean showNearby, boolean showAllCities) {
        LinkedHashMap<Integer, String> linkedHashMap = new LinkedHashMap<>();
        Iterator<CityIdData> it = arrayList.iterator();
        while (it.hasNext()) {
            CityIdData next = it.next();
            // A repeated city id keeps its first position in the map, but its stroke colour is
            // taken from the last entry.
            linkedHashMap.put(next.cityId, next.cityStrokeColor);
        }
        setupConfigs(buildConfigsFromCityMap(linkedHashMap), showNearby, showAllCities);
    }

    public final List<CityWidgetConfig> buildConfigsFromCityMap(LinkedHashMap<Integer, String> map) {
        List<Integer> arrayList = new ArrayList<>();
        LinkedHashMap<Integer, CityWidgetConfig> linkedHashMap = new LinkedHashMap<>();
        CitiesManager instance = CitiesManager.get();
        synchronized (this.lock) {
            // Ids that CitiesManager cannot resolve are skipped, so they appear in neither cityIds
            // nor the returned configs.
            for (Object next : map.keySet().toArray()) {
                City cityById = instance.getCityById((Integer) next);
                if (cityById != null) {
                    // The map value, the stroke colour, goes into the colour slot that the Nearby
                    // and All cities tiles fill with their section colours.
                    CityWidgetConfig cityWidgetConfig = new CityWidgetConfig(cityById.cityImageUrl, cityById.getName(), "", map.get(next), 0);
                    cityWidgetConfig.setTypeInt(2);
                    cityWidgetConfig.setCityId(cityById.id);
                    arrayList.add(Integer.valueOf(cityById.id));
                    linkedHashMap.put(cityById.id, cityWidgetConfig);
                }
            }
            // cityIds is replaced with a new list under lock, so readers never see one that is
            // half built.
            this.cityIds = new ArrayList<>(arrayList);
            List<CityWidgetConfig> configs = new ArrayList<>();
            for (CityWidgetConfig config : linkedHashMap.values()) {
                if (config != null) {
                    configs.add(config);
                }
            }
            return configs;
        }
    }

    public final String abbreviateTitle(String title) {
        StringBuilder sb = new StringBuilder("");
        // Splitting on single spaces yields empty pieces for repeated spaces, and those are
        // skipped. "Rio de Janeiro" gives "Rd"; an empty title gives "". Case is kept.
        for (String word : title.split(" ")) {
            if (!StringUtils.isEmpty(word)) {
                sb.append(word.charAt(0));
            }
            if (sb.length() >= 2) {
                break;
            }
        }
        return sb.toString();
    }
}
