/*
 * Shows a single price-range row in the filter list: a range seek bar plus a text label, bound to
 * a shared Filters object. Binding hands the holder the Filters and this section, then sets the
 * bar's bounds before its selected thumbs. Prices are stored in currency units, but the bar works
 * in steps of mSeekInterval, so values are divided on the way in and multiplied on the way out.
 * Each change writes the selected prices back into Filters, recolours the label and tells the
 * section listener when the price filter moves into or out of the selected set.
 */
package com.lormevan.consumer.api.model;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.FilterLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.RangeSeekBar;

import unnamed.CurrencyFormatter;
import unnamed.ResourceUtils;

public class PriceFilterSection extends FilterSection {

    /**
     * Static, so every holder and section shares one step size; setSeekInterval overwrites it on
     * each bind from the Filters being shown.
     */
    private static int mSeekInterval = 10;

    @Override
    public int getCount() {
        // The section always holds exactly one row, the price slider.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns null for any view type other than 1, so callers must check canHandleViewType
        // before relying on the result.
        return canHandleViewType(viewType) ? new PriceViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.plugin_filter_price_item, parent, false), mItemsSelectionChangeListener) : null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int viewType, int position) {
        // Filters and the section are set before updateViews because the refresh reads both and
        // may report this section to the listener.
        PriceViewHolder priceViewHolder = (PriceViewHolder) holder;
        priceViewHolder.setUnProcessedFilters(mFilters);
        priceViewHolder.setPriceFilterSection(this);
        priceViewHolder.updateViews();
    }

    @Override
    public boolean canHandleViewType(int viewType) {
        return viewType == 1;
    }

    @Override
    public boolean isSectionChanged() {
        // Null Filters counts as unchanged; otherwise the section is changed when either end of
        // the price range differs from its default, as Filters decides.
        return mFilters != null && (mFilters.isMinPriceRangeChanged() || mFilters.isMaxPriceRangeChanged());
    }

    /**
     * Holder for the price row; its own isPriceFilterAdded flag tracks whether it has already
     * reported the price filter as selected, so the listener is told only on transitions.
     */
    public static class PriceViewHolder extends RecyclerView.ViewHolder {

        private Filters mUnProcessedFilters;
        private OyoTextView tvPriceRange;
        private RangeSeekBar<Integer> mSeekBar;
        private FilterLayout.FilterSectionListener mItemsSelectionChangeListener;

        //defines if price filter was modified and is added to list of selected filters
        private boolean isPriceFilterAdded;
        private PriceFilterSection mFilterSection;

        public PriceViewHolder(View itemView, FilterLayout.FilterSectionListener itemsSelectionChangeListener) {
            super(itemView);
            tvPriceRange = (OyoTextView) itemView.findViewById(R.id.tv_price_range);
            mItemsSelectionChangeListener = itemsSelectionChangeListener;
            initViews(itemView);
        }

        public void setPriceFilterSection(PriceFilterSection filterSection) {
            mFilterSection = filterSection;
        }

        public void initViews(View view) {
            mSeekBar = (RangeSeekBar) view.findViewById(R.id.seekbar);
            mSeekBar.setNotifyWhileDragging(true);
            // Drag callbacks give thumb positions in steps; multiplying by the interval turns step
            // 25 at interval 100 into price 2500, and notify=true lets user drags reach the
            // listener.
            mSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
                @Override
                public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                    setSelectedMinMaxPrice(minValue * mSeekInterval, maxValue * mSeekInterval, true);
                }
            });
        }

        public void updateViews() {
            // Bounds are set first so the selected values are placed on a bar already sized for
            // the current Filters.
            setSeekBarRange();
            updateSelectedPrices();
        }

        public void setSeekInterval() {
            // A maximum price range of 1000 or less gives steps of 10; anything larger, or no
            // Filters, gives steps of 100, e.g. a max of 4567 uses 100.
            mSeekInterval = mUnProcessedFilters == null || mUnProcessedFilters.getMaxPriceRange() <= 1000 ? 10 : 100;
        }

        private void setSeekBarRange() {
            if (mUnProcessedFilters != null) {
                setSeekInterval();
                int rangeMin = mUnProcessedFilters.getMinPriceRange();
                int rangeMax = mUnProcessedFilters.getMaxPriceRange();
                // Rounds the lower bound down and the upper bound up to whole steps so the bar
                // covers the full range: with interval 100, min 1234 becomes 1200 and max 4567
                // becomes 4600, giving bar values 12 to 46.
                rangeMin += (rangeMin % mSeekInterval == 0) ? 0 : (-rangeMin % mSeekInterval);
                rangeMax += (rangeMax % mSeekInterval == 0) ? 0 : (mSeekInterval - rangeMax % mSeekInterval);
                mSeekBar.setAbsoluteValues(rangeMin / mSeekInterval, rangeMax / mSeekInterval);
            }
        }

        private void updateSelectedPrices() {
            if (mUnProcessedFilters != null) {
                // Recomputed here as well so the rounding below uses the interval for these
                // Filters even when called without setSeekBarRange.
                setSeekInterval();
                int minPrice = mUnProcessedFilters.getMinSelectedPriceOrDefault();
                int maxPrice = mUnProcessedFilters.getMaxSelectedPriceOrDefault();
                // The same down/up rounding as the bounds, e.g. a selected 1550..3420 at interval
                // 100 becomes 1500..3500 (steps 15 and 35).
                minPrice = minPrice + ((minPrice % mSeekInterval == 0) ? 0 : (-minPrice % mSeekInterval));
                maxPrice = maxPrice + ((maxPrice % mSeekInterval == 0) ? 0 : (mSeekInterval - maxPrice % mSeekInterval));
                mSeekBar.setSelectedMinValue(minPrice / mSeekInterval);
                mSeekBar.setSelectedMaxValue(maxPrice / mSeekInterval);
                // The rounded prices are written back into Filters; notify=false keeps a plain
                // rebind from firing onSectionChanged, though the added flag and label colour
                // still update.
                setSelectedMinMaxPrice(minPrice, maxPrice, false);
            }
        }

        private void setSelectedMinMaxPrice(int selectedMinPrice, int selectedMaxPrice, boolean notify) {
            if (mUnProcessedFilters != null) {
                // Filters is updated before onPriceRangeChange, which reads its changed flags to
                // decide colour and listener calls.
                mUnProcessedFilters.updateSelectedMinMaxPrices(selectedMinPrice, selectedMaxPrice);
                onPriceRangeChange(selectedMinPrice, selectedMaxPrice, notify);
            }
        }

        public void setUnProcessedFilters(Filters filters) {
            // A new Filters object means earlier added state no longer applies, so the flag
            // resets; passing the same object keeps it.
            if (mUnProcessedFilters != filters) {
                isPriceFilterAdded = false;
            }
            mUnProcessedFilters = filters;
        }

        public void onPriceRangeChange(int selectedMinPrice, int selectedMaxPrice, boolean notify) {
            if (mUnProcessedFilters != null) {
                String currencySymbol = mUnProcessedFilters.currencySymbol;
                // Label reads "min - max", each amount formatted with the Filters currency symbol.
                String appliedPriceRange = CurrencyFormatter.formatAmount(currencySymbol, selectedMinPrice) + " - " + CurrencyFormatter.formatAmount(currencySymbol, selectedMaxPrice);
                tvPriceRange.setText(appliedPriceRange);

                // Modified means either end differs from the default range as judged by Filters,
                // not whether this call changed anything.
                boolean isPriceFilterModified = mUnProcessedFilters.isMaxPriceRangeChanged() || mUnProcessedFilters.isMinPriceRangeChanged();

                //Check if already added to selected list or going to be added newly or going to be removed from selected list and then update accordingly
                if (!isPriceFilterAdded && isPriceFilterModified) { //case 1: not in list and going to be added
                    isPriceFilterAdded = true;
                    if (notify) {
                        mItemsSelectionChangeListener.onSectionChanged(true, mFilterSection);
                    }
                } else if (isPriceFilterAdded && !isPriceFilterModified) { //case 2: already in list and going to be removed
                    isPriceFilterAdded = false;
                    if (notify) {
                        mItemsSelectionChangeListener.onSectionChanged(false, mFilterSection);
                    }
                } //else: state unchanged, nothing to notify

                // Red marks a modified price filter; otherwise the default black at 87% opacity is
                // used.
                tvPriceRange.setTextColor(ResourceUtils.getColor(
                        AppController.getAppContext(),
                        isPriceFilterModified ? R.color.red : R.color.black_with_opacity_87
                ));
            }
        }

    }
}
