/*
 * A selectable filter chip for a horizontal row. bind fills in its name, an optional count and an
 * optional amenity icon, takes the selected flag from the data, restyles the chip, and may then
 * show a tooltip. Selection lives in currentSelectionState: toggleSelection flips it, and
 * updateSelectionStyle switches the fill and text colours between the selected and unselected
 * pairs read at construction. key and value hold the bound item's key and id, so callers can tell
 * which filter the chip stands for. A tooltip is skipped for any key and id pair already recorded
 * in a set kept in AppPreferences.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Amenity;
import com.lormevan.consumer.search_v2.network.model.SelectiveFilterItemData;
import com.lormevan.consumer.search_v2.network.model.ToolTipData;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

import java.util.ArrayList;
import java.util.HashSet;

import unnamed.AppPreferences;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.NullSafeUtils;
import unnamed.ResourceUtils;
import unnamed.SearchFilterSelectiveHorizontalItemViewBinding;
import unnamed.SearchToolTip;

public final class SearchFilterSelectiveHorizontalItemView extends OyoConstraintLayout {
    public SearchFilterSelectiveHorizontalItemViewBinding binding;
    public boolean currentSelectionState;
    public String key;
    public final String midDot;
    public final int selectedBgColor;
    public final int selectedTextColor;
    public SearchToolTip toolTip;
    public final int unselectedBgColor;
    public final int unselectedTextColor;
    public String value;

    /**
     * The colours are resolved once here; later style changes only switch between these stored
     * values.
     */
    public SearchFilterSelectiveHorizontalItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_selective_horizontal_item_view, this, true);
        this.binding = (SearchFilterSelectiveHorizontalItemViewBinding) inflate;
        this.selectedBgColor = ResourceUtils.getColor(R.color.filter_selected_bg);
        this.unselectedBgColor = ResourceUtils.getColor(R.color.white);
        this.unselectedTextColor = ResourceUtils.getColor(R.color.text_dark);
        this.selectedTextColor = ResourceUtils.getColor(R.color.filter_selected_text);
        ResourceUtils.getColor(R.color.filter_deselect_bg);
        String string = ResourceUtils.getString(R.string.mid_dot);
        this.midDot = string;
        // The chip starts with the unselected look before any bind, which matches
        // currentSelectionState's default of false.
        OyoConstraintLayout oyoConstraintLayout = this.binding.rootContainer;
        oyoConstraintLayout.getViewDecoration().setRoundedFillColor(this.unselectedBgColor);
        setStrokeColor(this.unselectedTextColor);
        this.binding.filterItemName.setTextColor(this.unselectedTextColor);
    }

    // Kotlin default-arguments constructor: bit 2 defaults the attribute set, bit 4 the style
    public SearchFilterSelectiveHorizontalItemView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Static accessor that the posted runnable uses to read the tooltip field at the moment it
     * runs.
     */
    public static final SearchToolTip getToolTipOf(SearchFilterSelectiveHorizontalItemView view) {
        return view.toolTip;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean getCurrentSelectionState() {
        return this.currentSelectionState;
    }

    public final void setCurrentSelectionState(boolean currentSelectionState) {
        this.currentSelectionState = currentSelectionState;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    /**
     * Flips the flag and restyles immediately. It changes only the view and reports nothing to any
     * listener.
     */
    public final void toggleSelection() {
        this.currentSelectionState = !this.currentSelectionState;
        updateSelectionStyle();
    }

    public final void bind(SelectiveFilterItemData selectiveFilterItemData) {
        if (selectiveFilterItemData != null) {
            this.key = selectiveFilterItemData.getKey();
            this.value = selectiveFilterItemData.getId();
            TextView textView = this.binding.filterItemName;
            textView.setText(selectiveFilterItemData.getTitle());
            TextView countView = this.binding.filterItemCount;
            // The count is cleared first so that a rebind with a null count does not keep the
            // previous item's count. A count of 5 shows midDot followed by "5".
            countView.setText("");
            Number hotelCount = selectiveFilterItemData.getCount();
            if (hotelCount != null) {
                countView.setText(this.midDot + hotelCount.intValue());
            }
            // The icon view is shown only for a positive icon code. Amenity maps its id to
            // iconCode, and the icon text is set only when that code is positive.
            if (NullSafeUtils.toInt(selectiveFilterItemData.getIconCode()) > 0) {
                SimpleIconView simpleIconView = this.binding.icon;
                simpleIconView.setVisibility(0);
                Amenity amenity = new Amenity();
                amenity.id = NullSafeUtils.toInt(selectiveFilterItemData.getIconCode());
                amenity.updateDescription();
                int iconCode = amenity.iconCode;
                // When the mapped code is not positive, the icon view stays visible and keeps
                // whatever icon it showed before.
                if (iconCode > 0) {
                    simpleIconView.setIcon(ResourceUtils.getString(iconCode));
                }
            } else {
                View view = this.binding.icon;
                view.setVisibility(8);
            }
            // The data's selected flag passes through NullSafeUtils.toBoolean and then drives the
            // style, so each bind replaces any earlier toggle.
            this.currentSelectionState = NullSafeUtils.toBoolean(selectiveFilterItemData.getSelected());
            updateSelectionStyle();
            // The tooltip check runs on every bind, so a reused chip can show a tooltip for a
            // newly bound item.
            showToolTip(selectiveFilterItemData);
        }
    }

    /**
     * Only the fill and text colours change here; the stroke set in the constructor is left as it
     * is in both states.
     */
    public final void updateSelectionStyle() {
        if (this.currentSelectionState) {
            OyoConstraintLayout oyoConstraintLayout = this.binding.rootContainer;
            oyoConstraintLayout.getViewDecoration().setRoundedFillColor(this.selectedBgColor);
            this.binding.filterItemName.setTextColor(this.selectedTextColor);
            return;
        }
        OyoConstraintLayout oyoConstraintLayout = this.binding.rootContainer;
        oyoConstraintLayout.getViewDecoration().setRoundedFillColor(this.unselectedBgColor);
        this.binding.filterItemName.setTextColor(this.unselectedTextColor);
    }

    // The tooltip is shown only once per filter key and id; shown entries are kept in the preferences.
    public final void showToolTip(SelectiveFilterItemData selectiveFilterItemData) {
        // A null set from preferences is replaced by an empty one, so the lookup and the later add
        // work the same way.
        HashSet<String> filterToolTip = AppPreferences.getFilterToolTip();
        if (filterToolTip == null) {
            filterToolTip = new HashSet<>();
        }
        // The lookup entry is the item's key and id joined as strings, so a null part becomes the
        // text "null". For key "amenity" and id "12" the entry is "amenity12". Null item data
        // skips the tooltip entirely.
        if (!NullSafeUtils.toBoolean(Boolean.valueOf(filterToolTip.contains((selectiveFilterItemData != null ? selectiveFilterItemData.getKey() : null) + (selectiveFilterItemData != null ? selectiveFilterItemData.getId() : null)))) && selectiveFilterItemData != null) {
            final ToolTipData toolTipData = selectiveFilterItemData.getToolTipData();
            if (toolTipData != null) {
                // The tooltip is anchored to the item name text and uses the data's display text,
                // or an empty string when there is none.
                ArrayList<SearchToolTip.Anchor> arrayList = new ArrayList<>();
                OyoTextView oyoTextView = this.binding.filterItemName;
                String displayText = toolTipData.getDisplayText();
                if (displayText == null) {
                    displayText = "";
                }
                arrayList.add(new SearchToolTip.Anchor(oyoTextView, displayText));
                this.toolTip = new SearchToolTip(getContext(), arrayList);
                // Posting moves the show out of bind to a later turn of the view's message queue.
                // The runnable reads the tooltip field at that moment, so it shows the most
                // recently created tooltip.
                this.binding.filterItemName.post(new Runnable() {
                    @Override
                    public final void run() {
                        SearchToolTip searchToolTip = getToolTipOf(SearchFilterSelectiveHorizontalItemView.this);
                        if (searchToolTip != null) {
                            searchToolTip.show(true, toolTipData.getDisplayTime());
                        }
                    }
                });
                // The pair is recorded and saved as soon as the show is scheduled, before the
                // tooltip appears, so this check skips it on later binds even if it was never
                // seen.
                filterToolTip.add(selectiveFilterItemData.getKey() + selectiveFilterItemData.getId());
                AppPreferences.setFilterToolTip(filterToolTip);
            }
        }
    }
}
