/*
 * Backs one section of a filter list in a RecyclerView. It holds the section's items and the set
 * of selected ids, builds and binds row holders for view types 2 to 8, and reacts to row clicks.
 * Types 2 to 6 become checkbox rows that toggle ids, and type 7 becomes radio rows that keep a
 * single id. Type 8 is a More/Less row that follows the first five items of an expandable section.
 * Click listeners recover their row from the holder stored as the view's tag during binding, then
 * update selectedIds. They report to the FilterLayout and FilterSectionAdapter listeners, which
 * must be set beforehand.
 */
package com.lormevan.consumer.api.model;

import android.content.Context;
import android.graphics.Typeface;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.FilterLayout;
import com.lormevan.consumer.ui.view.SimpleIconView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.FilterSectionAdapter;

public class FilterSection {

    /**
     * Ids of checked items. setSelectedIds stores the caller's set itself, and the click listeners
     * change it in place, so the caller sees every change. It must be non-null before binding or
     * any click.
     */
    public Set<String> selectedIds;
    public List<FilterSectionItem> items;
    public FilterSectionHeader header;
    public String expandableLabel;
    /**
     * When true and the section has more than getDefaultItemCount items, a More/Less row is
     * appended after the visible items.
     */
    public boolean isExpandable;
    /**
     * Passed to the adapter's onSectionUpdated after a radio selection to identify this section.
     */
    public int itemType;
    /**
     * Created lazily by getItem at the More/Less position. Its isExpanded flag is the section's
     * only expansion state, so isExpanded reports false until it exists.
     */
    FilterSectionItemMore expandableItem;
    /**
     * Receives selection changes from both click paths. It is called without a null check, so it
     * must be set before any row is clicked.
     */
    protected FilterLayout.FilterSectionListener mItemsSelectionChangeListener;
    protected Filters mFilters;
    protected Context mContext;
    /**
     * Optional: when null, the row-count and section-updated callbacks are skipped.
     */
    private FilterSectionAdapter.FilterSectionListener mFilterAdapterListener;
    private final View.OnClickListener moreLessClickListener =
            new View.OnClickListener() {
                @Override

                public void onClick(final View v) {
                    // Flips expansion and reports the row count before and after, so the adapter
                    // can insert or remove the hidden rows. With 8 items, expanding goes from 6
                    // rows to 9 and collapsing from 9 back to 6.
                    if (expandableItem != null) {
                        int oldItemCount = getCount();
                        expandableItem.isExpanded = !expandableItem.isExpanded;
                        if (mFilterAdapterListener != null) {
                            int newItemCount = getCount();
                            mFilterAdapterListener.onSectionItemsChanged(FilterSection.this,
                                    oldItemCount, newItemCount);
                        }
                    }
                }
            };
    private final View.OnClickListener mCheckBoxClickListener =
            new View.OnClickListener() {
                @Override

                public void onClick(final View v) {
                    // The checkbox's tag is the holder set in onBindViewHolder; any other tag
                    // means the view was not bound by this section.
                    if (!(v.getTag() instanceof FilterMultiItemSectionViewHolder)) return;
                    FilterMultiItemSectionViewHolder holder =
                            (FilterMultiItemSectionViewHolder) v.getTag();
                    // mSectionPosition holds the row index within this section that setPosition
                    // received first, which is the index getItem expects.
                    int position = holder.mSectionPosition;
                    FilterSectionItem item = getItem(position);
                    if (item != null) {
                        // A non-empty tag marks a badge. The first click hides it and saves the
                        // item id in AppPreferences, so later binds keep it hidden.
                        boolean hasTag = !TextUtils.isEmpty(item.tag);
                        if (hasTag) { //featured item
                            ((FilterMultiItemSectionViewHolder) v.getTag()).tag
                                    .setVisibility(View.GONE);
                            Set<String> previousIds = AppPreferences.getFilterAdapterItemsTag();
                            // No stored set yet means no badge has been dismissed, so an empty set
                            // is started.
                            if (previousIds == null) previousIds = new HashSet<>();
                            previousIds.add(item.id);
                            AppPreferences.setFilterAdapterItemsTag(previousIds);
                        }
                        // The checkbox has already toggled itself when onClick runs, so its
                        // checked state is the new selection.
                        item.isSelected = holder.checkBox.isChecked();
                        updateMultiSelectedIds(item.getId(), ((FilterMultiItemSectionViewHolder)
                                v.getTag()).mPosition);
                        updateLabelTextStyle((BaseFilterSectionItemViewHolder) v.getTag(), item);
                    }
                }
            };
    private final View.OnClickListener mRadioButtonClickListener =
            new View.OnClickListener() {
                @Override

                public void onClick(final View v) {
                    if (!(v.getTag() instanceof BaseFilterSectionItemViewHolder)) return;
                    int position = ((BaseFilterSectionItemViewHolder) v.getTag()).mSectionPosition;
                    FilterSectionItem item = getItem(position);
                    if (item != null) {
                        // Radio rows are exclusive: every item is cleared before the clicked one
                        // takes the radio's checked state.
                        for (FilterSectionItem sItem : items) {
                            sItem.isSelected = false;
                        }
                        item.isSelected = ((RadioButton) v).isChecked();
                        updateSingleSelectedIds(item.getId(), position);
                        updateLabelTextStyle((BaseFilterSectionItemViewHolder) v.getTag(), item);
                        // Tells the adapter that the section identified by itemType changed its
                        // selection.
                        if (mFilterAdapterListener != null) {
                            mFilterAdapterListener.onSectionUpdated(itemType);
                        }
                    }
                }
            };

