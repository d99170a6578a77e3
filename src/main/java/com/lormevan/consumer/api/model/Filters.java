/*
 * Holds the user's hotel-list filter choices: six string sets of selected ids, a chosen locality,
 * and a price window kept inside a rounded range taken from a HotelListResponse. Call reset or
 * updatePrices first, because they set minPriceRange and maxPriceRange, which the clamping and the
 * OrDefault getters fall back on. A null selected price means no limit on that side, and
 * checkForMaxRange turns a pick equal to a bound back into null. Guided-filter methods send a
 * category key to the matching set, and clone copies every set so that a copy can be edited on its
 * own.
 */
package com.lormevan.consumer.api.model;

import java.util.HashSet;
import java.util.Set;

import unnamed.AppUtils;

/**
 * Model for filters.
 */
public class Filters extends BaseModel implements Cloneable {

    public static final String TYPE_PREMIUM = "2";

    /**
     * selectedGuidedFiltersPriority starts at this value, meaning that no guided pick has been
     * made.
     */
    public static final int INVALID_SELECTION = -1;

    public Set<String> selectedValueFiltersId = new HashSet<>();
    public Set<String> selectedAmenitiesId = new HashSet<>();
    public Set<String> selectedCategoriesId = new HashSet<>();
    public Set<String> mSelectedAccommodationsId = new HashSet<>();
    public Set<String> selectedCollections = new HashSet<>();
    public Set<String> selectedLocalityIds = new HashSet<>();
    public String distance;
    public Integer minPriceRange;
    public Integer maxPriceRange;
    public Integer minSelectedPrice;
    public Integer maxSelectedPrice;
    public ApiDataInfo selectedLocalityData;
    public String selectedCityName;
    public String currencySymbol;
    public int selectedGuidedFiltersPriority = INVALID_SELECTION;
    public boolean shouldRequestApplicableFilters;

    /**
     * Clears the locality and all six sets, and sets the selected prices equal to the fresh bounds
     * rather than to null, so isMin/MaxPriceRangeChanged report false afterwards.
     */
    public void reset(HotelListResponse hotelListResponse) {
        selectedLocalityData = null;
        setMinAndMaxPriceRange(hotelListResponse);
        minSelectedPrice = minPriceRange;
        maxSelectedPrice = maxPriceRange;
        selectedValueFiltersId.clear();
        selectedAmenitiesId.clear();
        selectedCategoriesId.clear();
        mSelectedAccommodationsId.clear();
        selectedCollections.clear();
        selectedLocalityIds.clear();
    }

    /**
     * Recomputes the range, then clamps each existing pick into it and nulls any pick that lands
     * on a bound. With a range of 200..1900, a min pick of 150 becomes max(150,200)=200, then
     * min(1900,200)=200; that equals the bound, so it becomes null. A min pick of 500 stays 500,
     * and a null pick stays null.
     */
    public void updatePrices(HotelListResponse hotelListResponse) {
        setMinAndMaxPriceRange(hotelListResponse);
        minSelectedPrice = minSelectedPrice == null ? null : Math.min(maxPriceRange, Math.max(minSelectedPrice, minPriceRange));
        maxSelectedPrice = maxSelectedPrice == null ? null : Math.max(minPriceRange, Math.min(maxSelectedPrice, maxPriceRange));
        checkForMaxRange();
    }

    /**
     * A pick equal to its bound carries no restriction, so it is stored as null, which keeps both
     * the isChanged and the ForApiCall checks false for it.
     */
    private void checkForMaxRange() {
        if (minSelectedPrice != null && minSelectedPrice.equals(minPriceRange)) {
            minSelectedPrice = null;
        }

        if (maxSelectedPrice != null && maxSelectedPrice.equals(maxPriceRange)) {
            maxSelectedPrice = null;
        }
    }

    /**
     * Takes the first two entries of getMinMaxRoomPrices as the low and high, then snaps both
     * outward to a step of 10, or 100 when the high exceeds 1000. For example, 237 and 1840 use
     * step 100 and become 200 and 1840 + (100 - 40) = 1900. A high already on a step still moves
     * up one full step, so 2000 becomes 2100.
     */
    private void setMinAndMaxPriceRange(HotelListResponse hotelListResponse) {
        int[] minMaxPrices = hotelListResponse.getMinMaxRoomPrices();
        minPriceRange = minMaxPrices[0];
        maxPriceRange = minMaxPrices[1];

        int round = 10;
        if (maxPriceRange > 1000) {
            round = 100;
        }
        minPriceRange = minPriceRange - (minPriceRange % round); // this will set min price value to nearest round value which is less than previous;
        maxPriceRange = maxPriceRange + (round - (maxPriceRange % round)); // this will set max price value to nearest round value which is greater than previous;
    }

    public void updateSelectedMinMaxPrices(int min, int max) {
        minSelectedPrice = min;
        maxSelectedPrice = max;
        checkForMaxRange();
    }

