/*
 * Checks the search filter store's rules for adding, setting, removing and parcelling values. Each
 * test works on a fresh store over an empty map.
 */
package com.lormevan.consumer.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.lormevan.consumer.search_v2.domain.models.FilterStore;
import com.lormevan.consumer.search_v2.domain.models.FilterStore.FilterOperation;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search filter store's rules: single-select values replace, multi-select values add up. */
@RunWith(RobolectricTestRunner.class)
public class FilterStoreTest {

    @Test
    public void trueAndFalseReplaceOtherValuesAddUp() {
        FilterStore store = new FilterStore(new HashMap<>());
        store.checkAndApplyFilter("couple_friendly", "true", FilterOperation.ADD);
        store.checkAndApplyFilter("couple_friendly", "false", FilterOperation.ADD);
        // The second boolean value replaces the first rather than joining it.
        assertEquals(Arrays.asList("false"), store.getList("couple_friendly"));

        store.checkAndApplyFilter("locality", "Koramangala", FilterOperation.ADD);
        store.checkAndApplyFilter("locality", "Indiranagar", FilterOperation.ADD);
        store.checkAndApplyFilter("locality", "Koramangala", FilterOperation.ADD);
        // Other values add up, a repeated value is not added again, and the order of first adding
        // is kept.
        assertEquals(Arrays.asList("Koramangala", "Indiranagar"), store.getList("locality"));
    }

    @Test
    public void removingTheLastValueDropsTheKey() {
        FilterStore store = new FilterStore(new HashMap<>());
        store.setFilterApplied("amenity", Arrays.asList("wifi", "", null, "wifi"));
        // Setting a list drops empty entries, null entries and duplicates, so these four entries
        // leave only wifi.
        assertEquals(Arrays.asList("wifi"), store.getList("amenity"));
        store.checkAndApplyFilter("amenity", "wifi", FilterOperation.REMOVE);
        assertFalse(store.isFilterApplied("amenity", "wifi"));
        // Removing the only value drops the key, which leaves the store empty.
        assertFalse(store.isNotEmpty());
    }

    @Test
    public void parcelKeepsEveryKeyAndValue() {
        FilterStore store = new FilterStore(new HashMap<>());
        store.setFilterApplied("locality", Arrays.asList("Koramangala", "HSR"));
        store.setFilterApplied("sort", "price", false);
        Parcel parcel = Parcel.obtain();
        store.writeToParcel(parcel, 0);
        // Rewinds so the creator reads from the first written value.
        parcel.setDataPosition(0);
        FilterStore read = FilterStore.CREATOR.createFromParcel(parcel);
        // The read copy equals the written store, which checks every key and value at once through
        // the store's equals.
        assertEquals(store, read);
        assertTrue(read.isFilterApplied("sort", "price"));
    }
}
