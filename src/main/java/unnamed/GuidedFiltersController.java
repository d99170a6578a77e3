/*
 * Chooses at most one guided filter from a hotel list response and shows it either as a price
 * range slider or as a row of tappable values, then reports the user's choice to a
 * GuidedFilterListener. updateFilters sorts the response's filters by priority, picks the first
 * eligible one, stores it as appliedFilter and builds the matching view. The click and slider
 * handlers read appliedFilter and the static priceStep when they fire, so they reflect whatever
 * the latest updateFilters call chose. slideView only moves the root view and does not change
 * which filter is shown.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.activity.SearchHotelActivity;
import com.lormevan.consumer.api.model.ApiDataInfo;
import com.lormevan.consumer.api.model.ApplicableFilter;
import com.lormevan.consumer.api.model.Filters;
import com.lormevan.consumer.api.model.HotelListResponse;
import com.lormevan.consumer.ui.view.RangeSeekBar;
import com.lormevan.consumer.ui.view.button.IconRoundProgressButton;

import java.util.Collections;
import java.util.Comparator;

/**
 * Controller for handling guided filters and pricing filter
 *
 */
public class GuidedFiltersController implements View.OnClickListener {

    /**
     * Static, so it is shared by every instance; updatePriceStep overwrites it with 100 or 10
     * before each pricing setup, and the slider callback reads it when it fires.
     */
    private static int priceStep = 10;
    private static final Interpolator interpolator = new DecelerateInterpolator();
    private BaseActivity activity;
    private LayoutInflater inflater;
    private View rootView;
    private View pricingView;

    private PricingViewHolder pricingHolder;
    private View guidedItemsContainer;
    private LinearLayout itemsContainer;
    private TextView title;
    private GuidedFilterListener listener;

    /**
     * Not cleared when updateFilters finds nothing to show, so it keeps the previous filter until
     * another one is chosen.
     */
    private ApplicableFilter appliedFilter; //Filter that is currently shown
    private boolean filterApplied = false;

    /**
     * Constructor
     *
     * @param activity Current activity
     * @param rootView Parent view
     * @param listener Listener for the guided filter controller
     */
    public GuidedFiltersController(BaseActivity activity, View rootView, GuidedFilterListener listener) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(this.activity);
        this.rootView = rootView;
        this.listener = listener;

