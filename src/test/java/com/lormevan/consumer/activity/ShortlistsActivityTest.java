/*
 * Checks through Robolectric two things about the saved-hotels screen. First, an empty shortlist
 * answer from FakeApi makes it show empty-state text that carries one typeface span, and measuring
 * that span applies the icon font. Second, a bold check box swaps in the app's bold font. A
 * further test writes the icon span to a Parcel, rewinds it and reads it back through its CREATOR,
 * then checks that measuring sets the text size to 16 converted by AppUtils.toPixels.
 */
package com.lormevan.consumer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.os.Parcel;
import android.text.Spanned;
import android.text.TextPaint;
import android.widget.TextView;

import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.custom.MultiTypefaceSpan;
import com.lormevan.consumer.ui.view.OyoCheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppUtils;
import unnamed.TypefaceManager;

/** The saved-hotels page's empty state draws its icon in the app's fonts, loaded from the assets. */
@RunWith(RobolectricTestRunner.class)
public class ShortlistsActivityTest {

    @Test
    public void noSavedHotelsShowsTheEmptyStateAndABoldCheckBoxIsBold() throws Exception {
        try (FakeApi api = FakeApi.signedIn()) {
            // An empty list answers the shortlist request, which is the case this test needs for
            // the empty state.
            api.answers.put("GET shortlists", "{\"shortlists\":[]}");
            ShortlistsActivity page = Robolectric.buildActivity(ShortlistsActivity.class).setup().get();
            // Polls with FakeApi.await until the description view is present before reading it.
            FakeApi.await(() -> page.findViewById(R.id.shortlist_desc) != null);
            TextView desc = page.findViewById(R.id.shortlist_desc);
            assertTrue(desc.getText().toString().startsWith("Nothing saved yet"));
            MultiTypefaceSpan[] icon = ((Spanned) desc.getText()).getSpans(0, desc.length(), MultiTypefaceSpan.class);
            assertEquals(1, icon.length);
            TextPaint paint = new TextPaint();
            // updateMeasureState writes the span's typeface into the paint, so a fresh TextPaint
            // reveals which font the span carries.
            icon[0].updateMeasureState(paint);
            assertSame(TypefaceManager.iconFont, paint.getTypeface());

            OyoCheckBox box = new OyoCheckBox(page);
            box.setTypeface(Typeface.DEFAULT_BOLD);
            // applyTypeface runs after setTypeface, and assertSame then checks for the exact
            // boldFont instance rather than any bold style.
            box.applyTypeface();
            assertNotNull(box.getTypeface());
            assertSame(TypefaceManager.boldFont, box.getTypeface());
        }
    }

    /** The icon span read back from a parcel still sizes its text. */
    @Test
    public void theIconSpanComesBackFromAParcel() {
        Parcel parcel = Parcel.obtain();
        new MultiTypefaceSpan("", TypefaceManager.getIconFont(), 16).writeToParcel(parcel, 0);
        // Rewinding to position 0 is needed before reading; otherwise createFromParcel would start
        // past the written data.
        parcel.setDataPosition(0);
        TextPaint paint = new TextPaint();
        MultiTypefaceSpan.CREATOR.createFromParcel(parcel).updateMeasureState(paint);
        assertEquals(AppUtils.toPixels(16), paint.getTextSize(), 0);
    }
}
