/*
 * Robolectric tests for three booking-confirmation views, each built in a bare activity: the
 * anchor view, which shows either a status block or a header; the fragment header and its back
 * callback; and the info-list dialog fragment after its activity is recreated. Every check reads
 * visible text through FakeApi.texts, and the expected strings show it puts each text on its own
 * line ending in a newline. No test shares state with another.
 */
package com.lormevan.consumer.booking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingHeaderData;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingStatusData;
import com.lormevan.consumer.bookingconfirmation.view.custom.BcpAnchorView;
import com.lormevan.consumer.bookingconfirmation.view.custom.BcpFragmentHeaderView;
import com.lormevan.consumer.bookingconfirmation.view.dialogs.InfoListDialog;
import com.lormevan.consumer.hotel_v2.model.ListWithTitleNBullets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BcpViewsTest {

    @Test
    public void anchorSwitchesBetweenHeaderAndStatusAndKeepsTextsThatComeEmpty() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BcpAnchorView anchor = new BcpAnchorView(activity);
        // The first call fills all four status fields. The second call passes null or "" for three
        // of them, so the next assertion shows what the view does with empty values.
        anchor.setStatusData(new BookingStatusData("Booking confirmed", "12 Jan - 14 Jan", "2 guests", "Rs4,000 to pay"));
        anchor.setStatusData(new BookingStatusData("Checked in", null, "", null));
        // Only the title changes. The dates, guests and amount from the first call survive the
        // null and empty values of the second, so an empty incoming field leaves the shown text as
        // it was.
        assertEquals("Checked in\n12 Jan - 14 Jan\n2 guests\nRs4,000 to pay\n", FakeApi.texts(anchor));

        // Header data with a null second field replaces the status block. The status layout goes
        // GONE and the view shows a single line.
        anchor.setAnchorData(new BookingHeaderData("Sea View Inn", null));
        assertEquals(View.GONE, anchor.binding.statusLayout.getVisibility());
        assertEquals("Sea View Inn\n", FakeApi.texts(anchor));
    }

    @Test
    public void headerBackReachesTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BcpFragmentHeaderView header = new BcpFragmentHeaderView(activity);
        List<String> events = new ArrayList<>();
        // The listener has a single callback, and the lambda records "back" each time it runs.
        header.setListener(() -> events.add("back"));
        header.setHeaderData("Sea View Inn", null);
        // One click must reach the listener exactly once, so the event list reads "[back]" and not
        // an empty or doubled list.
        header.binding.backButton.performClick();
        assertEquals("Sea View Inn", header.binding.titleText.getText().toString());
        assertEquals("[back]", events.toString());
    }

    /** The info sheet that the framework builds again (the screen turned): it still shows its title and bullets. */
    @Test
    public void infoListKeepsItsBulletsWhenRecreated() {
        // An AppCompatActivity is needed because the dialog is a support fragment shown through
        // getSupportFragmentManager.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The JSON has a title and two bullet items, and Gson parses it into the list model that
        // the dialog is built from.
        ListWithTitleNBullets list = new Gson().fromJson("{\"title\":\"House rules\",\"bullet_items\":[\"No pets\",\"No smoking\"]}",
                ListWithTitleNBullets.class);
        InfoListDialog.Companion.newInstance(list).show(controller.get().getSupportFragmentManager(), "info");
        // Idling the main looper commits the show transaction. Without it the fragment would not
        // yet exist when the activity is recreated.
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys the activity and builds a new one, and the fragment manager brings the
        // dialog back from saved state.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // controller.get() now returns the new activity, so the dialog is looked up again by its
        // tag "info" in the new fragment manager.
        InfoListDialog dialog = (InfoListDialog) controller.get().getSupportFragmentManager().findFragmentByTag("info");
        // The bullets come before the title in the expected text, which is the order the restored
        // layout lists them in.
        assertEquals("No pets\nNo smoking\nHouse rules\n", FakeApi.texts(dialog.getBinding().getRoot()));
    }
}
