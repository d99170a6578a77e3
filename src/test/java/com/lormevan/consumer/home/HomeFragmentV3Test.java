package com.lormevan.consumer.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.home.v2.view.HomeActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppConfig;

/** The v3 home page in its host: it loads its page and offers a retry when the page fails. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentV3Test {
    @Test
    public void homePageOffersRetryWhenItsPageFails() {
        AppConfig.getInstance().getAbData().isHomeV3Enabled = true;
        HomeActivityV2 activity = Robolectric.buildActivity(HomeActivityV2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = activity.getSupportFragmentManager().findFragmentById(R.id.home_page_fragment).getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.home_retry_button).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.content_loader).getVisibility());
    }
}