    /**
     * Toggles by set membership rather than by the checkbox state. It then reports true to the
     * listener when the id was added, and false when it was removed.
     */
    private void updateMultiSelectedIds(String id, int position) {
        boolean contains = selectedIds.contains(id);
        if (contains) {
            selectedIds.remove(id);
        } else {
            selectedIds.add(id);
        }
        mItemsSelectionChangeListener.onSectionChanged(!contains, this);
    }

    /**
     * Replaces any previous id with this one. onSectionChanged(true, this) fires only when the set
     * was empty, meaning the section's first selection. onLocalitySelected fires on every click
     * with the row position.
     */
    private void updateSingleSelectedIds(String id, int position) {
        boolean isFirstTimeSelect = selectedIds.size() == 0;
        selectedIds.clear();
        selectedIds.add(id);
        if (isFirstTimeSelect) {
            mItemsSelectionChangeListener.onSectionChanged(isFirstTimeSelect, this);
        }
        mItemsSelectionChangeListener.onLocalitySelected(position);
    }

    public FilterSectionHeader getHeader() {
        return header;
    }

    /**
     * Counts rows, not items. For an expandable section with more than five items, the More/Less
     * row adds one, and the collapsed state shows only five items. Example: 12 items give 6 rows
     * collapsed and 13 expanded; 4 items give 4 rows either way.
     */
    public int getCount() {
        int size = getItemsSize();
        if (isExpandable() && size > getDefaultItemCount()) {
            return isExpanded() ? size + 1 : getDefaultItemCount() + 1;
        } else {
            return size;
        }
    }

    /**
     * Maps a row position to an item. The More/Less position returns the shared expandable item,
     * creating and caching it on first use. Other positions index into items, and an out-of-range
     * position or an empty or null list returns null.
     */
    public FilterSectionItem getItem(int position) {
        FilterSectionItem item = null;
        if (!AppUtils.isCollectionEmpty(items)) {
            if (isLastExpandablePosition(position)) {
                if (expandableItem != null) {
                    item = expandableItem;
                } else {
                    item = FilterSectionItemMore.newExpandableItem();
                    expandableItem = (FilterSectionItemMore) item;
                }
            } else if (position >= 0 && position < items.size()) {
                item = items.get(position);
            }
        }
        return item;
    }

    /**
     * The More/Less row sits right after the last visible item: at index getDefaultItemCount (5)
     * when collapsed, or at items.size() when expanded. The item count is not checked here;
     * getCount keeps sections of five or fewer items from ever reaching index 5.
     */
    protected boolean isLastExpandablePosition(int position) {
        if (getItemsSize() > 0 && isExpandable()) {
            return isExpanded() ? (position == getItemsSize()) : position == getDefaultItemCount();
        } else {
            return false;
        }
    }

    protected int getItemsSize() {
        return items == null ? 0 : items.size();
    }