    public int getMinPriceRange() {
        return minPriceRange == null ? 0 : minPriceRange;
    }

    public int getMaxPriceRange() {
        return maxPriceRange == null ? 0 : maxPriceRange;
    }

    public Integer getMinSelectedPrice() {
        return minSelectedPrice;
    }

    /**
     * When nothing is selected this unboxes minPriceRange, so the range must already be set; the
     * max variant below works the same way.
     */
    public int getMinSelectedPriceOrDefault() {
        return minSelectedPrice == null ? minPriceRange : minSelectedPrice;
    }

    public Integer getMaxSelectedPrice() {
        return maxSelectedPrice;
    }

    public int getMaxSelectedPriceOrDefault() {
        return maxSelectedPrice == null ? maxPriceRange : maxSelectedPrice;
    }

    /**
     * True only when both values exist and differ, so an unknown range counts as unchanged.
     */
    public boolean isMinPriceRangeChanged() {
        return minSelectedPrice != null && minPriceRange != null && minSelectedPrice.intValue() != minPriceRange.intValue();
    }

    public boolean isMaxPriceRangeChanged() {
        return maxSelectedPrice != null && maxPriceRange != null && maxSelectedPrice.intValue() != maxPriceRange.intValue();
    }

    /**
     * Unlike isMinPriceRangeChanged, a null range makes any existing pick count as changed.
     */
    public boolean isMinPriceRangeChangedForApiCall() {
        return minSelectedPrice != null && (minPriceRange == null || minSelectedPrice.intValue() != minPriceRange.intValue());
    }

    public boolean isMaxPriceRangeChangedForApiCall() {
        return maxSelectedPrice != null && (maxPriceRange == null || maxSelectedPrice.intValue() != maxPriceRange.intValue());
    }

    /**
     * Keeps a pick only if it differs from the current bound; a pick equal to the bound, or any
     * pick while the range is null, becomes null.
     */
    public void updatePriceOnDateChange() {
        minSelectedPrice = isMinPriceRangeChanged() ? minSelectedPrice : null;
        maxSelectedPrice = isMaxPriceRangeChanged() ? maxSelectedPrice : null;
    }

    /**
     * super.clone copies fields shallowly, so each set is swapped for a new HashSet;
     * selectedLocalityData stays shared by reference.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        Filters clonedObjet = (Filters) super.clone();
        clonedObjet.selectedValueFiltersId = new HashSet<>(selectedValueFiltersId);

        clonedObjet.selectedCategoriesId = new HashSet<>(selectedCategoriesId);
        clonedObjet.selectedAmenitiesId = new HashSet<>(selectedAmenitiesId);
        clonedObjet.mSelectedAccommodationsId = new HashSet<>(mSelectedAccommodationsId);
        clonedObjet.selectedCollections = new HashSet<>(selectedCollections);
        clonedObjet.selectedLocalityIds = new HashSet<>(selectedLocalityIds);
        return clonedObjet;
    }

    /**
     * Always returns a copy. If clone throws, a fresh Filters receives the scalar fields and the
     * set contents one by one, and selectedGuidedFiltersPriority and
     * shouldRequestApplicableFilters keep their defaults.
     */
    public Filters cloneObject() {
        Filters filters;
        try {
            filters = (Filters) this.clone();
        } catch (CloneNotSupportedException ex) {
            filters = new Filters();
            filters.distance = this.distance;
            filters.minPriceRange = this.minPriceRange;
            filters.maxPriceRange = this.maxPriceRange;
            filters.minSelectedPrice = this.minSelectedPrice;
            filters.maxSelectedPrice = this.maxSelectedPrice;
            filters.selectedLocalityData = this.selectedLocalityData;
            filters.selectedCityName = this.selectedCityName;
            filters.currencySymbol = this.currencySymbol;
            filters.selectedValueFiltersId.addAll(selectedValueFiltersId);
            filters.selectedCollections.addAll(selectedCollections);
            filters.selectedCategoriesId.addAll(selectedCategoriesId);
            filters.selectedAmenitiesId.addAll(selectedAmenitiesId);
            filters.mSelectedAccommodationsId.addAll(mSelectedAccommodationsId);
            filters.selectedLocalityIds.addAll(selectedLocalityIds);
        }
        return filters;
    }

    /**
     * Locality counts here through selectedLocalityData, while getSelectedFilterCount uses the
     * size of selectedLocalityIds.
     */
    public boolean isFilterChanged() {
        return isMaxPriceRangeChanged() || isMinPriceRangeChanged() ||
                !selectedValueFiltersId.isEmpty() || !selectedAmenitiesId.isEmpty() || !selectedCollections.isEmpty()
                || !selectedCategoriesId.isEmpty() || !mSelectedAccommodationsId.isEmpty() || selectedLocalityData != null;
    }

    public boolean isPAHSelected() {
        return selectedValueFiltersId.contains("postpaid_allowed");
    }

