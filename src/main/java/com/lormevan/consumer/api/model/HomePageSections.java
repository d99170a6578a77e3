/*
 * Holds the server's list of home-page sections plus two A/B values, and prepares that list for
 * display. updateSections drops sections that have no widget type, sets each container code,
 * rebuilds city widgets from CitiesManager data, and puts a default city section first when the
 * server sent none. getDealSectionMinimumExpiry removes expired sections and items and returns the
 * nearest future end time. getAllItems flattens the sections into HomeItems, using a WalletInfo
 * for each wallet section, and updateWalletInfo can later swap in a fresh WalletInfo.
 */
package com.lormevan.consumer.api.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AbbreviationList;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.BookingUtils;
import unnamed.DateUtils;
import unnamed.HomeItem;
import unnamed.JsonField;

public class HomePageSections extends BaseModel {

    public List<HomePageSection> sections;

    @JsonField(name = "deal_tile_ab")
    public int dealABExpValue;

    @JsonField(name = "city_ab_test")
    public int cityABTestValue;

    /**
     * Target size of a city widget: popular cities are appended only until the list reaches this
     * size, but requested cities are not trimmed to meet it.
     */
    public static final int MAX_CITIES_COUNT = 10;

    /**
     * Set true by updateSections when the server sent a city widget; otherwise it keeps its
     * default false.
     */
    public boolean isCitiesReceivedFromBackend;


    /**
     * An empty list is replaced by a new ArrayList stored back into sections, so items that
     * callers add to the returned list persist.
     */
    public List<HomePageSection> getSections() {
        sections = AppUtils.isCollectionEmpty(sections) ? new ArrayList<HomePageSection>() : sections;
        return sections;
    }

    public void updateSections() {
        boolean cityWidgetFound = false;

        // Iterate over a copy so sections can be removed from the original list
        ArrayList<HomePageSection> homePageSectionArrayList = new ArrayList<>(getSections());

        for (HomePageSection pageSection : homePageSectionArrayList) {
            if (TextUtils.isEmpty(pageSection.widgetType)) {
                getSections().remove(pageSection);
                continue;
            }
            pageSection.updateContainerType();
            switch (pageSection.widgetType) {
                case HomePageSection.WidgetType.CITY_REGULAR:
                case HomePageSection.WidgetType.CITY_REGULAR_FIX_WIDTH:
                    cityWidgetFound = true;
                    // Only the ids of the server's city items are kept, as map keys in the
                    // server's order with null values. getCityWidgetItems fills them from
                    // CitiesManager, so the server's titles and images are discarded.
                    LinkedHashMap<Integer, HomePageItem> cities = new LinkedHashMap<>();
                    for (HomePageItem cityItem : pageSection.items) {
                        cities.put(cityItem.id, null);
                    }
                    pageSection.items = getCityWidgetItems(cities);
                    break;
                case HomePageSection.WidgetType.BLOG:
                    // A blog section with exactly one item becomes the single-blog type with
                    // container NONE, overriding what updateContainerType set.
                    if (!AppUtils.isCollectionEmpty(pageSection.items) && pageSection.items.size() == 1) {
                        pageSection.widgetType = HomePageSection.WidgetType.INTERNAL_SINGLE_BLOG;
                        pageSection.containerType = HomePageSection.ContainerType.NONE;
                    }
            }
        }
        // With no city widget, a default one is inserted at index 0. It gets the fixed Malaysian
        // ids only when the app's country code is Malaysian; otherwise the map is empty and the
        // section holds only popular cities.
        if (!cityWidgetFound) {
            HomePageSection citySection = new HomePageSection();
            citySection.widgetType = HomePageSection.WidgetType.CITY_REGULAR;
            citySection.items = getCityWidgetItems(getMalaysiaCities());
            citySection.containerType = HomePageSection.ContainerType.CITY_CONTAINER;
            getSections().add(0, citySection);
        } else {
            this.isCitiesReceivedFromBackend = true;
        }
    }

    public boolean isCitiesReceivedFromBackend() {
        return isCitiesReceivedFromBackend;
    }

    private LinkedHashMap<Integer, HomePageItem> getMalaysiaCities() {
        LinkedHashMap<Integer, HomePageItem> cities = new LinkedHashMap<>();
        if (BookingUtils.isMalaysianCountryCode(AppConfig.getInstance().getCountryCode())) {
            for (int i = 0; i < AbbreviationList.malaysiaCityIds.length; i++) {
                cities.put(AbbreviationList.malaysiaCityIds[i], null);
            }
        }
        return cities;
    }

