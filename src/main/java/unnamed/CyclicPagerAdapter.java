/*
 * Makes a pager appear endless by reporting 100000 pages for any non-empty list and mapping each
 * page back to an item by modulo.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public abstract class CyclicPagerAdapter<T> extends ListPagerAdapter<T> {

    public CyclicPagerAdapter(Context ctx, List<T> items) {
        super(ctx, items);
    }

    @Override public int getCount() {
        return items == null || items.size() == 0 ? 0 : 100000;
    }

    public int size() {
        return items.size();
    }

    public int getRealPosition(int position) {
        // For example, with 3 items page 7 maps to item 1.
        return position % items.size();
    }
}
