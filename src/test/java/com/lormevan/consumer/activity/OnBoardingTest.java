/*
 * Follows a new user's path from the launcher into OnBoardingActivity and on to SignUpActivity,
 * then checks the timed carousel on MainActivity. The first test lets a FakeApi answer the version
 * request with one onboarding entry and closes it once the launcher has routed. It then inspects
 * the intro screen on its own. The second test advances the paused main looper clock with next and
 * watches the ViewPager's current item.
 */
package com.lormevan.consumer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.R;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.UserSession;

/** A new user's first screens: the onboarding intro and the get-started carousel. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {

    @Test
    public void introPagesInTheVersionConfigOpenTheIntroWhoseButtonSignsUp() throws Exception {
        UserSession.getInstance().setUser(null);
        // The map key pairs method and path. Try-with-resources closes the fake server before the
        // intro screen is built, so the intro checks run without it.
        try (FakeApi api = new FakeApi(Map.of("GET app/versions/info", "{\"onboarding_data\":[{\"title\":\"Stays\","
                + "\"subtitle\":\"Clean rooms\",\"image_url\":\"\"}]}"))) {
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            // Returns once the launcher is finishing, so its started intent can be read.
            FakeApi.await(launcher::isFinishing);
            assertEquals(OnBoardingActivity.class.getName(),
                    shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        }

        OnBoardingActivity intro = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        ViewGroup rows = intro.findViewById(R.id.points_container);
        assertEquals(5, rows.getChildCount());
        // White rows on a dark screen.
        int background = ((ColorDrawable) intro.findViewById(R.id.main_content).getBackground()).getColor();
        // A luminance under 0.2 counts as dark on the 0 to 1 scale of Color.luminance.
        assertTrue(Color.luminance(background) < 0.2f);
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertEquals(Color.WHITE, ((TextView) rows.getChildAt(i)).getCurrentTextColor());
        }

        intro.findViewById(R.id.get_started).performClick();
        assertEquals(SignUpActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void carouselMovesOnEachIntervalPausesWhileTouchedAndStopsWithTheScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ViewPager pager = controller.get().findViewById(R.id.view_pager);
        // Worked timing: no move at 2.5 s, one step at 5 s and a second step at 10 s, which fits a
        // 5 second interval measured from setup.
        int first = pager.getCurrentItem();
        next(2500);
        assertEquals(first, pager.getCurrentItem());
        next(2500);
        assertEquals(first + 1, pager.getCurrentItem());
        next(5000);
        assertEquals(first + 2, pager.getCurrentItem());

        // A touch holds the carousel; its release lets it move on after an interval.
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        int held = pager.getCurrentItem();
        next(10000);
        // Ten seconds, two intervals, pass without a step while the press is held.
        assertEquals(held, pager.getCurrentItem());
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state. The zero
        // times and the point 10,10 are enough for the pager to see the release.
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        int released = pager.getCurrentItem();
        next(5000);
        assertEquals(released + 1, pager.getCurrentItem());

        // After destroy, another 10 seconds leave the item where it was, so the timer no longer
        // moves the pager.
        controller.destroy();
        next(10000);
        assertEquals(released + 1, pager.getCurrentItem());
    }

    private static void next(long millis) {
        // idleFor moves the main looper's clock forward and runs every task due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