        // Find guided filter and pricing views
        this.guidedItemsContainer = this.rootView.findViewById(R.id.guided_items_container_layout);
        // These lookups run inside guidedItemsContainer and pricingView, so the root layout must
        // contain both of those ids for the later calls to work.
        this.itemsContainer = (LinearLayout) guidedItemsContainer.findViewById(R.id.items_linear_container);
        this.title = (TextView) guidedItemsContainer.findViewById(R.id.guided_filters_title);
        this.pricingView = this.rootView.findViewById(R.id.guided_pricing_layout);
        this.pricingHolder = new PricingViewHolder(pricingView);
    }

    /**
     * Method to update the guided filters and pricing filter
     *
     * @param areaFilterApplied Whether an area was selected
     * @param response          Hotel list response
     * @param enabledFilters    Enabled/disabled filters
     */
    public void updateFilters(boolean areaFilterApplied, HotelListResponse response, Filters enabledFilters) {
        boolean filterVisible = false;
        // Requires at least one hotel and ContainerConfig enabled. Otherwise the whole root view is
        // hidden.
        if (response != null && !AppUtils.isCollectionEmpty(response.hotels) && ContainerConfig.isEnabled()) {

            // Sort them by priority
            Collections.sort(response.applicableFilters, new Comparator<ApplicableFilter>() {
                @Override
                public int compare(ApplicableFilter lhs, ApplicableFilter rhs) {
                    return compareByPriority(lhs, rhs);
                }

                public int compareByPriority(ApplicableFilter lhs, ApplicableFilter rhs) {
                    return lhs.priority - rhs.priority;
                }
            });


            // Consider guided filter/pricing filter with lowest priority
            for (ApplicableFilter filter : response.applicableFilters) {
                // Check if this is lesser priority than a filter already applied
                if (enabledFilters != null && enabledFilters.selectedGuidedFiltersPriority >= filter.priority) {
                    continue;
                }

                // && binds tighter than ||, so a filter is skipped when it is the localities
                // filter while an area is selected, or whenever isGuided is not 1.
                if (areaFilterApplied && "localities".equals(filter.serverKeyName)
                        || filter.isGuided != 1) {
                    continue;
                }

                // With no enabledFilters every remaining guided filter is a candidate; otherwise
                // only the filters it reports as not applied are.
                if (enabledFilters == null || enabledFilters.isFilterNotApplied(filter.serverKeyName)) {
                    if ("room_pricing".equals(filter.serverKeyName)) {
                        pricingView.setVisibility(View.VISIBLE);
                        guidedItemsContainer.setVisibility(View.GONE);

                        // Assigned before setupPricingFilter because updatePriceStep reads
                        // appliedFilter.maxPrice to pick the step.
                        appliedFilter = filter;
                        filterVisible = true;

                        setupPricingFilter(response, filter);
                        // The activity is cast here, so any non-null activity reaching this point
                        // has to be a SearchHotelActivity.
                        if (activity != null) {
                            ((SearchHotelActivity) activity).trackGuidedPriceFilterViewed();
                        }
                        // Stopping at the first match means only one filter is shown; a guided
                        // filter with one value or none falls through to the next candidate.
                        break;
                    } else if (filter.guidedFilterItemList != null && filter.guidedFilterItemList.size() > 1) {
                        // Ignore if the guided filters have just one value
                        pricingView.setVisibility(View.GONE);
                        guidedItemsContainer.setVisibility(View.VISIBLE);
                        appliedFilter = filter;
                        filterVisible = true;

                        populateFilterItems(filter);
                        if (activity != null) {
                            ((SearchHotelActivity) activity).trackGuidedFilterViewed(filter);
                        }
                        break;
                    }
                }
            }
        }

        // The root view is also hidden when the response is null, has no hotels, or
        // ContainerConfig is disabled, because filterVisible then stays false.
        rootView.setVisibility(!filterVisible ? View.GONE : View.VISIBLE);
        filterApplied = filterVisible;
    }

    public void slideView(boolean slideDown) {
        if (slideDown) {
            // Moving down by its own height slides the view off the bottom; before layout the
            // height is 0, so nothing moves.
            rootView.animate().translationY(rootView.getHeight()).setInterpolator(interpolator);
        } else {
            rootView.animate().translationY(0).setInterpolator(interpolator);
        }
    }

    /**
     * Populate the guided filters
     *
     * @param filter Guided filter object
     */
    private void populateFilterItems(ApplicableFilter filter) {
        title.setText(filter.guidedDisplayName);

        // Cleared first so that repeated calls replace the rows instead of appending to them.
        itemsContainer.removeAllViews();
        for (final ApiDataInfo item : filter.guidedFilterItemList) {
            View row = inflater.inflate(R.layout.guided_filters_item_view, itemsContainer, false);
            final TextView itemText = (TextView) row.findViewById(R.id.guided_filter_item);
            itemText.setText(item.name);
            // The tag carries the item so the click handler can pass it back; appliedFilter is
            // read at click time, not when the row is built.
            itemText.setTag(item);
            itemText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemText.setSelected(true);
                    listener.onFilterItemSelected(((ApiDataInfo)itemText.getTag()), appliedFilter);
                }
            });
            itemsContainer.addView(row);
        }
    }

    /**
     * Setup pricing filter view
     *
     * @param response HotelList response
     * @param filter   Filter object
     */
    private void setupPricingFilter(final HotelListResponse response, final ApplicableFilter filter) {
        // Must run first: a filter with maxPrice 1500 gives a step of 100, while 1000 or less
        // gives 10, and the rounding below uses that step.
        updatePriceStep();

        int minRate = filter.minPrice;
        // Rounds the minimum down to a step multiple: with step 100 and minPrice 1234, -1234 % 100
        // is -34 in Java, so minPrice becomes 1200.
        final int minOffset = minRate % priceStep == 0 ? 0 : -minRate % priceStep;
        final int minPrice = minRate + minOffset;

        int maxRate = filter.maxPrice;
        // Rounds the maximum up: with maxPrice 1234 and step 100 the offset is 100 - 34 = 66,
        // giving 1300; an exact multiple keeps its value.
        final int maxOffset = filter.maxPrice % priceStep == 0 ? 0 : priceStep - filter.maxPrice % priceStep;
        final int maxPrice = maxRate + maxOffset;

        pricingHolder.priceSlider.setAbsoluteValues(minPrice, maxPrice);
        pricingHolder.priceSlider.setSelectedMinValue(minPrice);
        pricingHolder.priceSlider.setSelectedMaxValue(maxPrice);

        updatePriceRangeText(response, pricingHolder, minPrice, maxPrice);

        pricingHolder.priceSlider.setNotifyWhileDragging(true);
        pricingHolder.priceSlider.setOnRangeSeekBarChangeListener(new RangeSeekBar
                .OnRangeSeekBarChangeListener() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue,
                                                    Object maxValue) {
                // Integer division truncates each thumb value to a step multiple for the label
                // only, so 1257 with step 100 is shown as 1200 while the slider itself keeps 1257.
                int startPrice = (Integer) minValue / priceStep;
                int endPrice = (Integer) maxValue / priceStep;
                updatePriceRangeText(response, pricingHolder, priceStep * startPrice, priceStep * endPrice);
            }
        });

        pricingHolder.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs between the two setLoading calls on the same thread.
                pricingHolder.applyButton.setLoading(true);
                // Sends the slider's absolute bounds together with its selected values, which this
                // method does not truncate to priceStep the way the label is.
                listener.onPriceRangeSelected(pricingHolder.priceSlider.getAbsoluteMinValue().intValue(), pricingHolder
                        .priceSlider.getAbsoluteMaxValue().intValue(), pricingHolder.priceSlider.getSelectedMinValue().intValue(),
                        pricingHolder.priceSlider.getSelectedMaxValue().intValue(), appliedFilter);
                pricingHolder.applyButton.setLoading(false);
            }
        });
    }

    private void updatePriceRangeText(HotelListResponse response, PricingViewHolder pricingHolder, int startPrice, int
            endPrice) {
        // The first hotel's currency symbol is used for the whole range; when there are no hotels,
        // null is passed to the formatter.
        String currencySymbol = null;
        if (response != null && !AppUtils.isCollectionEmpty(response.hotels)) {
            currencySymbol = response.hotels.get(0).currencySymbol;
        }
        pricingHolder.priceLabel.setText("Price Range " + CurrencyFormatter.format(currencySymbol, startPrice) + " " +
                "" +
                "- " + CurrencyFormatter.format(currencySymbol, endPrice));
    }

    /**
     * Check if guided filters/pricing filter is applied
     *
     * @return Filter is applied
     */
    public boolean isFilterApplied() {
        return filterApplied;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    public void updatePriceStep() {
        // Only a maxPrice strictly above 1000 selects 100, so exactly 1000, or no applied filter
        // at all, selects 10.
        priceStep = appliedFilter != null && appliedFilter.maxPrice > 1000 ? 100 : 10;
    }

    class PricingViewHolder {
        private TextView priceLabel;
        private RangeSeekBar priceSlider;
        private IconRoundProgressButton applyButton;
        private PricingViewHolder(View view) {
            // The label is found by the same id as the guided filters title, but this lookup
            // searches within the pricing layout.
            priceLabel = (TextView) view.findViewById(R.id.guided_filters_title);
            priceSlider = (RangeSeekBar) view.findViewById(R.id.seekbar);
            applyButton = (IconRoundProgressButton) view.findViewById(R.id.proceed_button);
        }
    }

    /**
     * Listeners for guided filter controller events
     */
    public interface GuidedFilterListener {
        /**
         * Price range is selected
         * @param minPrice Minimum price
         * @param maxPrice Maximum price
         * @param selectedMinValue Range selected min price
         * @param selectedMaxValue Range selected max price
         * @param filter applied filter
         */
        void onPriceRangeSelected(int minPrice, int maxPrice, int selectedMinValue, int selectedMaxValue, ApplicableFilter filter);

        /**
         * Guided filter item selected
         * @param item selected item
         * @param filter applied filter
         */
        void onFilterItemSelected(ApiDataInfo item, ApplicableFilter filter);
    }
}
