/*
 * Supplies a ListView-style adapter over a list of items and leaves row creation and binding to
 * subclasses. getView creates a row only when no recycled view is offered, then always binds the
 * item at that position, so bindView must fully reset any state a previous item left on the row.
 * The constructor casts the context, so it must be a BaseActivity.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lormevan.consumer.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected final Context context;
    protected final BaseActivity activity;
    protected final LayoutInflater inflater;
    protected List<T> items = new ArrayList<>();
    protected boolean loaded = false;

    public BaseListAdapter(Context context, List<T> items) {
        this.context = context;
        // The cast throws ClassCastException if the context is not a BaseActivity.
        this.activity = (BaseActivity) context;
        this.inflater = LayoutInflater.from(this.context);
        this.items = items;
    }

    @Override public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override public T getItem(int i) {
        return items.get(i);
    }

    @Override public long getItemId(int i) {
        // The row id is the position itself, so ids shift whenever items are inserted or removed.
        return i;
    }

    @Override public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = createView(position, parent);
        }
        bindView(convertView, position, items.get(position));
        return convertView;
    }

    protected abstract View createView(int position, ViewGroup parent);

    protected abstract void bindView(View view, int position, T item);
}
