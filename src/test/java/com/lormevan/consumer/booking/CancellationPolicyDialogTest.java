/*
 * Tests of the cancellation policy dialog. The policy helper builds CancellationPolicy objects
 * directly. One test mixes line-item rows with bullet blocks, including one with no bullets, and
 * checks the texts, the row count and the colour of a row. The other checks that an empty list
 * shows no dialog at all.
 */
package com.lormevan.consumer.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.CancellationPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import unnamed.CancellationPolicyDialog;

@RunWith(RobolectricTestRunner.class)
public class CancellationPolicyDialogTest {

    /**
     * labelExplanation is set only when a label is given. Passing no bullets leaves bulletPoints
     * null rather than an empty list.
     */
    private static CancellationPolicy policy(String type, String label, String verdict, int color, String... bullets) {
        CancellationPolicy p = new CancellationPolicy();
        p.type = type;
        p.label = label;
        p.labelExplanation = label == null ? null : "before check-in";
        p.verdict = verdict;
        p.color = color;
        p.bulletPoints = bullets.length == 0 ? null : Arrays.asList(bullets);
        return p;
    }

    @Test
    public void showsLineRowsAndBulletsAndSkipsEmptyBulletLists() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Four policies: two line items, with colour codes 0 and 2, then one bullet_points entry
        // with no bullets and one with a single bullet.
        new CancellationPolicyDialog(activity).showPolicies(Arrays.asList(
                policy("line_item", "Free cancellation", "Full refund", 0),
                policy("line_item", "Within 24 hours", "No refund", 2),
                policy("bullet_points", null, null, 0),
                policy("bullet_points", null, null, 0, "Refunds reach the wallet in a day")));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String texts = FakeApi.texts(dialog.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Cancellation policy"));
        // The explanation is shown in parentheses on its own line, between the label and the
        // verdict.
        assertTrue(texts, texts.contains("Free cancellation\n(before check-in)\nFull refund"));
        assertTrue(texts, texts.contains("Refunds reach the wallet in a day"));

        // Two parents up from the first verdict view is the layout that holds all the rows.
        LinearLayout rows = (LinearLayout) ((View) dialog.findViewById(R.id.verdict).getParent()).getParent();
        // There are 3 rows for 4 policies because the bullet entry with no bullets adds nothing.
        assertEquals(3, rows.getChildCount());
        TextView noRefund = rows.getChildAt(1).findViewById(R.id.verdict);
        // The row with colour code 2 is expected to show its verdict in red.
        assertEquals(activity.getColor(R.color.red), noRefund.getCurrentTextColor());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.verdict_exp).getVisibility());
    }

    @Test
    public void noPoliciesShowNoDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CancellationPolicyDialog dialog = new CancellationPolicyDialog(activity);
        dialog.showPolicies(Collections.emptyList());
        // An empty list never shows the dialog, so no Robolectric dialog exists at all.
        assertFalse(dialog.isShowing());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
