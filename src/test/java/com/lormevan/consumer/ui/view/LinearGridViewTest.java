/*
 * Checks that LinearGridView and CustomLinearGridView show an item appended to an ItemListHolder's
 * list once, after notifyChanged. holder makes a holder that creates a TextView for each item and
 * sets its text to the item.
 */
package com.lormevan.consumer.ui.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ItemListHolder;

@RunWith(RobolectricTestRunner.class)
public class LinearGridViewTest {

    @Test
    public void anAppendedItemShowsOnceBesideTheRowsAlreadyShown() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> gridList = new ArrayList<>(Arrays.asList("a", "b", "c"));
        ItemListHolder<String> gridItems = holder(context, gridList);
        LinearGridView grid = new LinearGridView(context);
        grid.setAdapter(gridItems);
        List<String> bankList = new ArrayList<>(Arrays.asList("a", "b", "c"));
        ItemListHolder<String> bankItems = holder(context, bankList);
        CustomLinearGridView banks = new CustomLinearGridView(context);
        // One column makes the child count equal to the item count, so it is 4 after the append.
        banks.setColumnCount(1);
        banks.setAdapter(bankItems);

        gridList.add("d");
        // The list is changed first and the holder is told afterwards.
        gridItems.notifyChanged(0);
        bankList.add("d");
        bankItems.notifyChanged(0);

        // Four items in two rows means two per row, so d is the second view of row 1.
        assertEquals(2, grid.getChildCount());
        assertEquals("d", ((TextView) ((ViewGroup) grid.getChildAt(1)).getChildAt(1)).getText().toString());
        // Four children means the three shown rows were kept and d was added once, not all four
        // rebuilt beside them.
        assertEquals(4, banks.getChildCount());
    }

    private static ItemListHolder<String> holder(Context context, List<String> items) {
        return new ItemListHolder<String>(context, items) {
            @Override
            public View createView(int position) {
                return new TextView(context);
            }

            @Override
            public void bindView(View view, int position, String item) {
                ((TextView) view).setText(item);
            }
        };
    }
}
