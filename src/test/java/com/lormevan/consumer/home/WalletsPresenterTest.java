/*
 * Checks how the home wallet section handles picks. The presenter opens each wallet's page through
 * a navigator bound to a real activity. It also passes the pick to the section's plugin, but only
 * while the plugin's id is 1003. A mutable id lets one test switch the plugin from 1003 to another
 * id between events. A final check on the recorded picks shows which events were applied.
 */
package com.lormevan.consumer.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.activity.HomeActivity;
import com.lormevan.consumer.activity.WalletPageActivity;
import com.lormevan.consumer.home.v2.model.configs.WalletSectionConfig;
import com.lormevan.consumer.home.v2.presenters.WalletsPresenter;
import com.lormevan.consumer.oyocash.view.OyoCashDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.OyoWalletPlugin;
import unnamed.WalletNavigator;

/** Picking cash in the home wallet section opens the cash page, money the wallet page; only plugin 1003 applies the pick. */
@RunWith(RobolectricTestRunner.class)
public class WalletsPresenterTest {

    @Test
    public void pickOpensThatWalletsPageAndOnlyPlugin1003AppliesIt() throws Exception {
        try (FakeApi api = FakeApi.signedIn()) {
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            WalletsPresenter presenter = new WalletsPresenter(new WalletNavigator(activity));
            List<String> applied = new ArrayList<>();
            // A one-slot array, so the plugin's getPluginId can be changed partway through the
            // test.
            int[] pluginId = {1003};
            WalletSectionConfig section = new WalletSectionConfig();
            section.setWidgetPlugin(new OyoWalletPlugin() {
                public int getPluginId() { return pluginId[0]; }
                // Each pick is recorded as kind plus id, for the final comparison.
                public void selectCash(String id) { applied.add("cash " + id); }
                public void selectMoney(String id) { applied.add("money " + id); }
            });
            presenter.setSectionConfig(section);

            // A cash pick opens the cash detail page.
            presenter.onEvent(1, "oyo_cash", "c1", null);
            assertEquals(OyoCashDetailActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // A money pick opens the wallet page.
            presenter.onEvent(1, "oyo_money", "m1", null);
            assertEquals(WalletPageActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // An unknown kind records nothing.
            presenter.onEvent(1, "other", "x", null);
            pluginId[0] = 7;
            // With plugin id 7, this cash pick is not applied.
            presenter.onEvent(1, "oyo_cash", "c2", null);
            // Only the two picks made while the id was 1003 were applied, in order.
            assertEquals("[cash c1, money m1]", applied.toString());
        }
    }
}
