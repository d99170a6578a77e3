/*
 * Renders a header made of a horizontally scrolling row of filter chips and a separate filter
 * button with a count badge. bind clears the chip list, rebinds the button when its data is
 * present, and hands the filter list to HeaderFilterAdapter, which diffs it with
 * HeaderFilterDiffCallback and builds one SearchResultsHeaderFilterItemView per entry. The one
 * callback field on the outer view is the shared state: the button's click reads it when tapped,
 * and each view holder copies it into its chip on every bind. Chip taps reach onFilterClick or
 * onRemoveClick, and button taps reach onFilterActionClick.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing.header;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search_v2.network.model.FilterButtonData;
import com.lormevan.consumer.search_v2.network.model.HeaderFilterData;
import com.lormevan.consumer.search_v2.network.model.SearchResultsHeaderFilterConfig;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.LinearLayoutManagerWrapper;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ConfigurableWidgetView;
import unnamed.DrawableUtils;
import unnamed.IconResolver;
import unnamed.ParamBoxes;
import unnamed.ResourceUtils;
import unnamed.RatingBarUtils;
import unnamed.ViewSearchResultsHeaderFilterBinding;
import unnamed.ViewSearchResultsHeaderFilterItemBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.DiffUtil;

/**
 * View to display the header on the SRP, AKA - FilterView
 */
