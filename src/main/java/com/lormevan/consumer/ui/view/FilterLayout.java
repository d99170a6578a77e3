/*
 * Runs a horizontal panel for editing hotel search filters. bind works on a copy of the given
 * Filters, asks the HotelListResponse for filter sections, and loads them into the tab strip and
 * the sticky-header list. It also counts the selected options for the badge. Section callbacks
 * keep that count and the applied-tab marks in step as items change, and tab clicks scroll the
 * list to the matching section. Reset rebinds with fresh Filters, Apply passes the edited Filters
 * to the listener given through setFilterClickListenerListener, and show/hide slide the panel
 * vertically. bind must run before Apply, since filters and hotelListResponse start out null.
 */
package com.lormevan.consumer.ui.view;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.SearchHotelActivity;
import com.lormevan.consumer.api.model.ApiDataInfo;
import com.lormevan.consumer.api.model.FilterSection;
import com.lormevan.consumer.api.model.Filters;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.HotelListResponse;
import com.lormevan.consumer.ui.custom.TabIndicatorContainerLayout;

import java.util.List;

import unnamed.AppUtils;
import unnamed.EcommerceDimensions;
import unnamed.FilterSectionAdapter;
import unnamed.GaTrackingHelper;
import unnamed.OyoLog;
import unnamed.StickyHeaderDecoration;

