/*
 * Tests BookingButton's modes and progress stages on a button built by hand. setUp adds the state
 * text, cancel view and check icon under the ids the button looks up, then calls onFinishInflate,
 * and records listener callbacks and clicks in events. Mode 1 shows Book room, mode 2 shows Pay
 * now, and mode 4 shows Sold out and disables the button until another mode is applied. Progress 1
 * starts a booking and progress 100 completes it.
 */
package com.lormevan.consumer.ui.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.SimpleIconView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookingButtonTest {
    private BookingButton button;
    private View cancel;
    /**
     * Shared by both listeners and the click handler, so its order shows the order of calls.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        button = new BookingButton(activity);
        TextView state = new TextView(activity);
        state.setId(R.id.state_text);
        cancel = new View(activity);
        cancel.setId(R.id.cancel_booking);
        SimpleIconView check = new SimpleIconView(activity);
        check.setId(R.id.icon_view_check);
        button.addView(state);
        button.addView(cancel);
        button.addView(check);
        activity.setContentView(button);
        // Called by hand because nothing was inflated; the three children are added first so they
        // exist when it runs.
        button.onFinishInflate();
        button.setBookingApiListeners(new BookingButton.BookingApiListener() {
            public void onProcessingStarted() { events.add("started"); }
            public void onProcessingFinished() { events.add("finished"); }
        });
        button.setBookingClickListener(v -> events.add("click"));
    }

    private String text() {
        return button.getStateText().getText().toString();
    }

    @Test
    public void bookTapCancelAndComplete() {
        button.applyMode(1);
        assertEquals("Book room", text());
        button.performClick();
        // In mode 1, progress 1 clears the label and shows cancel.
        button.setProgress(1);
        assertEquals("", text());
        assertEquals(View.VISIBLE, cancel.getVisibility());
        // Cancelling restores the mode's label and hides cancel again.
        cancel.performClick();
        assertEquals("Book room", text());
        assertEquals(View.GONE, cancel.getVisibility());
        // Progress 100 shows the confirmed text. events then holds only the click and the finished
        // call, so no started event came in mode 1.
        button.setProgress(100);
        assertEquals("Booking confirmed", text());
        assertEquals("[click, finished]", events.toString());
    }

    @Test
    public void soldOutDisablesUntilAnotherModeAndPayNowSkipsTheCancelStage() {
        button.applyMode(4);
        assertFalse(button.isEnabled());
        // The sold-out label is checked only after refreshStateText.
        button.refreshStateText();
        assertEquals("Sold out", text());
        button.applyMode(1);
        assertTrue(button.isEnabled());
        assertEquals("Book room", text());

        button.applyMode(2);
        assertEquals("Pay now", text());
        button.setProgress(1);
        // The looper is idled so that posted work runs before cancel and events are checked; in
        // pay-now mode cancel stays hidden and only started is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, cancel.getVisibility());
        assertEquals("[started]", events.toString());
    }
}
