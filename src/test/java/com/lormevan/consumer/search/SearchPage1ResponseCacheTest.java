/*
 * Checks that search page 1 widgets saved by one SearchPage1ResponseCache can be read by a new
 * cache built over the same StorageWriter, and that clearCache removes the stored copy.
 */
package com.lormevan.consumer.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1Response;
import com.lormevan.consumer.search_v2.sp1.data.source.SearchPage1ResponseCache;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.StorageWriter;

/** Search page 1's widgets outlive the cache object through its file, and clearing empties both. */
@RunWith(RobolectricTestRunner.class)
public class SearchPage1ResponseCacheTest {

    @Test
    public void savedWidgetsAreReadBackFromTheFileAndCleared() {
        StorageWriter files = new StorageWriter(RuntimeEnvironment.getApplication());
        // Two empty widget configs are enough, because the test only counts the widgets and never
        // reads their contents.
        new SearchPage1ResponseCache(files).saveResponse(
                new SearchPage1Response(Arrays.asList(new OyoWidgetConfig(), new OyoWidgetConfig())));

        // A fresh instance has no copy in memory, so the size of 2 can only come from what
        // saveResponse wrote through files.
        SearchPage1ResponseCache fresh = new SearchPage1ResponseCache(files);
        assertEquals(2, fresh.getContentWidgets2().size());

        fresh.clearCache();
        // A third cache is built after clearing, so a null result shows the stored copy is gone
        // and not just the fields of fresh.
        assertTrue(new SearchPage1ResponseCache(files).getContentWidgets2() == null);
    }
}