public class FilterLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Shared by every instance for both the show and hide slides.
     */
    private static DecelerateInterpolator interpolator = new DecelerateInterpolator();
    /**
     * Set before each animation starts, so it reports the state the panel is heading to, not what
     * is on screen yet.
     */
    protected boolean visible = false;
    private Filters filters;
    protected HotelListResponse hotelListResponse;
    protected SearchHotelActivity.FilterChangeListener filterClickListener;
    private Hotel hotel;
    private FilterSectionAdapter filterAdapter;
    private OyoTextView selectedFiltersCount;
    private View resetAllButton, applyButton;
    /**
     * recyclerViewPadding is computed in updateRecyclerPadding and kept so the first-layout
     * listener can apply it again.
     */
    private int selectedCount, filterMode, recyclerViewPadding;
    private List<FilterSection> sections;
    private boolean sectionFlag;
    private StickyHeadersRecyclerView recyclerView;
    private StickyHeaderDecoration itemDecoration;
    private String trackingId;
    private TabIndicatorContainerLayout tabIndicatorContainer;
    /**
     * Attached to every section in bind, so each item toggle adjusts the badge and that section's
     * tab mark.
     */
    private FilterSectionListener sectionChangeListener = new FilterSectionListener() {

        @Override
        public void onSectionChanged(boolean isAddition, FilterSection section) {
            if (isAddition) {
                selectedCount++;
            } else {
                selectedCount--;
            }
            // Clamps the count: a removal while the count is 0 would give -1, which is reset to 0
            // so the badge stays hidden.
            if (selectedCount < 0)
                selectedCount = 0;
            updateCountLabel();
            tabIndicatorContainer.setTabApplied(section.getHeader().id, section.isSectionChanged());
        }

        @Override
        public void onLocalitySelected(int selectedPos) {
            // A selectedPos past the end of the localities list, or a missing list, leaves
            // selectedLocalityData unchanged.
            List<ApiDataInfo> localityList = hotelListResponse.getItemsForKey("localities");
            if (localityList != null && selectedPos < localityList.size())
                filters.selectedLocalityData = localityList.get(selectedPos);
        }
    };
    private TabIndicatorContainerLayout.OnTabClickListener tabClickListener = new TabIndicatorContainerLayout.OnTabClickListener() {

        @Override
        public void onTabSelected(long sectionId, String label) {
            OyoLog.log("Clicked header id : " + sectionId);
            scrollToHeader(sectionId, label);
            // Sends an event only after bind has set filters and a non-empty tracking id. Custom
            // dimension 1 carries the selected city name.
            if (filters != null && !TextUtils.isEmpty(trackingId))
                GaTrackingHelper.trackEvent(trackingId, "Filter Tab Clicked", label, new EcommerceDimensions().with(1, filters.selectedCityName));

        }
    };

    public FilterLayout(Context context) {
        super(context);
        // Every constructor passes null for attrs, and init does not read it.
        init(context, null);
    }

    public FilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, null);
    }

    public FilterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, null);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FilterLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.HORIZONTAL);
        // Attaches the inflated layout to this view, so the findViewById calls below resolve its
        // children.
        LayoutInflater.from(context).inflate(R.layout.filters_layout, this, true);

        tabIndicatorContainer = (TabIndicatorContainerLayout) findViewById(R.id.filter_indicator_container);
        tabIndicatorContainer.setTabIndicatorClickListener(tabClickListener);

        recyclerView = (StickyHeadersRecyclerView) findViewById(R.id.filter_view);
        LinearLayoutManager lmanager = new LinearLayoutManager(getContext());
        lmanager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(lmanager);
        recyclerView.fixHeight();
        // Keeps the highlighted tab matching the section header currently stuck at the top while
        // the user scrolls.
        recyclerView.setHeaderChangeListener(new StickyHeadersRecyclerView.HeaderChangeListener() {
            @Override
            public void onHeaderChanged(long headerId) {
                tabIndicatorContainer.selectTab(headerId);
            }
        });
        // Padding set in updateRecyclerPadding can arrive before the list has a height. This
        // reapplies it once the height is positive, then removes itself so it runs once.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (recyclerView.getHeight() > 0) {
                    AppUtils.removeGlobalLayoutListener(recyclerView, this);
                    recyclerView.setRecyclerViewPadding(recyclerViewPadding);
                }
            }
        });
        filterAdapter = new FilterSectionAdapter(getContext());
        recyclerView.setAdapter(filterAdapter);
        itemDecoration = new StickyHeaderDecoration();
        recyclerView.addItemDecoration(itemDecoration);
        selectedFiltersCount = (OyoTextView) findViewById(R.id.selected_filters_count);
        resetAllButton = findViewById(R.id.resetAll);
        applyButton = findViewById(R.id.apply);

        findViewById(R.id.back_button).setOnClickListener(this);
        resetAllButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);

    }

    public void bind(Filters inputFilters, HotelListResponse allHotels, Hotel passedHotel, boolean sectionFlag, String trackingId, int filterMode) {
        this.sectionFlag = sectionFlag;
        this.trackingId = trackingId;
        this.filterMode = filterMode;
        // The comparison is by identity. A different or null Filters or response takes the full
        // rebuild path; otherwise the adapter is only refreshed and the count recomputed.
        if (filters != inputFilters || inputFilters == null || allHotels == null || allHotels != hotelListResponse) {
            // Keeps the last non-null hotel, so Reset can rebind with it later.
            if (passedHotel != null)
                hotel = passedHotel;
            selectedCount = 0;
            selectedFiltersCount.setVisibility(GONE);
            prepareFilters(inputFilters, allHotels, passedHotel);

            // The passed hotel's city overrides any city in the copied filters.
            if (passedHotel != null)
                filters.selectedCityName = passedHotel.city;
            // With no response there are no sections, and the tabs and adapter get nothing new.
            sections = hotelListResponse == null ? null : hotelListResponse.getFilterSection(filters, allHotels, sectionFlag, filterMode);

            if (sections != null) {
                // Tabs are cleared and rebuilt only when sections exist, one tab per section
                // header.
                tabIndicatorContainer.removeAllTabs();
                for (FilterSection section : sections) {
                    section.setItemsSelectionChangeListener(sectionChangeListener);
                    tabIndicatorContainer.addTab(section.header);
                }
            }
            recountSelected();
            if (filterAdapter != null) {
                recyclerView.smoothScrollBy(0, 1);
                recyclerView.smoothScrollBy(0, -1);
                // Padding is computed from the new sections before the adapter receives them.
                updateRecyclerPadding(sections);
                filterAdapter.setSections(sections);
            }
        } else if (filterAdapter != null) {
            filterAdapter.notifyDataSetChanged();
            recountSelected();
        }

        // Every bind ends with the list jumped to the first section.
        if (filterAdapter != null && !AppUtils.isCollectionEmpty(sections))
            scrollToHeader(sections.get(0).getHeader().id, sections.get(0).getHeader().header);
    }

    private void recountSelected() {
        if (sections == null)
            return;
        selectedCount = 0;
        int count = 0;
        for (FilterSection section : sections) {
            tabIndicatorContainer.setTabApplied(section.getHeader().id, section.isSectionChanged());
            // A section with a selectedIds list adds its size; a section without one adds 1 if
            // changed, else 0. For example, three chosen localities plus a changed price section
            // give 4.
            selectedCount += section.selectedIds == null ? (section.isSectionChanged() ? 1 : 0) : section.selectedIds.size();
            // Only the first section's tab is selected.
            if (count == 0)
                tabIndicatorContainer.selectTab(section.getHeader().id);
            count++;
        }

        updateCountLabel();
    }

    private void updateRecyclerPadding(List<FilterSection> sections) {
        if (AppUtils.isCollectionEmpty(sections))
            return;
        FilterSection lastSection = sections.get(sections.size() - 1);
        // Caps the rows counted for the last section at its default count plus one. For example,
        // with 8 items and a default of 4 it counts 5, while 3 items count 3. Padding is the
        // header height plus that many row heights.
        int itemCount = lastSection.getCount() > lastSection.getDefaultItemCount() + 1 ? lastSection.getDefaultItemCount() + 1 : lastSection.getCount();
        recyclerViewPadding = getResources().getDimensionPixelOffset(R.dimen.filter_header_height);
        recyclerViewPadding += itemCount * getResources().getDimensionPixelOffset(R.dimen.filter_item_row_height);
        recyclerView.setRecyclerViewPadding(recyclerViewPadding);
    }

    private void prepareFilters(Filters inputFilters, HotelListResponse allHotels, Hotel passedHotel) {
        hotelListResponse = allHotels;
        // A null input starts from new Filters; otherwise edits go to the object returned by
        // inputFilters.cloneObject().
        filters = (inputFilters == null) ? new Filters() : inputFilters.cloneObject();
        String currencySymbol = passedHotel == null ? null : passedHotel.currencySymbol;
        // The hotel's currency symbol is used only when it is non-empty.
        if (!TextUtils.isEmpty(currencySymbol))
            filters.currencySymbol = currencySymbol;
        if (hotelListResponse != null)
            filters.updatePrices(hotelListResponse);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.resetAll:
                // new Filters never equals the current field, so this always takes bind's full
                // rebuild path with the stored response and hotel.
                bind(new Filters(), hotelListResponse, hotel, sectionFlag, trackingId, filterMode);
                break;
            case R.id.back_button:
                dismiss();
                break;
            case R.id.apply:
                // Filters are handed over before the slide-out starts.
                applyFilters();
                dismiss();
                break;
        }
    }

    public void setFilterClickListenerListener(SearchHotelActivity.FilterChangeListener filterClickListenerListener) {
        this.filterClickListener = filterClickListenerListener;
    }

    protected void applyFilters() {
        // Passes another cloneObject() result together with the response. This throws if no
        // listener was set or bind never ran.
        filterClickListener.onFiltersApplied(filters.cloneObject(), hotelListResponse);
    }

    public void showAnimated() {
        visible = true;
        // A panel not yet moved is first pushed down by its own height, or by the parent's height
        // if it is not measured yet, so it slides up from below.
        if (getTranslationY() == 0)
            setTranslationY(getHeight() == 0 ? ((View) getParent()).getHeight() : getHeight());
        this.setVisibility(View.VISIBLE);

        // Clearing the listener drops hide's end callback, which sets GONE, so it cannot act while
        // this show animation runs.
        this.animate().translationY(0)
                .setInterpolator(interpolator)
                .setListener(null);

    }

    public void hideAnimated() {
        hide(true);
    }

    public void hide(boolean animate) {
        visible = false;
        // When animated, the panel slides down by its height and becomes GONE at the end.
        // Otherwise it becomes GONE at once and its translation is left as is.
        if (animate)
            this.animate().translationY(getHeight())
                    .setInterpolator(interpolator)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            FilterLayout.this.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
        else setVisibility(View.GONE);
    }

    public boolean isFilterVisible() {
        return visible;
    }

    public void show() {
        showAnimated();
    }

    public void dismiss() {
        hideAnimated();
    }

    private void updateCountLabel() {
        selectedFiltersCount.setText(String.valueOf(selectedCount));
        // The badge shows only for a positive count.
        selectedFiltersCount.setVisibility(selectedCount <= 0 ? View.GONE : View.VISIBLE);
    }

    private void scrollToHeader(long sectionId, String label) {
        if (filterAdapter != null) {
            int position = filterAdapter.getSectionPosition(sectionId);
            // The adapter returns -1 for an unknown section id, in which case nothing scrolls.
            // Otherwise the section lands at the top with zero offset.
            if (position > -1) {
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            }
        }
    }

    /**
     * Implemented by the listener above; each FilterSection reports selection changes and locality
     * picks through it.
     */
    public interface FilterSectionListener {
        void onSectionChanged(boolean isAddition, FilterSection section);

        void onLocalitySelected(int selectedPos);
    }


}
