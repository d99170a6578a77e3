/*
 * Checks that a tapped up-sell entry reports its own position. The widget is bound to a config
 * with two entries and its list is laid out so the rows exist. A listener is then set on the
 * second row only, and that row's action button is tapped.
 */
package com.lormevan.consumer.home;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.HomeActivity;
import com.lormevan.consumer.home.v2.model.configs.UpSellConfig;
import com.lormevan.consumer.home.v2.view.UpSellItemView;
import com.lormevan.consumer.home.v2.view.UpSellWidgetView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The up-sell widget: a tapped entry tells its listener which entry it is. */
@RunWith(RobolectricTestRunner.class)
public class UpSellWidgetTest {

    @Test
    public void aTapOnTheSecondEntryReportsItsIndex() throws Exception {
        try (FakeApi api = FakeApi.signedIn()) {
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            UpSellWidgetView view = new UpSellWidgetView(activity);
            // Two entries, Breakfast and Late checkout, each with an Add action and its own url.
            view.bind(new Gson().fromJson("{\"title\":\"Add to your stay\",\"data\":{\"content_list\":["
                    + "{\"title\":\"Breakfast\",\"cta\":{\"title\":\"Add\",\"action_url\":\"https://x/breakfast\"}},"
                    + "{\"title\":\"Late checkout\",\"cta\":{\"title\":\"Add\",\"action_url\":\"https://x/late\"}}]}}",
                    UpSellConfig.class));
            RecyclerView list = view.findViewById(R.id.uwv_data_list);
            // RecyclerView creates rows only on a layout pass, so getChildAt below has a row only
            // after this.
            list.measure(1080, 2000);
            list.layout(0, 0, 1080, 2000);
            // Index 1 is the second entry, Late checkout.
            UpSellItemView second = (UpSellItemView) list.getChildAt(1);
            // Starts at -1, so no callback at all can be told apart from a reported position of 0.
            int[] tapped = {-1};
            second.setActionListener(new UpSellItemView.ActionListener() {
                @Override
                public void onActionClick(int offset, String actionUrl) {
                    tapped[0] = offset;
                }

                @Override
                public void onBannerClick(int offset, String actionUrl) {
                }
            });
            // A tap on the action button, not on the banner, must reach onActionClick with offset
            // 1.
            second.findViewById(R.id.uwiv_btn_action).performClick();
            assertEquals(1, tapped[0]);
        }
    }
}
