/*
 * Tests of the booking-experience rating dialog, which FACTORY builds from a list of reasons. The
 * show helper makes a fresh activity, attaches a listener that writes each callback into the
 * shared events list, shows the dialog and idles the main looper so the binding exists. Three
 * paths are covered: a happy guest sent to the store page, "could be better" with reason chips
 * that toggle on and off, and an empty reason list that submits at once.
 */
package com.lormevan.consumer.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.utils.app_store.BookingExpRatingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookingExpRatingDialogTest {
    /**
     * Every callback except onDestroy appends a string here, so each test compares one ordered
     * record of what the dialog reported.
     */
    private final List<String> events = new ArrayList<>();
    private AppCompatActivity activity;

    private BookingExpRatingDialog show(List<String> reasons) {
        // A new activity is built on each call, and the field keeps it so a test can check the
        // intents it starts.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BookingExpRatingDialog dialog = BookingExpRatingDialog.FACTORY.create(reasons);
        dialog.setListener(new BookingExpRatingDialog.Listener() {
            public void onLater() { events.add("later"); }
            public void onSubmit(List<String> selected) { events.add("submit " + selected); }
            public void onRatePlayStore() { events.add("rate"); }
            public void onDestroy() { }
            public void onReviewFinished() { events.add("reviewed"); }
        });
        dialog.show(activity.getSupportFragmentManager(), "rating");
        // Idling commits the show transaction, and only then are the binding's views ready to
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void happyGuestIsSentToTheStoreWhenNoInAppReviewAnswers() {
        // A null reason list is enough for the happy path, which never shows reasons.
        BookingExpRatingDialog dialog = show(null);
        assertEquals("How was your booking experience?", dialog.binding.subtitleText.getText().toString());
        dialog.binding.primaryButton.performClick();
        // The first primary click turns the button into "Rate now". The second click acts on that
        // state.
        assertEquals("Rate now", dialog.binding.primaryButton.getText().toString());
        dialog.binding.primaryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only "rate" is recorded and no "reviewed", so without an in-app review answer the dialog
        // goes to the store page.
        assertEquals("[rate]", events.toString());
        // The store link is the market URI built from the activity's package name.
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        // Any one of being removed, having no dialog, or having a dialog that is no longer showing
        // counts as dismissed.
        assertTrue(dialog.isRemoving() || dialog.getDialog() == null || !dialog.getDialog().isShowing());
    }

    @Test
    public void couldBeBetterSubmitsOnlyTheReasonsLeftSelected() {
        BookingExpRatingDialog dialog = show(Arrays.asList("Slow app", "Payment failed", "Hard to find hotel"));
        // The secondary button opens the reason chips because the reason list is not empty.
        dialog.binding.secondaryButton.performClick();
        ViewGroup chips = dialog.binding.reasonContainer;
        assertEquals("Slow app\nPayment failed\nHard to find hotel\n", FakeApi.texts(chips));
        chips.getChildAt(0).performClick();
        chips.getChildAt(1).performClick();
        // Chip 0 is turned on, chip 1 is turned on, then chip 0 is turned off again, so only
        // "Payment failed" remains selected.
        chips.getChildAt(0).performClick();
        dialog.binding.primaryButton.performClick();
        assertEquals("[submit [Payment failed]]", events.toString());
    }

    @Test
    public void couldBeBetterWithNoReasonsSubmitsAtOnce() {
        BookingExpRatingDialog dialog = show(new ArrayList<>());
        // With an empty list there are no chips to choose from, so the secondary click submits an
        // empty selection straight away.
        dialog.binding.secondaryButton.performClick();
        assertEquals("[submit []]", events.toString());
    }
}
