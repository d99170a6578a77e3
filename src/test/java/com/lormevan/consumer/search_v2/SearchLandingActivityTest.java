/*
 * Drives SearchLandingActivity under Robolectric against FakeApi, which each test opens with
 * try-with-resources so it is closed afterwards. The first test checks the landing page's text and
 * that tapping the header adds an autocomplete fragment inside LandingFragment. The second seeds
 * the city list with a canned GET cities answer, taps that city's row on the city page and checks
 * that the locality page shows the city's name. Each click is followed by idling the main looper,
 * because fragment transactions and posted work run only then.
 */
package com.lormevan.consumer.search_v2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.CitiesManager;
import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.search.autocomplete.view.AutocompleteFragment;
import com.lormevan.consumer.search.landing.fragment.city.view.CityFragment;
import com.lormevan.consumer.search.landing.view.LandingFragment;
import com.lormevan.consumer.search_v2.presentation.ui.activity.SearchLandingActivity;

import androidx.recyclerview.widget.RecyclerView;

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
            // Idling runs the posted work, so the landing views are filled before their text is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.findViewById(android.R.id.content);
            // texts gathers the text under root into one string, which is also passed as the
            // assert message so a failure shows what was on screen.
            String shown = FakeApi.texts(root);
            assertTrue(shown, shown.contains("Search") && shown.contains("Current location"));

            ViewGroup header = activity.findViewById(R.id.header_search_landing);
            // The header's child at index 1 is the view this test expects to open autocomplete, so
            // a change in the order of the header's children breaks the test.
            header.getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The landing fragment is taken as the first fragment of the activity's manager.
            LandingFragment landing = (LandingFragment) activity.getSupportFragmentManager().getFragments().get(0);
            assertTrue(landing.getChildFragmentManager().findFragmentByTag("autocomplete_fragment") instanceof AutocompleteFragment);
        }
    }

    /** A city row on the city page opens that city's locality page. */
    @Test
    public void cityRowOpensItsLocalities() throws Exception {
        try (FakeApi api = new FakeApi()) {
            api.answers.put("GET cities", "{\"cities\":[{\"id\":9,\"name\":\"Udaipur\"}]}");
            // The cities list fills asynchronously, so the test waits for it to be non-empty
            // before starting the activity, which lets the city page show the answered city.
            FakeApi.await(() -> !CitiesManager.get().getChangeableList().isEmpty());
            City city = CitiesManager.get().getChangeableList().get(0);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchLandingActivity.class);
            SearchLandingActivity activity = Robolectric.buildActivity(SearchLandingActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            LandingFragment landing = (LandingFragment) activity.getSupportFragmentManager().getFragments().get(0);
            RecyclerView rows = landing.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof CityFragment).findFirst().get().getView().findViewById(R.id.rv_search_citylanding);
            View row = null;
            for (int i = 0; i < rows.getChildCount(); i++) {
                // Hyphens in the name are replaced with spaces before matching. If no row matches,
                // row stays null and the click below throws.
                if (FakeApi.texts(rows.getChildAt(i)).contains(city.name.replace("-", " "))) row = rows.getChildAt(i);
            }
            row.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The locality page is found by its fragment tag inside the landing fragment's child
            // manager.
            View locality = landing.getChildFragmentManager().findFragmentByTag("locality_base_fragment").getView();
            assertTrue(FakeApi.texts(locality), FakeApi.texts(locality).contains(city.name));
        }
    }
}