@SuppressLint("ViewConstructor")
public final class SearchResultHeaderFilterView extends OyoConstraintLayout implements
    ConfigurableWidgetView<SearchResultsHeaderFilterConfig> {

  /**
   * Inflated once in the constructor and attached to this view; it supplies the recycler view, the
   * button text and the badge.
   */
  private ViewSearchResultsHeaderFilterBinding binding;


  /**
   * Created in setupRecyclerView, which the constructor calls, so it is set before any bind.
   */
  private HeaderFilterAdapter adapter;
  /**
   * Read when a click happens rather than when a listener is attached, so it can be set or
   * replaced after binding; setCallback and setListener both write it.
   */
  private SearchResultsHeaderFilterItemView.FilterItemCallback callback;

  public SearchResultHeaderFilterView(Context context) {
    this(context, null);
  }

  public SearchResultHeaderFilterView(Context context,
                                      AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SearchResultHeaderFilterView(Context context,
                                      AttributeSet attrs,
                                      int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    binding = ViewSearchResultsHeaderFilterBinding.inflate(LayoutInflater.from(context), this,
        true);

    setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT));
    setBackgroundColor(ResourceUtils.getColor(context, R.color.white));
    setupRecyclerView();

    // The badge starts hidden and is shown only once bindFilterButton sees a count above zero.
    RatingBarUtils.setVisible(binding.rightBtnBadge, false);
  }

  public void setupRecyclerView() {
    // Created only once, so a later call to setupRecyclerView keeps the same adapter and whatever
    // list it already holds.
    if (adapter == null) {
      adapter = new HeaderFilterAdapter();
    }

    RecyclerView recyclerView = binding.recyclerView;
    recyclerView.setLayoutManager(
        new LinearLayoutManagerWrapper(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void bind(SearchResultsHeaderFilterConfig item) {
    // reset the data
    if (adapter != null) {
      // Clearing first means a config that has no filter data leaves the row empty instead of
      // showing the previous chips.
      adapter.submitFilters(null);
    }

    // bind right filter button
    FilterButtonData filterButtonData = null;
    // The button is rebound only when its data exists; otherwise its text, icon and badge keep the
    // values from an earlier bind.
    if (item != null && item.getData() != null && item.getData()
        .getFilterButtonData() != null) {
      filterButtonData = item.getData().getFilterButtonData();
      bindFilterButton(binding, filterButtonData);
    }

    // bind recyclerview - options
    if (item != null && item.getData() != null && item.getData()
        .getFiltersData() != null && adapter != null) {
      List<HeaderFilterData> filters = item.getData()
          .getFiltersData();
      adapter.submitFilters(filters);
    }
  }

  @Override
  public void bind(SearchResultsHeaderFilterConfig item, Object payload) {
    // The payload is ignored and every update does a full rebind.
    bind(item);
  }

  public void bindFilterButton(
      ViewSearchResultsHeaderFilterBinding viewSearchResultsHeaderFilterBinding,
      FilterButtonData filterButtonData) {

    // Expects non-null button data, which bind checks before calling.
    viewSearchResultsHeaderFilterBinding.rightFilterText.setText(filterButtonData.getTitle());

    // bind left icon
    viewSearchResultsHeaderFilterBinding.rightFilterText.setIcons(
        IconResolver.getIcon(ParamBoxes.unboxInt(filterButtonData.getIconCode())), null, null, null);

    // bind badge count
    Integer badgeCount = filterButtonData.getBadgeCount();
    // A count of 3 makes the badge visible and shows "3"; a count of 0 hides it.
    if (ParamBoxes.unboxInt(badgeCount) > 0) {
      RatingBarUtils.setVisible(viewSearchResultsHeaderFilterBinding.rightBtnBadge, true);
      viewSearchResultsHeaderFilterBinding.rightBtnBadge.setText(String.valueOf(badgeCount));
    } else {
      RatingBarUtils.setVisible(viewSearchResultsHeaderFilterBinding.rightBtnBadge, false);
    }

    // The listener is set on the whole header view, not on the button text, and a missing action
    // URL is sent as "filter".
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (callback != null) {
          String actionUrl = filterButtonData.getActionUrl();
          callback.onFilterActionClick(actionUrl == null ? "filter" : actionUrl);
        }
      }
    });
  }

  public SearchResultsHeaderFilterItemView.FilterItemCallback getCallback() {
    return callback;
  }

  public void setCallback(SearchResultsHeaderFilterItemView.FilterItemCallback callback) {
    this.callback = callback;
  }

  /**
   * Same effect as setCallback.
   */
  public void setListener(SearchResultsHeaderFilterItemView.FilterItemCallback callback) {
    this.callback = callback;
  }

  public final class HeaderFilterAdapter
      extends ListAdapter<HeaderFilterData, HeaderFilterAdapter.HeaderFilterViewHolder> {


    public HeaderFilterAdapter() {
      // One shared instance of the diff callback is enough because the callback keeps no state.
      super(HeaderFilterDiffCallback.INSTANCE);
    }

    public void submitFilters(List<HeaderFilterData> items) {
      // With no commit callback; a null list empties the adapter.
      submitList(items, null);
    }

    @NonNull
    @Override
    public HeaderFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                    int viewType) {
      // Chips are built in code with no attributes and no default style, and one chip type serves
      // every position.
      return new HeaderFilterViewHolder(
          new SearchResultsHeaderFilterItemView(parent.getContext(), null, 0));
    }

    @Override
    public void onBindViewHolder(@NonNull HeaderFilterViewHolder holder,
                  int position) {
      HeaderFilterData headerFilterData = getItem(position);
      // A null entry leaves the holder without a new bind.
      if (headerFilterData != null) {
        holder.bind(headerFilterData, position);
      }
    }

    /**
     * Declared as an inner class so that bind can read the outer view's callback.
     */
    public final class HeaderFilterViewHolder extends RecyclerView.ViewHolder {


      private SearchResultsHeaderFilterItemView filterView;

      public HeaderFilterViewHolder(@NonNull View itemView) {
        super(itemView);
        filterView = (SearchResultsHeaderFilterItemView) itemView;
      }

      public void bind(HeaderFilterData item,
                       int position) {
        // Setting the listener on every bind makes a callback that changed after the holder was
        // created reach recycled chips the next time they bind.
        filterView.setListener(callback);
        filterView.bind(item, position);
      }
    }

  }

  public static final class HeaderFilterDiffCallback extends DiffUtil.ItemCallback<HeaderFilterData> {


    public static final HeaderFilterDiffCallback INSTANCE = new HeaderFilterDiffCallback();

    @Override
    public boolean areItemsTheSame(@NonNull HeaderFilterData oldItem,
                                   @NonNull HeaderFilterData newItem) {
      // Identity is judged by full equality, so a chip whose data changed is reported as removed
      // and inserted rather than updated in place.
      return areContentsTheSame(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull HeaderFilterData oldItem,
                                      @NonNull HeaderFilterData newItem) {
      return CollectionUtils.isEqual(oldItem, newItem);
    }
  }

  /**
   * View for single item of the Filter
   */
  public static final class SearchResultsHeaderFilterItemView extends OyoConstraintLayout {

    private final ViewSearchResultsHeaderFilterItemBinding binding;
    private HeaderFilterData item;
    private int position;
    /**
     * Set by the view holder; each click handler checks it for null before calling.
     */
    private FilterItemCallback callback;

    /**
     * onRemoveClick comes from the remove icon, onFilterClick from a tap on a chip together with
     * its adapter position, and onFilterActionClick from the header button with its action URL.
     */
    public interface FilterItemCallback {
      void onRemoveClick(HeaderFilterData item);

      void onFilterClick(HeaderFilterData item,
                         int position);

      void onFilterActionClick(String url);
    }

    public SearchResultsHeaderFilterItemView(Context context,
                                             AttributeSet attrs,
                                             int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      binding = ViewSearchResultsHeaderFilterItemBinding.inflate(
          LayoutInflater.from(context),
          this,
          true
      );

      setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
          ConstraintLayout.LayoutParams.WRAP_CONTENT));
    }

    public void setListener(FilterItemCallback callback) {
      this.callback = callback;
    }

    public void bind(HeaderFilterData item, int position) {
      // Stored so that the click lambdas report the position from the most recent bind.
      this.position = position;
      this.item = item;

      if (this.item != null) {
        // clear any listeners
        binding.filterName.setOnClickListener(null);
        // Clearing matters because the deselected and sort states never set an icon listener, so a
        // recycled chip that was once selected would otherwise keep its remove action.
        binding.filterName.setOnIconClickListener(null);
        updateViews();
      }
    }

    public void updateViews() {
      if (item != null) {
        // A null selection flag is treated as not selected.
        if (item.isSelected() != null && item.isSelected()) {
          setSelectedState(item);
        } else {
          setDeSelectedState(item);
        }

        // set the title
        String title = item.getTitle();
        // A null title is shown as empty text.
        binding.filterName.setText(title == null ? "" : title);
      }
    }

    /**
     * A selected chip gets a filled rounded background and red icon and text, and its trailing
     * icon and click actions depend on whether it is a sort chip.
     */
    private void setSelectedState(HeaderFilterData item) {
      // set gradient background color
      binding.filterName.setBackground(DrawableUtils.createGradientDrawable(
          new int[]{ResourceUtils.getColor(binding.filterName.getContext(), R.color.filter_background)},
          GradientDrawable.Orientation.LEFT_RIGHT,
          CollectionUtils.dpToPx(26F)));

      // set right icon based on isSort
      if (!ParamBoxes.unboxBoolean(item.isSort())) {
        // A selected chip that is not a sort chip gets a trailing remove icon; tapping the icon
        // calls onRemoveClick with the item field, and tapping the chip calls onFilterClick.
        binding.filterName.setIcons(null, null,
            IconResolver.getIcon(1013), null);

        // set on icon click listener
        binding.filterName.setOnIconClickListener(v -> {
          if (callback != null) {
            callback.onRemoveClick(this.item);
          }
        });

        binding.filterName.setOnClickListener(v -> {
          if (callback != null) {
            callback.onFilterClick(item, position);
          }
        });

        binding.filterName.setDrawablePadding(CollectionUtils.dpToPx(12F));
      } else {
        // A selected sort chip gets a different trailing icon and only the filter-click action,
        // with no remove action.
        binding.filterName.setIcons(null, null,
            IconResolver.getIcon(1216), null);

        binding.filterName.setOnClickListener(v -> {
          if (callback != null) {
            callback.onFilterClick(item, position);
          }
        });
      }

      // Applied after either branch, so every selected chip shows red icon and text.
      binding.filterName.setIconAndTextColor(
          ResourceUtils.getColor(binding.filterName.getContext(), R.color.text_red));
    }

    /**
     * A deselected chip has no fill and a light outline stroke, and its left and right icons come
     * from the item's own icon codes.
     */
    private void setDeSelectedState(HeaderFilterData item) {
      IconTextView iconTextView = binding.filterName;

      // Removes the selected-state background before the transparent color and stroke are applied.
      iconTextView.setBackground(null);

      // set icons
      binding.filterName.setIcons(
          IconResolver.getIcon(ParamBoxes.unboxInt(item.getLeftIconCode())),
          null,
          IconResolver.getIcon(ParamBoxes.unboxInt(item.getRightIconCode())),
          null);

      // set background color
      iconTextView.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
      iconTextView.setIconAndTextColor(ResourceUtils.getColor(iconTextView.getContext(), R.color.text_dark));
      iconTextView.setStrokeColor(ResourceUtils.getColor(iconTextView.getContext(), R.color.text_light));

      // set click listener
      iconTextView.setOnClickListener(v -> {
        if (callback != null) {
          // Only the chip tap is wired here; the icon listener stays cleared from bind.
          callback.onFilterClick(item, position);
        }
      });
    }

  }
}
