/*
 * Tests two home views built inside a real home activity, with a signed-in fake API. The first
 * test binds an offer-hotels config whose hotels are already loaded. It then lays out the list so
 * the rows exist, and taps a row to check the hotel page it opens. The second test gives a hotel
 * card a fixed size and a Glide listener, then sets a photo url and waits until the listener hears
 * that the load failed.
 */
package com.lormevan.consumer.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.HomeActivity;
import com.lormevan.consumer.activity.HotelPageActivity;
import com.lormevan.consumer.home.v2.model.configs.HomeOfferHotelWidgetConfig;
import com.lormevan.consumer.home.v2.view.MultipleOfferHotelWidgetView;
import com.lormevan.consumer.home.v2.view.SingleHotelItemViewV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApiUrls;
import unnamed.WidgetPlugin;

/**
 * The offer-hotels widget shows the hotels of a loaded config and opens a hotel's page on a tap; a
 * hotel card tells its image listener how its photo load ended.
 */
@RunWith(RobolectricTestRunner.class)
public class OfferHotelWidgetTest {

    @Test
    public void showsLoadedHotelsAndOpensOne() throws Exception {
        try (FakeApi api = FakeApi.signedIn()) {
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            MultipleOfferHotelWidgetView view = new MultipleOfferHotelWidgetView(activity);
            // Hotels 7 and 8 come inline with a count of 2, so the view shows them from the config
            // without fetching data_url.
            HomeOfferHotelWidgetConfig config = new Gson().fromJson("{\"title\":\"Deals in Goa\",\"data_url\":"
                    + "\"https://x/hotels?city=Goa\",\"data\":{\"count\":2,\"hotels\":[{\"id\":7,\"name\":\"Sea Breeze Villa\"},"
                    + "{\"id\":8,\"name\":\"Palm Stay\"}]}}", HomeOfferHotelWidgetConfig.class);
            // An empty plugin, with only the interface's defaults.
            config.setWidgetPlugin(new WidgetPlugin() { });
            config.setDataState(3);
            // Binds the config; the state number 3 set above must be in place before this call.
            view.bind(config);
            RecyclerView list = view.findViewById(R.id.reco_hotel_widget_rv);
            // RecyclerView creates its rows only on a layout pass, so the list must be measured
            // and laid out before getChildAt can return a row.
            list.measure(1080, 2000);
            list.layout(0, 0, 1080, 2000);

            String texts = FakeApi.texts(view);
            // The title must open the text, followed by a line break, and both hotel names must
            // appear after it.
            assertTrue(texts, texts.startsWith("Deals in Goa\n") && texts.contains("Sea Breeze Villa") && texts.contains("Palm Stay"));
            // The see-all link stays hidden for this config.
            assertEquals(View.GONE, view.findViewById(R.id.reco_hotel_widget_see_all).getVisibility());
            // Row 1 is the second hotel, Palm Stay, so the opened page must carry that hotel.
            list.getChildAt(1).performClick();
            Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(HotelPageActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("Palm Stay", ((com.lormevan.consumer.api.model.Hotel) next.getParcelableExtra("hotel")).name);
        }
    }

    @Test
    public void aHotelCardTellsItsListenerThatThePhotoFailed() throws Exception {
        try (FakeApi api = FakeApi.signedIn()) {
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            SingleHotelItemViewV2 card = new SingleHotelItemViewV2(activity, null, 0);
            // Glide starts a view's load only once the view has a size. The card therefore gets an
            // exact width of 1080 and the height it asks for, and is then laid out.
            card.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            card.layout(0, 0, 1080, card.getMeasuredHeight());
            // A one-slot array the listener can set from inside the anonymous class.
            boolean[] failed = new boolean[1];
            card.setImageLoadListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    failed[0] = true;
                    // Returning false lets Glide go on with its own failure handling on the
                    // target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            });
            api.answers.remove("");
            // The photo url is built on the API's base url, which this test expects to fail to
            // load.
            card.setHotel(null, ApiUrls.getBaseUrl() + "/images/hotel.jpg", "small", 1);
            FakeApi.await(() -> failed[0]);
            assertTrue("the listener heard the failed load", failed[0]);
        }
    }
}
