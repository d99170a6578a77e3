/*
 * Tests that IconRoundProgressButton stays disabled when hiding and loading overlap, in both
 * orders, and that setType(1) resizes a laid-out button to the mini FAB size.
 */
package com.lormevan.consumer.ui.view.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.lormevan.consumer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IconRoundProgressButtonTest {

    @Test
    public void aButtonHiddenWhileLoadingStaysDisabledWhenTheLoadingEnds() {
        IconRoundProgressButton button = new IconRoundProgressButton(RuntimeEnvironment.getApplication());
        button.setLoading(true);
        // Hidden during loading; ending the loading afterwards must not enable the button again.
        button.setHidden(true, false);
        button.setLoading(false);
        assertFalse(button.isEnabled());
    }

    @Test
    public void aButtonShownWhileLoadingStaysDisabled() {
        IconRoundProgressButton button = new IconRoundProgressButton(RuntimeEnvironment.getApplication());
        button.setHidden(true, false);
        button.setLoading(true);
        // Showing the button while loading is still on keeps it disabled.
        button.setHidden(false, false);
        assertFalse(button.isEnabled());
    }

    @Test
    public void changingTheTypeResizesTheButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IconRoundProgressButton button = new IconRoundProgressButton(activity);
        activity.setContentView(button);
        // Idling runs the first layout before the type changes, and again after it, so getWidth
        // reflects the new size.
        shadowOf(Looper.getMainLooper()).idle();
        button.setType(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Type 1 is compared with the fab_size_mini dimension in pixels.
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.fab_size_mini), button.getWidth());
    }
}
