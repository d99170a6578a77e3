/*
 * Keeps a list of items and a single observer, and leaves inflating and binding rows to
 * subclasses, which the host drives by calling createView and then bindView for each index.
 * setItems and notifyChanged pass an integer code to the observer; when no observer is set, the
 * notification is skipped.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds items and view factories without being an Android adapter. An ItemListObserver is told
 * when the data changes.
 */
public abstract class ItemListHolder<T> {

    protected final Context context;
    protected final LayoutInflater inflater;
    protected List<T> items = new ArrayList<>();
    private ItemListObserver listener;

    public ItemListHolder(Context context, List<T> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.items = items;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyChanged(3);
    }

    public int size() {
        // A null list counts as size 0, consistent with isEmpty.
        return items == null ? 0 : items.size();
    }

    public T getItem(int i) {
        return items.get(i);
    }

    public long getItemId(int i) {
        // Every item reports id 0.
        return 0;
    }

    public boolean isEmpty() {
        return items == null || items.size() == 0;
    }

    public void setListener(ItemListObserver listener) {
        this.listener = listener;
    }

    public void notifyChanged(int pos) {
        if (listener != null) {
            listener.onItemListChanged(pos);
        }
    }

    public abstract View createView(int position);

    public abstract void bindView(View view, int position, T item);
}