    public boolean isEarlyCheckInSelected() {
        return selectedValueFiltersId.contains("early_checkin");
    }

    public boolean isLocalityChanged() {
        return selectedLocalityData != null;
    }

    // Guided Filter
    public void updateFiltersOnGuidedSelection(ApiDataInfo data, String filterCategory) {

        // Each known key adds the item's id to its set, and a repeated id leaves the set
        // unchanged. 'localities' replaces the single selectedLocalityData instead, and an unknown
        // key changes nothing.
        if ("value_filters".equals(filterCategory)) {
            selectedValueFiltersId.add(data.id);
        } else if ("tags".equals(filterCategory)) {
            selectedCollections.add(data.id);
        } else if ("hotel_type".equals(filterCategory)) {
            mSelectedAccommodationsId.add(data.id);
        } else if ("property_type".equals(filterCategory)) {
            selectedCategoriesId.add(data.id);
        } else if ("amenities".equals(filterCategory)) {
            selectedAmenitiesId.add(data.id);
        } else if ("localities".equals(filterCategory)) {
            selectedLocalityData = data;
        }
    }

    /**
     * Hands back the live set, so a caller's edits change this Filters, and unknown keys give
     * null. Here 'localities' maps to selectedLocalityIds, not to selectedLocalityData.
     */
    public Set<String> getFilterBasedOnGuidedKey(String key) {
        Set<String> filter = null;
        if ("value_filters".equals(key)) {

            filter = selectedValueFiltersId;
        } else if ("tags".equals(key)) {
            filter = selectedCollections;
        } else if ("hotel_type".equals(key)) {
            filter = mSelectedAccommodationsId;
        } else if ("property_type".equals(key)) {
            filter = selectedCategoriesId;
        } else if ("amenities".equals(key)) {
            filter = selectedAmenitiesId;
        } else if ("localities".equals(key)) {
            filter = selectedLocalityIds;
        }
        return filter;
    }

    public boolean isFilterNotApplied(String key) {
        boolean isNotApplied = true;
        // Price and locality are checked through their own fields; any other key checks whether
        // its set from getFilterBasedOnGuidedKey is empty.
        if ("room_pricing".equals(key)) {
            isNotApplied = !isMaxPriceRangeChanged() && !isMinPriceRangeChanged();
        } else if ("localities".equals(key)) {
            isNotApplied = selectedLocalityData == null;
        } else {
            Set<String> filters = getFilterBasedOnGuidedKey(key);
            isNotApplied = AppUtils.isCollectionEmpty(filters);
        }
        return isNotApplied;
    }

    /**
     * Unlike updateSelectedMinMaxPrices, this stores the values as given, even when they equal the
     * bounds.
     */
    public void updateFiltersOnGuidedPriceSelection(int minSelectedProce, int maxSelectedProce) {
        minSelectedPrice = minSelectedProce;
        maxSelectedPrice = maxSelectedProce;
    }

    public boolean isTypeFilterApplied(String slug) {
        return !AppUtils.isCollectionEmpty(selectedCategoriesId) && selectedCategoriesId.contains(slug);
    }

    public boolean isCollectionFilterApplied(String slug) {
        return !AppUtils.isCollectionEmpty(selectedCollections) && selectedCollections.contains(slug);
    }

    /**
     * Price counts once, whichever end changed. For example, a moved min, two amenities and one
     * collection give 1 + 2 + 1 = 4.
     */
    public int getSelectedFilterCount() {
        return (isMinPriceRangeChanged() || isMaxPriceRangeChanged() ? 1 : 0) + selectedValueFiltersId.size() +
                selectedAmenitiesId.size() + selectedCategoriesId.size() +
                mSelectedAccommodationsId.size() + selectedCollections.size() +
                selectedLocalityIds.size();
    }

    /**
     * Follows the response's amenity order and joins the names of selected amenities with bare
     * commas, then drops the trailing comma, giving for example 'Wifi,AC'. No match gives an empty
     * string.
     */
    public String getSelectedAmenities(HotelListResponse hotel) {
        final StringBuilder amenities = new StringBuilder();
        if (!selectedAmenitiesId.isEmpty()) {
            for (ApiDataInfo amenity : hotel.getAmenitiesDataList()) {
                if (selectedAmenitiesId.contains(amenity.id)) {
                    amenities.append(amenity.name).append(",");
                }
            }

            if (amenities.length() > 0) {
                amenities.deleteCharAt(amenities.length() - 1);
            }
        }
        return amenities.toString();
    }

    /**
     * && binds tighter than ||, so each end is tested as a pair. A pick whose bound is null counts
     * as added, because equals(null) is false.
     */
    public boolean isPriceFilterAdded() {
        return minSelectedPrice != null && !minSelectedPrice.equals(minPriceRange)
                || maxSelectedPrice != null && !maxSelectedPrice.equals(maxPriceRange);
    }
}