    /**
     * Maintain cities order and limit to MAX_CITIES_COUNT
     */
    public List<HomePageItem> getCityWidgetItems(LinkedHashMap<Integer, HomePageItem> cities) {
        CitiesManager.CitiesList allCities = CitiesManager.get().getList();
        ArrayList<HomePageItem> toBeAppended = new ArrayList<>(MAX_CITIES_COUNT); //default city items

        // In one pass over all known cities, a requested id fills its map slot, while a city with
        // popular tags goes to toBeAppended until that list holds ten. Because the map check comes
        // first, a requested city is never also appended.
        for (City city : allCities) {
            if (cities.containsKey(city.id) || (city.contiinsPopularTags() && toBeAppended.size() < MAX_CITIES_COUNT)) {
                HomePageItem item = new HomePageItem();
                item.id = city.id;
                item.metaData = new DealsMetaData();
                item.metaData.action = "search_by_city";
                item.metaData.title = city.getName();
                item.imageUrl = city.cityImageUrl;

                if (cities.containsKey(city.id)) {
                    cities.put(city.id, item);
                } else {
                    toBeAppended.add(item);
                }
            }
        }

        // Iteration follows the requested order; requested ids with no matching city stay null and
        // are skipped here.
        List<HomePageItem> finalList = new ArrayList<>();
        for (HomePageItem item : cities.values()) {
            if (item != null) {
                finalList.add(item);
            }
        }

        //Append items if less than MAX_CITIES_COUNT
        if (finalList.size() < MAX_CITIES_COUNT) {
            // Example: 3 requested cities found and 12 popular ones collected give 3 + 7 = 10
            // items. With 12 requested cities found, nothing is appended and all 12 remain.
            int numItemsToAppend = finalList.size();
            int indexToAppend = 0;
            while (numItemsToAppend < MAX_CITIES_COUNT && indexToAppend < toBeAppended.size()) {
                finalList.add(toBeAppended.get(indexToAppend));
                indexToAppend++;
                numItemsToAppend++;
            }
        }

        return finalList;
    }


    // return -1, if there are no sections

    /**
     * Function to get timer in milliseconds which represents
     * nearest deal expiry time
     */
    public long getDealSectionMinimumExpiry(HomePageSections pageSection) {
        Calendar minDate = null;
        // This is the only path that returns -1; 0 at the end means sections exist but none has a
        // future end date.
        if (AppUtils.isCollectionEmpty(pageSection.getSections())) {
            return -1;
        }
        // The loops run over copies so that expired entries can be removed from the live lists
        // mid-loop.
        ArrayList<HomePageSection> dealSections = new ArrayList<>(pageSection.getSections());
        for (int i = 0; i < dealSections.size(); i++) {
            HomePageSection section = dealSections.get(i);
            if (!TextUtils.isEmpty(section.endDate)) {
                Calendar date = DateUtils.parseDate(section.endDate);
                if (date != null) {
                    Calendar today = Calendar.getInstance();
                    // A section whose end date has passed is removed, and its items are not
                    // examined.
                    if (today.after(date)) {
                        pageSection.getSections().remove(section);
                        continue;
                    } else {
                        minDate = getMinimumExpiryTime(minDate, date);
                    }
                }
            }

            if (!AppUtils.isCollectionEmpty(section.items)) {
                ArrayList<HomePageItem> itemList = new ArrayList<>(section.items);
                for (int j = 0; j < itemList.size(); j++) {
                    HomePageItem item = itemList.get(j);
                    try {

                        if (!TextUtils.isEmpty(item.endDate)) {
                            Calendar date = DateUtils.parseDate(item.endDate);
                            if (date != null) {
                                Calendar today = Calendar.getInstance();
                                if (today.after(date)) {
                                    section.items.remove(item);
                                } else {
                                    minDate = getMinimumExpiryTime(minDate, date);
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            } else if (!HomePageSection.WidgetType.OYO_MONEY.equals(section.widgetType)) {
                // A section without items is removed unless it is the wallet widget, which
                // getAllItems represents by a WalletInfo rather than by items.
                pageSection.getSections().remove(section);

            }
        }
        // The result is the epoch milliseconds of the earliest unexpired end date among the
        // remaining sections and items.
        return minDate == null ? 0 : minDate.getTimeInMillis();
    }

    /**
     * Keeps the earlier of two dates, treating null as no date yet; on a tie the existing date is
     * kept.
     */
    public Calendar getMinimumExpiryTime(Calendar existingDate, Calendar newDate) {
        if (existingDate == null || existingDate.after(newDate)) {
            return newDate;
        }
        return existingDate;
    }


    public List<HomeItem> getAllItems(HomePageSections sections, WalletInfo info) {
        List<HomeItem> items = new ArrayList<>();
        // Each section yields exactly one entry, in order. Wallet sections become the given
        // WalletInfo, or a new empty one when info is null, so the list always keeps a slot that
        // updateWalletInfo can replace.
        for (HomePageSection section : sections.getSections()) {
            if (HomePageSection.WidgetType.OYO_MONEY.equals(section.widgetType)) {
                if (null == info) {
                    info = new WalletInfo();
                }
                items.add(info);
            } else {
                items.add(section);
            }
        }
        return items;
    }

    /**
     * Only the first WalletInfo in the list is replaced, at its own position, and a list without
     * one is left unchanged. The index is counted by hand because the enhanced for loop gives no
     * position.
     */
    public static void updateWalletInfo(List<HomeItem> homeItems, WalletInfo info) {
        int index = 0;
        for (HomeItem item : homeItems) {
            if (item instanceof WalletInfo) {
                homeItems.set(index, info);
                break;
            }
            index++;
        }
    }
}
