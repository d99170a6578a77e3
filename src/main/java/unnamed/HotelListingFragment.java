/*
 * Shows hotel search results in a RecyclerView, with a header view at the top and an optional
 * generic message row inserted among the hotels. onViewCreated builds the list in setupList and
 * then calls retryLastState. refreshList rebuilds the item list from the inherited hotels and
 * response fields, and getHotelIndex maps adapter positions back to hotel positions around the
 * inserted row. A scroll listener tells the listener when the header should collapse or expand,
 * and raises the results container's elevation as the header scrolls away. A delayed runnable
 * expands the header again after scrolling has stayed idle for a while.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.HomePageItem;
import com.lormevan.consumer.api.model.HotelListItem;
import com.lormevan.consumer.ui.custom.OffsetLayoutManager;
import com.lormevan.consumer.ui.view.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HotelListingFragment extends BaseHotelListView {

    /**
     * Starts true so the first refreshList resets the adapter's entrance animations.
     */
    private boolean isEmpty = true;
    /**
     * Adapter index of the generic message row, or -1 when no such row is in the list.
     */
    private int genericPosition = -1;
    private HotelListAdapter adapter;
    private HotelListHeaderView headerView;
    private SuperRecyclerView recyclerView;
    private OffsetLayoutManager layoutManager;
    private int spacing;
    private HomePageItem homePageItem;
    /**
     * Read only in setupList, so setImageListener must be called before the view is created for
     * the adapter to receive it.
     */
    private ImageLoadListener<Object, ImageResource> imageListener;

    @Override
    public String getScreenName() {
        return "hotel_listing_list";
    }

    @Override
    public boolean shouldSendScreenView() {
        return true;
    }

    public static HotelListingFragment newInstance() {
        HotelListingFragment fragment = new HotelListingFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.hotel_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList();
        retryLastState();
    }

    private void setupList() {
        spacing = (int) getResources().getDimension(R.dimen.margin_dp_8);
        adapter = new HotelListAdapter(context);
        recyclerView = (SuperRecyclerView) findViewOrThrow(R.id.list_view);
        layoutManager = new OffsetLayoutManager(context);
        headerView = new HotelListHeaderView(getActivity());
        headerView.setLayoutParams(layoutManager.generateLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)));
        // listener must already be set at this point, because its results container is read here
        // without a null check.
        layoutManager.setHeaderView(listener.getResultsContainer());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new EdgeSpacingDecoration(6, (int) getResources().getDimension(R.dimen.margin_dp_10), 0));
        bindNoResultViews();
        adapter.setHeaderView(headerView);
        recyclerView.setAdapter(adapter);
        headerView.setHeaderListener(listener);
        // Applies any HomePageItem stored through setHomePageItem before the header existed.
        headerView.setHomePageItem(homePageItem);
        adapter.setListener(getItemListener());
        adapter.setImageLoader(imageListener);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                scrollState = newState;
                // Adapter position of the first visible child, so 0 means the header is still on
                // screen.
                final int scrollSegment = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When scrolling stops, an expand check is queued for 1200 ms later. Scrolling
                    // again past the header cancels it.
                    scrollHandler.postDelayed(scrollCheckRunnable, 1200);
                } else if (scrollSegment > 0) {
                    scrollHandler.removeCallbacks(scrollCheckRunnable);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                final int scrollSegment = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
                // While the header is visible and has moved down, the listener is told nothing
                // should collapse.
                if (scrollSegment == 0 && headerView.getTop() > 0) {
                    notifyListener(false, true);
                } else if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING && Math.abs(dy) >= spacing || Math.abs(dy) >= spacing * 6) {
                    notifyListener(dy > 0, true);
                }

                // Toolbar elevation grows with the scrolled distance, capped at 4dp.
                final float diff = scrollSegment > 0 ? (float) Integer.MAX_VALUE : layoutManager.getPaddingTop() - headerView.getTop();
                AppUtils.setElevation(listener.getResultsContainer(), ViewUtils.dpToPx(Math.min(4.0F, diff / ViewUtils.dpToPx(4.0F))));
            }
        });
        // A negative value selects the filter footer height.
        setBottomPadding(-1);
    }

    private void updateVisibility(boolean contentVisible) {
        if (getView() == null) {
            return;
        }
    }

    @Override
    public void showNoResultState(final boolean showManyOptions, final boolean showSimilarOptions, final Boolean isFail, final boolean isEmpty) {
        super.showNoResultState(showManyOptions, showSimilarOptions, isFail, isEmpty);
        updateVisibility(false);
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getView() != null && headerView.getHeight() > 0) {
            updateVisibility(true);
        }
    }

    private void notifyListener(boolean everythingCollapsable, boolean anyCollapsable) {
        if (!isActivityDetached() && listener != null) {
            listener.onHeaderSlide(everythingCollapsable, anyCollapsable);
        }
    }

    @Override
    protected void refreshList() {
        if (isActivityDetached() || getView() == null) {
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        noResultLayout.setVisibility(View.GONE);
        showingEmptyState = false;
        errorMessage = null;

        if (response != null) {
            adapter.setStarOptions((int) response.slasherPercentage, response.shouldShowFullPercentage());
            adapter.setSearchParams(searchParams);
            headerView.setData(response, searchParams);
        }

        final List<HotelListItem> finalSet = new ArrayList<>();
        // The previous state is checked before isEmpty is updated, so animations replay when
        // results appear after an empty list.
        if (isEmpty) {
            adapter.resetLastAnimatedPosition();
        }
        isEmpty = ViewUtils.isCollectionEmpty(hotels);
        genericPosition = -1;
        if (!isEmpty) {
            finalSet.addAll(hotels);
            if (response != null && response.genericMessage != null) {
                // Positions past the end are clamped: with 5 hotels and listPosition 10, the
                // message is added at index 5, the last row.
                genericPosition = Math.min(hotels.size(), response.genericMessage.listPosition);
                finalSet.add(genericPosition, response.genericMessage);
            }
        }
        // The size passed here includes the message row.
        resizeViewedCards(finalSet.size());

        adapter.setItems(finalSet);
    }

    protected boolean allowsPullRefresh() {
        return false;
    }

    // Skips the generic message row inserted into the list.
    @Override
    protected int getHotelIndex(final int index) {
        // With genericPosition 3, index 5 maps to hotel 4, while indexes 0 to 3, including the
        // message itself, map unchanged.
        if (genericPosition >= 0 && index > genericPosition) {
            return index - 1;
        }
        return index;
    }

    public void scrollToPosition(int position, ItemActionListener itemActionListener) {
        if (!isActivityDetached()) {
            recyclerView.enablePagination(position, 10, itemActionListener);
        }
    }

    public void disablePagination() {
        if (!isActivityDetached() && recyclerView != null) {
            recyclerView.disablePagination();
        }
    }

    public void setBottomPadding(int padding) {
        if (isActivityDetached() || recyclerView == null) {
            return;
        }
        // Only the bottom padding is replaced; left, top and right are kept.
        if (padding < 0) {
            padding = (int) getResources().getDimension(R.dimen.filter_footer_height);
        }
        int left = recyclerView.getPaddingLeft();
        int right = recyclerView.getPaddingRight();
        int top = recyclerView.getPaddingTop();
        recyclerView.setPadding(left, top, right, padding);
    }

    public void scrollToTop() {
        if (!isActivityDetached()) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        }
    }

    @Override
    public void refreshEmptyState() {
        // refreshList makes the list visible again.
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void setListener(HomeCardListener listener) {
        super.setListener(listener);
        // Before setupList the header does not exist; setupList then passes the listener itself.
        if (headerView != null) {
            headerView.setHeaderListener(listener);
        }
    }

    public void setHomePageItem(HomePageItem homePageItem) {
        this.homePageItem = homePageItem;
        if (headerView != null) {
            headerView.setHomePageItem(homePageItem);
        }
    }

    public int getFirstVisiblePosition() {
        return ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    }

    public void notifyDataChanged(int position, int count) {
        // The whole data set is refreshed, and position and count are not used.
        adapter.notifyDataSetChanged();
    }

    Handler scrollHandler = new Handler();
    private int scrollState;
    Runnable scrollCheckRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isActivityDetached() && listener != null && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                // Setting the state to -1 means a second queued run does nothing until the scroll
                // state changes again. It also keeps the drag test in onScrolled from matching.
                scrollState = -1;
                notifyListener(false, true);
            }
        }
    };

    public void setImageListener(ImageLoadListener<Object, ImageResource> imageListener) {
        this.imageListener = imageListener;
    }
}
