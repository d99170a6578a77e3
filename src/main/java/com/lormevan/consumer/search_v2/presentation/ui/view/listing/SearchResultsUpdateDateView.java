/*
 * Shows a prompt with a title and call-to-action text inside a padded, light-background row, and
 * reports views and clicks through a HotelCardCallback. bind shows the row and fills the texts
 * from the config's data, then dispatches a viewed analytics event. It hides the row again when
 * the config, its data or the callback is missing. When the data carries an action URL, a tap
 * anywhere on the view calls onActionClick, which sends that action and then a click analytics
 * event through whichever callback is set at tap time.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search_v2.network.model.SearchResultsUpdateDateConfig;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;

import unnamed.ActionPayload;
import unnamed.ConfigurableView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HotelAnalyticsEvent;
import unnamed.HotelCardCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import unnamed.RatingBarUtils;
import unnamed.ResourceUtils;
import unnamed.SearchResultsUpdateDateBinding;

/**
 * Hidden unless bind gets data and a callback is already set. Set the callback before
 * binding, or the view stays hidden.
 */
public final class SearchResultsUpdateDateView extends OyoConstraintLayout
        implements ConfigurableView<SearchResultsUpdateDateConfig> {
    public final SearchResultsUpdateDateBinding binding;
    public HotelCardCallback callback;

    // Substitutes defaults for the arguments flagged in mask.
    public SearchResultsUpdateDateView(Context context, AttributeSet attrs,
                                       int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0; the
        // marker is ignored.
        this(context, (mask & 2) != 0 ? null : attrs,
                (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final HotelCardCallback getCallback() {
        return this.callback;
    }

    public SearchResultsUpdateDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        SearchResultsUpdateDateBinding inflated;
        inflated = SearchResultsUpdateDateBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        this.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));
        // The same 24dp dimension is applied to all four sides.
        int padding = (int) ResourceUtils.getDimension(R.dimen.padding_dp_24);
        this.setPadding(padding, padding, padding, padding);
        this.setBackgroundColor(ResourceUtils.getColor(R.color.color_f7f8f9));
    }

    private final void setView(boolean isVisible) {
        RatingBarUtils.setVisible(this, isVisible);
    }

    @Override
    public void bind(SearchResultsUpdateDateConfig config) {
        // Works as a flag: it becomes Unit.INSTANCE only once the viewed event has been
        // dispatched.
        Unit result = null;
        if (config != null) {
            SearchResultsUpdateDateConfig.SearchResultsUpdateDateData data = config.getData();
            if (data != null) {
                // Shown before the callback check, so with data but no callback the texts and
                // listener are still set before the view is hidden again at the end.
                setView(true);
                // Read once here and captured by the click listener, so a tag change after bind
                // reaches clicks only at the next bind.
                Integer position = (Integer) getTag(R.id.list_item_position);
                this.binding.titleView.setText(data.getTitle());
                this.binding.ctaView.setText(data.getCtaText());
                String actionUrl = data.getActionUrl();
                // With a null actionUrl no listener is set. Any listener attached by an earlier
                // bind is cleared.
                if (actionUrl != null) {
                    setOnClickListener(view -> onActionClick(this, actionUrl, config, position, view));
                } else {
                    setOnClickListener(null);
                }
                HotelCardCallback callback = this.callback;
                if (callback != null) {
                    // The viewed event fires on every bind, including rebinds through
                    // bind(config, payload).
                    callback.dispatch(9, new HotelAnalyticsEvent(config, position, HotelAnalyticsEvent.EventType.FULL_NIGHT_CONVERSION_VIEWED,
                            null, null, null, 56, null));
                    result = Unit.INSTANCE;
                }
            }
        }
        // Hidden unless the view event could be dispatched
        if (result == null) {
            setView(false);
        }
    }

    public static final void onActionClick(SearchResultsUpdateDateView updateDateView,
                                           String action,
                                           SearchResultsUpdateDateConfig config,
                                           Integer position,
                                           View view) {
        Intrinsics.checkNotNullParameter(updateDateView, "this$0");
        Intrinsics.checkNotNullParameter(action, "$action");
        // The callback is read at tap time rather than captured at bind, so replacing it after
        // bind redirects clicks. With no callback, a tap reports nothing.
        HotelCardCallback callback = updateDateView.getCallback();
        if (callback != null) {
            // The action goes out before the click analytics event.
            callback.dispatch(2, new ActionPayload(action, config, position));
        }
        HotelCardCallback callback2 = updateDateView.getCallback();
        if (callback2 != null) {
            callback2.dispatch(9, new HotelAnalyticsEvent(config, position, HotelAnalyticsEvent.EventType.FULL_NIGHT_CONVERSION_CLICK,
                    null, null, null, 56, null));
        }
    }

    @Override
    public void bind(SearchResultsUpdateDateConfig config, Object payload) {
        bind(config);
    }

    public final void setCallback(HotelCardCallback hotelCardCallback) {
        this.callback = hotelCardCallback;
    }
}
