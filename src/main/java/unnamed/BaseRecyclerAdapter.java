/*
 * Base RecyclerView adapter that holds a mutable item list, a click listener and a selected
 * position for subclasses. addItems appends and then refreshes, appendItems appends without
 * notifying, and setItems swaps the list reference and refreshes. The constructor casts the
 * context, so it must be a BaseActivity.
 */
package unnamed;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;

import com.lormevan.consumer.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {

    protected final LayoutInflater inflater;
    protected final BaseActivity activity;
    protected List<T> items;
    protected OnItemClickListener listener;
    protected Context context;
    /**
     * -1 means no row is selected.
     */
    protected int selectedPosition = -1;

    public BaseRecyclerAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(this.context);
        this.activity = (BaseActivity) context;
    }

    public BaseRecyclerAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public T getItem(int pos) {
        // Returns null for positions past the end instead of throwing; negative positions still
        // reach list.get.
        return pos >= items.size() ? null : items.get(pos);
    }

    public void addItems(List<T> items) {
        appendItems(items);
        notifyDataSetChanged();
    }

    /**
     * Does not notify, so several appends can be batched before a single refresh by the caller.
     */
    public void appendItems(List<T> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        // Adds into the current list object, so a list passed to setItems or the constructor is
        // changed in place and must be mutable.
        this.items.addAll(items);
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    @Override public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        public void onItemClick(int index);
    }
}
