/*
 * Renders a search-results banner whose title, subtitle and bottom text come from a
 * SearchResultsRelationshipBannerConfig, over a left-to-right gradient built from that data. The
 * constructor inflates the binding and builds one click listener. bind stores the config and
 * attaches that listener to both the banner body and the close button. handleBannerClick then
 * reads the stored config, the callback from setCallback and the list position tag, and reports an
 * analytics event and an action through the callback. The callback must be set before a click for
 * anything to be reported.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search_v2.network.model.SearchBgGradientData;
import com.lormevan.consumer.search_v2.network.model.SearchResultsRelationshipBannerConfig;
import com.lormevan.consumer.search_v2.network.model.SearchResultsRelationshipBannerData;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;

import unnamed.ActionPayload;
import unnamed.BackgroundFactory;
import unnamed.CommonUtils;
import unnamed.ConfigurableView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FeatureFlags;
import unnamed.HotelAnalyticsEvent;
import unnamed.HotelCardCallback;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ResourceUtils;
import unnamed.SearchResultsRelationshipBannerBinding;

public final class SearchResultsRelationshipBannerView extends OyoConstraintLayout
        implements ConfigurableView<SearchResultsRelationshipBannerConfig> {
    public final SearchResultsRelationshipBannerBinding binding;
    public final View.OnClickListener clickListener;
    public HotelCardCallback callback;
    public SearchResultsRelationshipBannerConfig config;

    public SearchResultsRelationshipBannerView(Context context) {
        // Mask 6 sets bits 2 and 4, so the delegating constructor passes null attrs and a
        // defStyleAttr of 0.
        this(context, null, 0, 6, null);
    }

    public SearchResultsRelationshipBannerView(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and only defaults defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    // Substitutes defaults for the arguments flagged in mask.
    public SearchResultsRelationshipBannerView(Context context, AttributeSet attrs,
                                               int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs,
                (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public SearchResultsRelationshipBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        SearchResultsRelationshipBannerBinding inflated;
        // Attaching to this view makes the binding's views its children for the life of the view.
        inflated = SearchResultsRelationshipBannerBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height fitted to the
        // content.
        this.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));
        // One listener is built here and reused by every bind, so rebinding never creates new
        // listener objects.
        this.clickListener = view -> handleBannerClick(this, view);
    }

    public final HotelCardCallback getCallback() {
        return this.callback;
    }

    /**
     * Reacts only to the close button and the banner body; clicks from any other view id do
     * nothing. Each report reads the position tag at click time, so the position is null if no tag
     * was set for list_item_position.
     */
    public static final void handleBannerClick(SearchResultsRelationshipBannerView bannerView, View view) {
        Intrinsics.checkNotNullParameter(bannerView, "this$0");
        int id = view.getId();
        if (id == bannerView.binding.closeButton.getId()) {
            // The closed flag is recorded even when no callback is set.
            FeatureFlags.setRelationshipBannerClosed(true);
            HotelCardCallback callback = bannerView.getCallback();
            if (callback != null) {
                // On close the analytics event goes out before the remove action; the banner-body
                // branch uses the opposite order.
                callback.dispatch(9,
                        new HotelAnalyticsEvent(bannerView.config, (Integer) bannerView.getTag(R.id.list_item_position), HotelAnalyticsEvent.EventType.RELATIONSHIP_MODE_CLOSE,
                                null, null, null, 56, null));
            }
            // The remove action is skipped until bind has stored a non-null config, while the
            // analytics event above fires even with a null config.
            SearchResultsRelationshipBannerConfig config = bannerView.config;
            if (config != null) {
                HotelCardCallback callback2 = bannerView.getCallback();
                if (callback2 != null) {
                    Integer num = (Integer) bannerView.getTag(R.id.list_item_position);
                    callback2.dispatch(2, new ActionPayload("https://hotels.example/remove",
                            config, num));
                }
            }
        } else if (id == bannerView.binding.relationshipView.getId()) {
            SearchResultsRelationshipBannerConfig config2 = bannerView.config;
            if (config2 != null) {
                HotelCardCallback callback3 = bannerView.getCallback();
                if (callback3 != null) {
                    Integer num2 = (Integer) bannerView.getTag(R.id.list_item_position);
                    callback3.dispatch(2, new ActionPayload("https://hotels.example/relationship",
                            config2, num2));
                }
            }
            // Unlike the action above, this click event is dispatched even when config is null.
            HotelCardCallback callback4 = bannerView.getCallback();
            if (callback4 != null) {
                callback4.dispatch(9,
                        new HotelAnalyticsEvent(bannerView.config, (Integer) bannerView.getTag(R.id.list_item_position), HotelAnalyticsEvent.EventType.RELATIONSHIP_MODE_CLICK,
                                null, null, null, 56, null));
            }
        }
    }

    @Override
    public void bind(SearchResultsRelationshipBannerConfig config) {
        SearchBgGradientData bgGradient = null;
        SearchResultsRelationshipBannerData data = config != null
                ? config.getData()
                : null;
        // Stored before the views are updated so that later clicks report this config. A null
        // config clears all three texts but still attaches the listeners and a gradient built from
        // the default colours.
        this.config = config;
        SearchResultsRelationshipBannerBinding viewBinding = this.binding;
        viewBinding.titleView.setText(data != null
                ? data.getTitle()
                : null);
        viewBinding.subtitleView.setText(data != null
                ? data.getSubTitle()
                : null);
        viewBinding.bottomTextView.setText(data != null
                ? data.getBottomText()
                : null);
        viewBinding.relationshipView.setOnClickListener(this.clickListener);
        viewBinding.closeButton.setOnClickListener(this.clickListener);
        View rootView = viewBinding.rootView;
        SearchBgGradientData startGradient = data != null
                ? data.getBgGradient()
                : null;
        if (data != null) {
            bgGradient = data.getBgGradient();
        }
        // Both ends read the same getBgGradient result. The start and end colour strings each go
        // through parseColorOrDefault, with couple_start_clr and couple_end_clr as their
        // respective defaults.
        GradientDrawable background = BackgroundFactory.createGradient(
                CommonUtils.parseColorOrDefault(
                        startGradient != null
                                ? startGradient.getStartColor()
                                : null,
                        ResourceUtils.getColor(R.color.couple_start_clr)),
                CommonUtils.parseColorOrDefault(
                        bgGradient != null
                                ? bgGradient.getEndColor()
                                : null,
                        ResourceUtils.getColor(R.color.couple_end_clr)), GradientDrawable.Orientation.LEFT_RIGHT);
        // 5dp corner radius, converted to pixels.
        background.setCornerRadius(CommonUtils.dpToPx(5f));
        rootView.setBackground(background);
    }

    @Override
    public void bind(SearchResultsRelationshipBannerConfig config, Object payload) {
        // The payload is ignored, so a partial rebind redoes the full bind.
        bind(config);
    }

    public final void setCallback(HotelCardCallback hotelCardCallback) {
        this.callback = hotelCardCallback;
    }
}