    /**
     * Inflates the layout for a view type and returns null for types outside 2 to 8.
     * canHandleViewType lists exactly the types this switch covers.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        // The literals match the constants at the end of the class: 8 is MORE_LESS_TYPE, 7 is
        // LOCALITY_TYPE, and 2 to 6 are the multi-select types.
        switch (viewType) { // Convert to constants
            case 8:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.filter_section_item_more, parent, false);
                holder = new FilterSectionMoreViewHolder(view);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.plugin_filter_multi_selection_item, parent, false);
                holder = new FilterMultiItemSectionViewHolder(view);
                break;

            case 7: {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.plugin_filter_single_selection, parent, false);
                holder = new FilterSingleItemSectionViewHolder(view);
            }
            break;
        }
        return holder;
    }

    /**
     * Binds either the More/Less row or an item row. position is the row index within this
     * section; sectionPosition is only handed on to the holder. Listeners and tags are set again
     * on every bind because RecyclerView reuses holders for other rows.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int sectionPosition) {
        if (holder instanceof FilterSectionMoreViewHolder) {
            FilterSectionMoreViewHolder viewHolder = (FilterSectionMoreViewHolder) holder;
            // Called only for its side effect of creating expandableItem if needed, so the
            // More/Less click has state to flip.
            getItem(position);
            viewHolder.itemView.setEnabled(true);
            viewHolder.label.setText(isExpanded() ? "Less" : "More");
            viewHolder.itemView.setOnClickListener(moreLessClickListener);
        } else if (holder instanceof BaseFilterSectionItemViewHolder) {

            BaseFilterSectionItemViewHolder viewHolder =
                    (BaseFilterSectionItemViewHolder) holder;

            viewHolder.setPosition(position, sectionPosition);
            FilterSectionItem item = getItem(position);
            if (item != null) {
                viewHolder.label.setText(item.name);
                viewHolder.tag.setText(!TextUtils.isEmpty(item.tag) ? item.tag.toUpperCase()
                        : item.tag);
                viewHolder.description.setText(item.description);
                viewHolder.tag.setVisibility(
                        !TextUtils.isEmpty(item.tag) ? View.VISIBLE : View.GONE);
                viewHolder.description.setVisibility(
                        !TextUtils.isEmpty(item.description) ? View.VISIBLE : View.GONE);
                // iconCode is a string resource id. A value of zero or below hides the icon and
                // passes null instead.
                viewHolder.icon.setIcon(
                        item.iconCode <= 0 ? null : mContext.getString(item.iconCode));
                viewHolder.icon.setVisibility(item.iconCode <= 0 ? View.GONE : View.VISIBLE);
                viewHolder.itemView.setEnabled(item.enabled);
                // Badges already dismissed in the checkbox listener stay hidden on every later
                // bind.
                if (!TextUtils.isEmpty(item.tag)) {
                    Set<String> previousIds = AppPreferences.getFilterAdapterItemsTag();
                    if (previousIds != null && previousIds.contains(item.id)) {
                        viewHolder.tag.setVisibility(View.GONE);
                    }
                }
            }

            if (holder instanceof FilterSingleItemSectionViewHolder) {
                FilterSingleItemSectionViewHolder singleItemSectionViewHolder =
                        (FilterSingleItemSectionViewHolder) viewHolder;
                if (item != null) {
                    singleItemSectionViewHolder.radioButton
                            .setChecked(selectedIds.contains(item.getId()));
                }
                singleItemSectionViewHolder.radioButton.setEnabled(item.enabled);
                // Stores the holder on the button so the shared radio listener can recover the row
                // position and holder.
                singleItemSectionViewHolder.radioButton.setTag(holder);
                singleItemSectionViewHolder.radioButton
                        .setOnClickListener(mRadioButtonClickListener);
                setViewAlpha(singleItemSectionViewHolder.radioButton, item.enabled);
            } else {
                FilterMultiItemSectionViewHolder multiItemSectionViewHolder =
                        (FilterMultiItemSectionViewHolder) viewHolder;
                if (item != null) {
                    // A disabled item is shown unchecked even when its id is in selectedIds,
                    // matching the bold rule in updateLabelTextStyle.
                    multiItemSectionViewHolder.checkBox.setChecked(
                            selectedIds.contains(item.getId()) &&
                                    item.enabled);
                }
                multiItemSectionViewHolder.checkBox.setEnabled(item.enabled);
                // Stores the holder on the checkbox; mCheckBoxClickListener reads it back through
                // getTag.
                multiItemSectionViewHolder.checkBox.setTag(holder);
                multiItemSectionViewHolder.checkBox.setOnClickListener(mCheckBoxClickListener);
                setViewAlpha(multiItemSectionViewHolder.checkBox, item.enabled);
            }
            updateLabelTextStyle(viewHolder, item);
            setViewAlpha(viewHolder.label, item.enabled);
            setViewAlpha(viewHolder.description, item.enabled);
        }
    }

    /**
     * Draws disabled views at half opacity and enabled ones at full.
     */
    public void setViewAlpha(TextView view, boolean enabled) {
        view.setAlpha(enabled ? 1.0f : 0.5f);
    }

