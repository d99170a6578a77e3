/*
 * Pager adapter base over a list of items in which each page's key object is its own view, so
 * instantiateItem in subclasses must return the view it adds for isViewFromObject to match.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

public abstract class ListPagerAdapter<T> extends BasePagerAdapter {

    protected final Context context;
    protected final LayoutInflater inflater;
    protected List<T> items;

    public ListPagerAdapter(Context ctx, List<T> items) {
        this.context = ctx;
        this.inflater = LayoutInflater.from(ctx);
        this.items = items;
    }

    @Override public int getCount() {
        // A null list gives zero pages.
        return items == null ? 0 : items.size();
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
