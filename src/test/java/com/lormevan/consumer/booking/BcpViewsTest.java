package com.lormevan.consumer.booking;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingHeaderData;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingStatusData;
import com.lormevan.consumer.bookingconfirmation.view.custom.BcpAnchorView;
import com.lormevan.consumer.bookingconfirmation.view.custom.BcpFragmentHeaderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BcpViewsTest {

    @Test
    public void anchorSwitchesBetweenHeaderAndStatusAndKeepsTextsThatComeEmpty() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BcpAnchorView anchor = new BcpAnchorView(activity);
        anchor.setStatusData(new BookingStatusData("Booking confirmed", "12 Jan - 14 Jan", "2 guests", "Rs4,000 to pay"));
        anchor.setStatusData(new BookingStatusData("Checked in", null, "", null));
        assertEquals("Checked in\n12 Jan - 14 Jan\n2 guests\nRs4,000 to pay\n", FakeApi.texts(anchor));

        anchor.setAnchorData(new BookingHeaderData("Sea View Inn", null));
        assertEquals(View.GONE, anchor.binding.statusLayout.getVisibility());
        assertEquals("Sea View Inn\n", FakeApi.texts(anchor));
    }

    @Test
    public void headerBackReachesTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BcpFragmentHeaderView header = new BcpFragmentHeaderView(activity);
        List<String> events = new ArrayList<>();
        header.setListener(() -> events.add("back"));
        header.setHeaderData("Sea View Inn", null);
        header.binding.backButton.performClick();
        assertEquals("Sea View Inn", header.binding.titleText.getText().toString());
        assertEquals("[back]", events.toString());
    }
}
