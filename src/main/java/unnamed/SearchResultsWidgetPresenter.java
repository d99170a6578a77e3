/*
 * Presenter for a search-results hotel widget. configure returns a copy of a config with a plugin
 * that wraps listener, so CTA clicks and retries from the widget call back into this presenter.
 * Each callback logs through the BaseLogger once setBaseLogger has supplied one. Until then, it
 * builds analytics events from the stored config and passes them to view. The constructor creates
 * a scope on the main dispatcher and hands it to view, and onDestroy cancels that scope. The
 * focus, pause, visibility and action callbacks do nothing.
 */
package unnamed;

import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.search_v2.network.model.HotelCardData;
import com.lormevan.consumer.search_v2.network.model.HotelLocation;
import com.lormevan.consumer.search_v2.network.model.MetaData;
import com.lormevan.consumer.search_v2.network.model.PricingData;
import com.lormevan.consumer.search_v2.network.model.SearchResultsHotelConfig;
import com.lormevan.consumer.search_v2.network.model.Sponsored;

import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.core.ga.models.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SearchResultsWidgetPresenter extends BasePresenter
        implements ConfigurableWidget<SearchResultsHotelConfig>, VisibilityAware, ActionAware {

    /**
     * Shared by this presenter and view, and cancelled in onDestroy.
     */
    public final @NotNull ScopeHandle scope;

    /**
     * Null until setBaseLogger runs; whether it is null decides which logging path both listener
     * callbacks take.
     */
    public BaseLogger logger;

    /**
     * Guards onRetry: after the first call sets it to true, later calls return immediately while
     * it stays true.
     */
    public boolean isLoading;

    /**
     * Every analytics event reads its id, type, title, label, city, price, sold-out flag and
     * request JSON from this config, not from the copy that configure returns.
     */
    public @NotNull SearchResultsHotelConfig config;

    public SearchResultsView view;

    public SearchResultsWidgetPresenter(@NotNull SearchResultsHotelConfig widgetConfig) {
        Intrinsics.checkNotNullParameter(widgetConfig, "widgetConfig");
        this.config = widgetConfig;
        this.scope = ScopeFactory.create(DispatcherProvider.main());
        // The view receives the presenter's scope, so cancelling in onDestroy also ends the work
        // the view runs in it.
        this.view = new SearchResultsView(this.scope, null, null, null, 14, null);
    }

    /**
     * The anonymous class reads the outer logger, view and config at call time, so a logger set
     * after configure still takes effect.
     */
    public final SearchResultsListener listener = new SearchResultsListener() {

        @Override
        public void onCtaClicked(
                Integer cardIndexInList,
                CTA cta,
                Integer xPoseIndex,
                String xPoseTagName,
                Boolean isSubtitleRow) {
            // A click with a null CTA is ignored, and nothing is logged.
            if (cta != null) {
                if (logger != null) {
                    BaseLogger logger = SearchResultsWidgetPresenter.this.logger;
                    if (logger != null) {
                        // Only the widget type, the CTA and the widget id vary; the remaining
                        // arguments are fixed.
                        BaseLogger.logCta(
                                logger,
                                config.getType(),
                                cta,
                                null,
                                null,
                                config.getId(),
                                null,
                                44,
                                null);
                    }
                } else {
                    // Both events use the CTA category as search text. The priced event also
                    // carries xPoseIndex as price rank and xPoseTagName as price source, and each
                    // event is sent with the isSubtitleRow flag.
                    SearchResultsView view = SearchResultsWidgetPresenter.this.view;
                    if (view != null) {
                        view.logBaseEventWithFlag(buildBaseEvent(cardIndexInList, cta.getCategory()), isSubtitleRow);
                    }
                    SearchResultsView view2 = SearchResultsWidgetPresenter.this.view;
                    if (view2 != null) {
                        view2.logPricedEventWithFlag(
                                buildPricedEvent(cardIndexInList, cta.getCategory(), xPoseIndex, xPoseTagName),
                                isSubtitleRow);
                    }
                }
            }
        }

        @Override
        public void onRetry(Integer adapterPosition, Integer elementIndex, Integer rank, String category) {
            // A retry is dropped while isLoading is set, so only one retry is logged.
            if (isLoading) {
                return;
            }
            isLoading = true;
            if (logger != null) {
                BaseLogger logger = SearchResultsWidgetPresenter.this.logger;
                if (logger != null) {
                    // On this path only the widget type and id are recorded, and the position,
                    // index, rank and category arguments are ignored.
                    logger.logAction(config.getType(), config.getId());
                }
            } else {
                SearchResultsView view = SearchResultsWidgetPresenter.this.view;
                if (view != null) {
                    // String.valueOf on a null Integer yields the text "null", so a missing
                    // elementIndex is still sent as search text.
                    view.logBaseEvent(buildBaseEvent(adapterPosition, String.valueOf(elementIndex)));
                }
                SearchResultsView view2 = SearchResultsWidgetPresenter.this.view;
                if (view2 != null) {
                    view2.logPricedEvent(buildPricedEvent(adapterPosition, String.valueOf(elementIndex), rank, category));
                }
            }
        }

    };

    @Override
    public void onDestroy() {
        // Cancels the scope created in the constructor.
        ScopeFactory.cancel(this.scope, null, 1, null);
    }

    @Override
    public void setBaseLogger(@NotNull BaseLogger baseLogger) {
        Intrinsics.checkNotNullParameter(baseLogger, "baseLogger");
        this.logger = baseLogger;
    }

    @NotNull
    @Override
    public SearchResultsHotelConfig configure(@NotNull SearchResultsHotelConfig config) {
        // The plugin is set on the object returned by ConfigCloner.copy and not on the argument or
        // on the stored config.
        SearchResultsHotelConfig cloned = ConfigCloner.copy(config, SearchResultsHotelConfig.class);
        cloned.setPlugin(new SearchResultsPlugin(this.listener));
        Intrinsics.checkNotNull(cloned);
        return cloned;
    }

    @Override
    public void onFocusChanged(boolean hasFocus, Payload payload) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onVisibilityChanged(boolean visible, Payload payload) {
    }

    @Override
    public void onAction(ActionEvent action) {
    }

    @Override
    public int getPriority() {
        return 30;
    }

    public final SearchResultsHotelConfig getConfig() {
        return config;
    }

    /**
     * Each nested read is null-guarded. Missing data leaves the title, label, city and discounted
     * price null, but the request JSON falls back to an empty string, so it is never null.
     */
    public final AnalyticsEvent buildBaseEvent(Integer cardIndex, String searchText) {
        AnalyticsEventBuilder baseEventBuilder = new AnalyticsEventBuilder()
                .setId(config.getId())
                .setTitle(config.getData() != null ? config.getData().getTitle() : null)
                .setType(config.getType())
                .setLabel(config.getData() != null && config.getData().getSponsored() != null
                        ? config.getData().getSponsored().getLabel()
                        : null)
                .setCity(config.getData() != null && config.getData().getMetaData() != null
                        ? config.getData().getMetaData().getCity()
                        : null)
                .setSearchText(searchText)
                .setPosition(cardIndex)
                .setDiscountedPrice(config.getData() != null && config.getData().getMetaData() != null
                        && config.getData().getMetaData().getPricingInfo() != null
                        ? config.getData().getMetaData().getPricingInfo().getDiscountedPrice()
                        : null)
                .setSoldOut(config.soldOut())
                .setHdpRequestJson((config.getData() != null && config.getData().getMetaData() != null
                        && config.getData().getMetaData().getHdpRequestJson() != null)
                        ? config.getData().getMetaData().getHdpRequestJson()
                        : "");

        return baseEventBuilder.build();
    }

    /**
     * Has the same fields as buildBaseEvent, plus the price rank and the price source.
     */
    public final AnalyticsEvent buildPricedEvent(Integer cardIndex, String searchText, Integer priceRank, String priceSource) {
        // priceRank and priceSource are passed through as given, including null.
        return new AnalyticsEventBuilder()
                .setId(config.getId())
                .setTitle(config.getData() != null ? config.getData().getTitle() : null)
                .setType(config.getType())
                .setLabel(config.getData() != null && config.getData().getSponsored() != null
                        ? config.getData().getSponsored().getLabel()
                        : null)
                .setCity(config.getData() != null && config.getData().getMetaData() != null
                        ? config.getData().getMetaData().getCity()
                        : null)
                .setSearchText(searchText)
                .setPosition(cardIndex)
                .setDiscountedPrice(
                        config.getData() != null && config.getData().getMetaData() != null
                                && config.getData().getMetaData().getPricingInfo() != null
                                ? config.getData().getMetaData().getPricingInfo().getDiscountedPrice()
                                : null)
                .setPriceRank(priceRank)
                .setPriceSource(priceSource)
                .setSoldOut(config.soldOut())
                .setHdpRequestJson(
                        config.getData() != null && config.getData().getMetaData() != null
                                && config.getData().getMetaData().getHdpRequestJson() != null
                                ? config.getData().getMetaData().getHdpRequestJson()
                                : "")
                .build();
    }

    /**
     * Does nothing when view is null.
     */
    public final void setSearchText(String text) {
        SearchResultsView view = this.view;
        if (view != null) {
            view.setText(text);
        }
    }
}
