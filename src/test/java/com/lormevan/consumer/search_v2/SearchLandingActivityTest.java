package com.lormevan.consumer.search_v2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.R;
import com.lormevan.consumer.search.autocomplete.view.AutocompleteFragment;
import com.lormevan.consumer.search.landing.view.LandingFragment;
import com.lormevan.consumer.search_v2.presentation.ui.activity.SearchLandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchLandingActivityTest {

    @Test
    public void landingShowsCityPageAndHeaderOpensAutocomplete() throws Exception {
        try (FakeApi api = new FakeApi()) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchLandingActivity.class);
            SearchLandingActivity activity = Robolectric.buildActivity(SearchLandingActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.findViewById(android.R.id.content);
            String shown = FakeApi.texts(root);
            assertTrue(shown, shown.contains("Search") && shown.contains("Current location"));

            ViewGroup header = activity.findViewById(R.id.header_search_landing);
            header.getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            LandingFragment landing = (LandingFragment) activity.getSupportFragmentManager().getFragments().get(0);
            assertTrue(landing.getChildFragmentManager().findFragmentByTag("autocomplete_fragment") instanceof AutocompleteFragment);
        }
    }
}
