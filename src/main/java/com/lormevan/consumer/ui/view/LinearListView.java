/*
 * Vertical LinearLayout that shows every item of an ItemListHolder as a child view, asking the
 * holder to create and bind each one. It registers itself with the holder in setAdapter, then
 * reacts to change events by appending, rebuilding, clearing or rebinding children. Item taps and
 * long presses report the position and id captured when the view was made.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemListHolder;
import unnamed.ItemListObserver;

public class LinearListView extends LinearLayout implements ItemListObserver {

    /**
     * Must be set through setAdapter before any list change arrives, since every change handler
     * reads it.
     */
    protected ItemListHolder adapter;
    /**
     * Parent passed to item listeners and scanned by getSelectedItems; the constructors set it to
     * this view.
     */
    private ViewGroup itemsParent;
    private OnListEmptyListener emptyListener;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    private OnItemSelectedListener itemSelectedListener;

    public LinearListView(Context context) {
        this(context, null);
    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsParent = this;
    }

    public LinearListView(Context context, AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemsParent = this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Orientation is forced to vertical after inflation, overriding any orientation in the
        // layout XML; views built in code are not inflated and skip this.
        setOrientation(VERTICAL);
    }

    /**
     * Registers this view as the holder's listener, then builds the children at once.
     */
    public void setAdapter(ItemListHolder adapter) {
        this.adapter = adapter;
        this.adapter.setListener(this);
        updateEmptyState();
    }

    /**
     * An empty holder only triggers the empty listener and leaves existing children in place;
     * otherwise the children are rebuilt from scratch.
     */
    private void updateEmptyState() {
        if (adapter.isEmpty()) {
            if (emptyListener != null) {
                emptyListener.onListEmpty();
            }
        } else {
            removeAllViews();
            addMissingViews();
        }
    }

    /**
     * Appends views for the items beyond the current child count, e.g. 3 children and 5 items
     * create positions 3 and 4. It never removes children, so callers clear first when items may
     * have moved or shrunk.
     */
    protected void addMissingViews() {
        int childCount = getChildCount();
        if (childCount < adapter.size()) {
            for (int i = childCount; i < adapter.size(); i++) {
                View view = createItemView(i);
                super.addView(view);
            }
        }
    }

    /**
     * Position and id are captured when the view is created, so the listeners report them until
     * the view is rebuilt. Binding runs after the listeners are attached, so a holder's bindView
     * can replace them.
     */
    protected View createItemView(final int position) {
        View view = adapter.createView(position);
        final long id = adapter.getItemId(position);

        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(itemsParent, v, position, id);
                }
            }
        });

        view.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemLongClick(itemsParent, v, position, id);
                }
                // Long presses are always consumed, even with no listener, so they never also
                // count as a click.
                return true;
            }
        });
        adapter.bindView(view, position, adapter.getItem(position));
        return view;
    }

    /**
     * Rebinds the existing children in place without creating new views. Subclasses may lay out
     * children that are not item views, so for them the children are rebuilt instead.
     */
    private void bindChildren() {
        if (getClass() != LinearListView.class) {
            removeAllViews();
            addMissingViews();
            return;
        }
        // Child i is rebound to item i, keeping the existing views.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            adapter.bindView(view, i, adapter.getItem(i));
        }
    }

    /**
     * Collects the items whose child at the same index is selected; the cast to T is unchecked,
     * and the list is empty when nothing is selected.
     */
    public <T> List<T> getSelectedItems() {
        List<T> items = new ArrayList<>();

        for (int i = 0; i < itemsParent.getChildCount(); i++) {
            View view = itemsParent.getChildAt(i);
            if (view.isSelected()) {
                items.add((T) adapter.getItem(i));
            }
        }

        return items;
    }

    public OnListEmptyListener getOnListEmptyListener() {
        return emptyListener;
    }

    public void setOnListEmptyListener(OnListEmptyListener listener) {
        emptyListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    public final OnItemLongClickListener getOnItemLongClickListener() {
        return itemLongClickListener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    public final OnItemSelectedListener getOnItemSelectedListener() {
        return itemSelectedListener;
    }

    // Event codes are reported by the adapter when its items change
    @Override
    public void onItemListChanged(int eventType) {
        // Codes 1 and 3 rebuild all children, 0 appends views for new items, 2 removes them all, 4
        // rebinds in place, and any other code is ignored.
        switch (eventType) {
            case 0:
                addMissingViews();
                break;

            case 1:
                removeAllViews();
                addMissingViews();
                break;

            case 3:
                removeAllViews();
                addMissingViews();
                break;

            case 2:
                removeAllViews();
                break;

            case 4:
                bindChildren();
                break;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ViewGroup parent, View child, int position, long id);
    }

    public interface OnItemSelectedListener {
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(ViewGroup parent, View child, int position, long id);
    }

    public interface OnListEmptyListener {
        void onListEmpty();
    }
}
