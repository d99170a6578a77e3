/*
 * Horizontal strip of quick filter chips with a shimmer placeholder and an optional explanatory
 * line. The constructor puts the view in its loading state. bind hides the shimmer and submits the
 * config's content list to ContentAdapter, which builds one SearchResultsHeaderQuickFilterItemView
 * per entry. The listener and logger live on the outer view and are copied into each chip every
 * time a row binds. A chip click only logs and forwards its content; the chip's look changes only
 * when new content is bound.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing.header;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search_v2.network.model.SearchResultsHeaderQuickFilterConfig;
import com.lormevan.consumer.ui.view.LinearLayoutManagerWrapper;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoShimmerLayout;

import java.util.List;

import unnamed.AppPreferences;
import unnamed.BookingUtils;
import unnamed.BooleanUtils;
import unnamed.CollectionUtils;
import unnamed.ConfigurableWidgetView;
import unnamed.DrawableUtils;
import unnamed.IconResolver;
import unnamed.MainThread;
import unnamed.ResourceUtils;
import unnamed.SearchResultsHeaderLogger;
import unnamed.SpacingItemDecoration;
import unnamed.RatingBarUtils;
import unnamed.ViewSearchResultsHeaderQuickFilterBinding;
import unnamed.ViewSearchResultsHeaderQuickFilterItemBinding;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class SearchResultsHeaderQuickFilterView extends OyoConstraintLayout implements ConfigurableWidgetView<SearchResultsHeaderQuickFilterConfig> {

    /**
     * Inflated once in the constructor and attached to this view; every other member reaches the
     * child views through it.
     */
    public final ViewSearchResultsHeaderQuickFilterBinding binding;

    /**
     * Read by ContentViewHolder.bind on each row bind, so replacing it reaches rows already on
     * screen only after they are rebound.
     */
    public SearchResultsHeaderLogger logger;

    public SearchResultsHeaderQuickFilterItemView.ItemClickListener listener;

    /**
     * Created lazily in setupRecycler; bind checks it for null before submitting a list.
     */
    public ContentAdapter contentAdapter;

    /**
     * The divider follows the filter list, so the list and its separator always appear and
     * disappear together.
     */
    public final void setFiltersVisibility(int visibility) {
        ViewGroup filters = binding.filters;
        filters.setVisibility(visibility);
        View divider = binding.divider;
        divider.setVisibility(visibility);
    }

    /**
     * The text and its icon always share one visibility.
     */
    public final void setDescriptionVisibility(int visibility) {
        TextView descTxt = binding.descTxt;
        descTxt.setVisibility(visibility);
        ImageView iconImg = binding.iconImg;
        iconImg.setVisibility(visibility);
    }

    /**
     * Start and stop are posted to the shimmer's queue rather than called directly; the
     * constructor calls this before the view is attached, and a posted action waits until
     * attachment.
     */
    public final void setShimmerVisibility(int visibility) {
        OyoShimmerLayout shimmer = binding.shimmer;
        shimmer.setVisibility(visibility);
        if (visibility == VISIBLE) {
            binding.shimmer.post(new Runnable() {
                @Override
                public final void run() {
                    binding.shimmer.startShimmer();
                }
            });
        } else {
            binding.shimmer.post(new Runnable() {
                @Override
                public final void run() {
                    binding.shimmer.stopShimmer();
                }
            });
        }
    }

    public final void setupRecycler() {
        // Reuses an existing adapter, so a repeated call keeps the list already submitted.
        if (contentAdapter == null) {
            contentAdapter = new ContentAdapter();
        }
        RecyclerView recyclerView = binding.filters;
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(context, 0, false, 4, null));
        recyclerView.setAdapter(contentAdapter);
        Context itemContext = recyclerView.getContext();
        SpacingItemDecoration decoration = new SpacingItemDecoration(itemContext, LinearLayoutManager.HORIZONTAL);
        ViewGroup filters = binding.filters;
        // Adds a transparent spacer drawable, built with the value 8, between chips on top of each
        // chip's own margins.
        decoration.setDrawable(DrawableUtils.createSpacingDrawable(filters.getContext(), 8, R.color.transparent));
        recyclerView.addItemDecoration(decoration);
        // Without an item animator, chips restyled by a new list change at once, with no change
        // animation.
        recyclerView.setItemAnimator(null);
    }

    public final void setDescriptionText() {
        // The first string is wrapped in <b> tags and followed by a space, so after fromHtml the
        // heading is bold and the description follows in regular weight.
        String boldTxt = "<b>" + ResourceUtils.getString(getContext(), R.string.quick_filter) + "</b> ";
        String description = boldTxt + ResourceUtils.getString(getContext(), R.string.quick_filter_description);
        TextView descTxt = binding.descTxt;
        descTxt.setText(BookingUtils.fromHtml(description));
        binding.iconImg.setImageDrawable(ResourceUtils.getDrawable(getContext(), R.drawable.quick_filter_new));
    }

    public final void showLoadingState() {
        // The whole view is visible, the text and list are hidden, and only the shimmer shows
        // until bind receives a non-empty list.
        setView(true);
        setDescriptionVisibility(GONE);
        setFiltersVisibility(GONE);
        setShimmerVisibility(VISIBLE);
    }

    // The description is shown only until the quick filter has been recorded as viewed.
    public final boolean showFirstTimeHint() {
        // Returns true on every call while the flag is unread; the flag is written by
        // HintShownRunnable through the MainThread executor, so a call made before that task has
        // run can also return true.
        if (!AppPreferences.isQuickFilterViewed()) {
            MainThread.getInstance().execute(HintShownRunnable.INSTANCE);
            return true;
        }
        return false;
    }

    public final void setListener(SearchResultsHeaderQuickFilterItemView.ItemClickListener listener) {
        this.listener = listener;
    }

    public final void setLogger(SearchResultsHeaderLogger logger) {
        this.logger = logger;
    }

    public final void setView(boolean visible) {
        RatingBarUtils.setVisible(this, visible);
    }

    public SearchResultsHeaderQuickFilterView(Context context) {
        // Delegates to the three-argument constructor with no attributes and default style 0.
        this(context, null, 0);
    }

    public SearchResultsHeaderQuickFilterView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SearchResultsHeaderQuickFilterView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflated with attachToRoot true, so the layout's views become children of this view.
        ViewSearchResultsHeaderQuickFilterBinding inflate = ViewSearchResultsHeaderQuickFilterBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflate;
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));
        // The recycler is set up first; the view then stays in its loading state until bind runs.
        setupRecycler();
        showLoadingState();
    }

    @Override
    public void bind(SearchResultsHeaderQuickFilterConfig searchResultsHeaderQuickFilterConfig, Object obj) {
        bind(searchResultsHeaderQuickFilterConfig);
    }


    /**
     * An inner class, so its holders can read the outer view's current listener and logger.
     */
    public final class ContentAdapter extends ListAdapter<SearchResultsHeaderQuickFilterConfig.SearchResultsHeaderQuickFilterData.Content, ContentAdapter.ContentViewHolder> {
        public ContentAdapter() {
            super(ContentDiffCallback.INSTANCE);
        }

        public final class ContentViewHolder extends RecyclerView.ViewHolder {
            public final SearchResultsHeaderQuickFilterItemView filterView;

            public ContentViewHolder(View view) {
                super(view);
                this.filterView = (SearchResultsHeaderQuickFilterItemView) view;
            }

            /**
             * Callbacks are refreshed on every bind, so recycled chips pick up the outer view's
             * latest listener and logger.
             */
            public final void bind(SearchResultsHeaderQuickFilterConfig.SearchResultsHeaderQuickFilterData.Content content) {
                this.filterView.setCallbacks(SearchResultsHeaderQuickFilterView.this.listener, SearchResultsHeaderQuickFilterView.this.logger);
                this.filterView.setContent(content);
            }
        }

        @Override
        public void onBindViewHolder(ContentViewHolder contentViewHolder, int position) {
            SearchResultsHeaderQuickFilterConfig.SearchResultsHeaderQuickFilterData.Content item = getItem(position);
            // A null entry leaves the holder untouched, so a recycled chip keeps the content it
            // showed before.
            if (item != null) {
                contentViewHolder.bind(item);
            }
        }

        public final void submitContent(List<SearchResultsHeaderQuickFilterConfig.SearchResultsHeaderQuickFilterData.Content> list) {
            // ListAdapter diffs the new list against the current one with ContentDiffCallback off
            // the main thread and then dispatches the updates.
            submitList(list);
        }

        @Override
        public ContentViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Chip views are built in code rather than inflated from a row layout; each chip sets
            // its own wrap-content params with margins.
            return new ContentViewHolder(new SearchResultsHeaderQuickFilterItemView(viewGroup.getContext(), null, 0));
        }
    }

    public static final class ContentDiffCallback extends DiffUtil.ItemCallback<SearchResultsHeaderQuickFilterConfig.SearchResultsHeaderQuickFilterData.Content> {
        public static final ContentDiffCallback INSTANCE = new ContentDiffCallback();

        @Override
        public boolean areItemsTheSame(SearchResultsHeaderQuickFilterConfig.SearchResultsHeaderQuickFilterData.Content oldItem, SearchResultsHeaderQuickFilterConfig.SearchResultsHeaderQuickFilterData.Content newItem) {
            // Identity is full equality, so a chip whose fields change, such as its selected flag,
            // is treated as a removal plus an insertion rather than an in-place change.
            return areContentsTheSame(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(SearchResultsHeaderQuickFilterConfig.SearchResultsHeaderQuickFilterData.Content oldItem, SearchResultsHeaderQuickFilterConfig.SearchResultsHeaderQuickFilterData.Content newItem) {
            return CollectionUtils.isEqual(oldItem, newItem);
        }
    }

    /**
     * A single chip that holds its content, restyles from the content's selected flag and forwards
     * clicks.
     */
    public static final class SearchResultsHeaderQuickFilterItemView extends OyoConstraintLayout implements View.OnClickListener {
        public final ViewSearchResultsHeaderQuickFilterItemBinding binding;
        public SearchResultsHeaderQuickFilterConfig.SearchResultsHeaderQuickFilterData.Content content;
        public SearchResultsHeaderLogger logger;
        public ItemClickListener listener;

        public interface ItemClickListener {
            void onContentSelected(SearchResultsHeaderQuickFilterConfig.SearchResultsHeaderQuickFilterData.Content content);
        }

        public final void setUnselectedStyle() {
            // Sets the background, text color and icon color together, so switching from the
            // selected style overwrites all three.
            setBackground(DrawableUtils.createRoundedDrawable(ResourceUtils.getColor(R.color.white), CollectionUtils.dpToPx(1.0F), ResourceUtils.getColor(R.color.line_middle), CollectionUtils.dpToPx(26.0F)));
            this.binding.filterName.setTextColor(ResourceUtils.getColor(getContext(), R.color.black));
            this.binding.filterIcon.setColor(ResourceUtils.getColor(getContext(), R.color.black));
        }

        public final void setSelectedStyle() {
            // Left-to-right gradient from flagship_mid_light to filter_primary_color with the same
            // dpToPx(26.0F) value as the unselected shape; text and icon turn white.
            setBackground(DrawableUtils.createGradientDrawable(new int[]{ResourceUtils.getColor(getContext(), R.color.flagship_mid_light), ResourceUtils.getColor(getContext(), R.color.filter_primary_color)}, GradientDrawable.Orientation.LEFT_RIGHT, CollectionUtils.dpToPx(26.0F)));
            this.binding.filterName.setTextColor(ResourceUtils.getColor(getContext(), R.color.white));
            this.binding.filterIcon.setColor(ResourceUtils.getColor(getContext(), R.color.white));
        }

        @Override
        public void onClick(View view) {
            // Nothing happens when no content is bound; setContent(null) clears the content but
            // leaves the click listener attached.
            SearchResultsHeaderQuickFilterConfig.SearchResultsHeaderQuickFilterData.Content currentContent = this.content;
            if (currentContent != null) {
                SearchResultsHeaderLogger headerLogger = this.logger;
                if (headerLogger != null) {
                    // Logs the title with the inverse of the current selected flag; the chip's
                    // style is not changed here, only when new content is bound.
                    headerLogger.logQuickFilterClick(currentContent.getTitle(), !BooleanUtils.isTrue(currentContent.isSelected()));
                }
                ItemClickListener itemClickListener = this.listener;
                if (itemClickListener != null) {
                    itemClickListener.onContentSelected(currentContent);
                }
            }
        }

        /**
         * Margins use margin_dp_4 on all sides, and padding uses margin_dp_12 horizontally and
         * margin_dp_4 vertically.
         */
        public SearchResultsHeaderQuickFilterItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
            super(context, attributeSet, defStyleAttr);
            ViewSearchResultsHeaderQuickFilterItemBinding inflate = ViewSearchResultsHeaderQuickFilterItemBinding.inflate(LayoutInflater.from(context), this, true);
            this.binding = inflate;
            // The int cast drops any fractional pixel value.
            int margin = (int) ResourceUtils.getDimension(R.dimen.margin_dp_4);
            ViewGroup.MarginLayoutParams layoutParams = new ConstraintLayout.LayoutParams(-2, -2);
            layoutParams.setMargins(margin, margin, margin, margin);
            setLayoutParams(layoutParams);
            int padding = (int) ResourceUtils.getDimension(R.dimen.margin_dp_12);
            setPadding(padding, margin, padding, margin);
        }

        public final void setContent(SearchResultsHeaderQuickFilterConfig.SearchResultsHeaderQuickFilterData.Content item) {
            this.content = item;
            if (item != null) {
                // The click listener is attached only once content exists.
                setOnClickListener(this);
                bindContent();
            }
        }

        public final void bindContent() {
            SearchResultsHeaderQuickFilterConfig.SearchResultsHeaderQuickFilterData.Content contentData = this.content;
            if (contentData != null) {
                // Selected only when isSelected equals Boolean true; false and null both get the
                // unselected style.
                if (Intrinsics.areEqual(contentData.isSelected(), (Object) true)) {
                    setSelectedStyle();
                } else {
                    setUnselectedStyle();
                }
                TextView filterName = this.binding.filterName;
                String title = contentData.getTitle();
                // A null title becomes empty, so a recycled chip does not keep its previous title.
                if (title == null) {
                    title = "";
                }
                filterName.setText(title);
                this.binding.filterIcon.setIcon(IconResolver.getIcon(BooleanUtils.orDefault(contentData.getIconCode())));
            }
        }

        /**
         * Called from ContentViewHolder.bind before setContent on every bind.
         */
        public final void setCallbacks(ItemClickListener itemClickListener, SearchResultsHeaderLogger headerLogger) {
            this.listener = itemClickListener;
            this.logger = headerLogger;
        }
    }

    @Override
    public void bind(SearchResultsHeaderQuickFilterConfig searchResultsHeaderQuickFilterConfig) {
        // Only a non-null config with non-null data and a non-empty content list shows the chips.
        // Every other case hides the list and divider but leaves the shimmer and description as
        // they were, so a view still loading keeps its shimmer.
        List<SearchResultsHeaderQuickFilterConfig.SearchResultsHeaderQuickFilterData.Content> contentList;
        if (searchResultsHeaderQuickFilterConfig != null) {
            SearchResultsHeaderQuickFilterConfig.SearchResultsHeaderQuickFilterData dataItem = searchResultsHeaderQuickFilterConfig.getData();
            if (dataItem != null && (contentList = dataItem.getContentList()) != null) {
                if (!CollectionUtils.isEmpty(contentList)) {
                    setShimmerVisibility(GONE);
                    // Consulted on each bind that has content; while the preference is unset it
                    // also queues HintShownRunnable.
                    if (showFirstTimeHint()) {
                        setDescriptionVisibility(VISIBLE);
                        setDescriptionText();
                    } else {
                        setDescriptionVisibility(GONE);
                    }
                    setFiltersVisibility(VISIBLE);
                    ContentAdapter adapter = this.contentAdapter;
                    if (adapter != null) {
                        // The return skips the hide below, so falling through means the adapter is
                        // missing.
                        adapter.submitContent(contentList);
                        return;
                    }
                    // Without an adapter the filters are hidden again.
                }
                // Reached for an empty list or a missing adapter.
                setFiltersVisibility(GONE);
                return;
            }
        }
        // Reached for a null config, null data or a null content list.
        setFiltersVisibility(GONE);
    }
}