    private void updateLabelTextStyle(BaseFilterSectionItemViewHolder holder,
            FilterSectionItem item) {
        // Keeps the current typeface family and changes only the style: bold when the item is
        // selected and enabled, normal otherwise.
        holder.label.setTypeface(holder.label.getTypeface(),
                selectedIds.contains(item.getId()) && item.enabled ?
                        Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * True for exactly the view types onCreateViewHolder builds. PRICE_TYPE (1) is not among them.
     */
    public boolean canHandleViewType(int type) {
        return type == 4 ||
                type == 7 ||
                type == 2 ||
                type == 3 ||
                type == 5 ||
                type == 6 ||
                type == 8;
    }

    /**
     * A null item, from an empty list or an out-of-range position, maps to type 0, which
     * onCreateViewHolder does not build.
     */
    public int getItemViewType(final int position) {
        FilterSectionItem item = getItem(position);
        return item == null ? 0 : item.getItemType();
    }

    public boolean isExpandable() {
        return isExpandable;
    }

    public boolean isExpanded() {
        return expandableItem != null && expandableItem.isExpanded;
    }

    public void setSelectedIds(Set<String> selectedIds) {
        this.selectedIds = selectedIds;
    }

    /**
     * Serves both as the collapsed row limit and as the item count above which a More/Less row
     * appears.
     */
    public int getDefaultItemCount() {
        return 5;
    }

    public void setHeader(FilterSectionHeader header) {
        this.header = header;
    }

    public List<FilterSectionItem> getItems() {
        return items;
    }

    public void setItems(List<FilterSectionItem> items) {
        this.items = items;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    public void setFilters(Filters filters) {
        this.mFilters = filters;
    }

    public void setFilterAdapterListener(
            FilterSectionAdapter.FilterSectionListener filterSectionListener) {
        this.mFilterAdapterListener = filterSectionListener;
    }

    public void setItemsSelectionChangeListener(
            FilterLayout.FilterSectionListener mItemsSelectionChangeListener) {
        this.mItemsSelectionChangeListener = mItemsSelectionChangeListener;
    }

    /**
     * True once any id is selected; false for a null or empty set.
     */
    public boolean isSectionChanged() {
        return selectedIds != null && selectedIds.size() > 0;
    }

/****************** ViewHolder implementation ******************/

    public static class FilterSectionMoreViewHolder extends RecyclerView.ViewHolder {

        TextView label;

        public FilterSectionMoreViewHolder(final View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.filter_section_more_label);
        }
    }

    public static class FilterMultiItemSectionViewHolder
            extends BaseFilterSectionItemViewHolder {

        private CheckBox checkBox;

        public FilterMultiItemSectionViewHolder(final View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.filter_section_item_cb);
            // Forwards row taps to the checkbox, so they toggle it and run the same click listener
            // as a direct tap.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    checkBox.performClick();
                }
            });

        }
    }

    public static class FilterSingleItemSectionViewHolder
            extends BaseFilterSectionItemViewHolder {

        private RadioButton radioButton;

        public FilterSingleItemSectionViewHolder(final View itemView) {
            super(itemView);
            radioButton = (RadioButton) itemView.findViewById(R.id.filter_section_item_rb);
            // Forwards row taps to the radio button, so the whole row selects through
            // mRadioButtonClickListener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    radioButton.performClick();
                }
            });
        }
    }

    public static class BaseFilterSectionItemViewHolder extends RecyclerView.ViewHolder {

        int mPosition;

        int mSectionPosition;

        private SimpleIconView icon;

        TextView label;

        private TextView description;

        TextView tag;

        public BaseFilterSectionItemViewHolder(final View itemView) {
            super(itemView);
            // Turns off haptic and sound feedback on the row itself; the tap is handed on to the
            // checkbox or radio button.
            itemView.setHapticFeedbackEnabled(false);
            itemView.setSoundEffectsEnabled(false);
            label = (TextView) itemView.findViewById(R.id.label);
            description = (TextView) itemView.findViewById(R.id.description);
            tag = (TextView) itemView.findViewById(R.id.tag);
            icon = (SimpleIconView) itemView.findViewById(R.id.icon);
        }

        /**
         * Called from onBindViewHolder. The first argument, the row index within the section, goes
         * into mSectionPosition, which the click listeners pass to getItem; the second goes into
         * mPosition.
         */
        private void setPosition(int position, int sectionPosition) {
            mSectionPosition = position;
            mPosition = sectionPosition;
        }

    }


    /**
     * Item and view type codes. onCreateViewHolder and canHandleViewType use the same values as
     * literals, so a changed value must be changed there too.
     */
    public static final int PRICE_TYPE = 1;
    public static final int VALUE_FILTERS_TYPE = 2;
    public static final int COLLECTIONS_TYPE = 3;
    public static final int AMENITIES_TYPE = 4;
    public static final int OYO_CATEGORIES_TYPE = 5;
    public static final int ACCOMMODATION_TYPE = 6;
    public static final int LOCALITY_TYPE = 7;
    public static final int MORE_LESS_TYPE = 8;


}
