/*
 * Checks that the card view and the smart icon view each run their click listener once for two
 * quick performClick calls, and that giving the icon a drawable shows its image view and hides its
 * icon view.
 */
package com.lormevan.consumer.ui.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.lormevan.consumer.api.model.OyoIcon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OyoClickViewsTest {

    @Test
    public void aDoubleTapActsOnceAndADrawableIconShowsTheImage() {
        Context context = RuntimeEnvironment.getApplication();
        // One counter for each view, held in an array so that the lambdas can change it.
        int[] clicks = new int[2];
        OyoCardView card = new OyoCardView(context);
        // The cast selects the View.OnClickListener overload of setOnClickListener.
        card.setOnClickListener((View.OnClickListener) v -> clicks[0]++);
        card.performClick();
        card.performClick();

        OyoSmartIconImageView icon = new OyoSmartIconImageView(context);
        icon.setOnClickListener(v -> clicks[1]++);
        icon.performClick();
        icon.performClick();
        assertEquals(1, clicks[0]);
        assertEquals(1, clicks[1]);

        // A drawable resource id as the first argument is the case that should show the image
        // path.
        icon.setIcon(new OyoIcon(android.R.drawable.star_on, 0, false));
        assertEquals(View.VISIBLE, icon.imageView.getVisibility());
        assertEquals(View.GONE, icon.iconView.getVisibility());
    }
}
