package unnamed;

import com.lormevan.consumer.core.ga.models.AnalyticsEvent;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The analytics side of the search-results hotel widget: sends the card events of its presenter in
 * the presenter's scope (events still pending when the scope is cancelled are dropped), labelled
 * with the search text.
 */
public class SearchResultsView {
    private final ScopeHandle scope;
    private final String category;
    private final String baseAction;
    private final String pricedAction;
    private String text;

    public SearchResultsView(ScopeHandle scope, String category, String baseAction, String pricedAction) {
        this.scope = scope;
        this.category = category;
        this.baseAction = baseAction;
        this.pricedAction = pricedAction;
    }

    /** Bits 1 to 3 of defaultsMask take the default category and actions, as their Kotlin defaults do. */
    public SearchResultsView(ScopeHandle scope, String category, String baseAction, String pricedAction,
                             int defaultsMask, Object marker) {
        this(scope, (defaultsMask & 2) != 0 ? "Search Results" : category,
                (defaultsMask & 4) != 0 ? "Hotel Card Clicked" : baseAction,
                (defaultsMask & 8) != 0 ? "Hotel Card Price Clicked" : pricedAction);
    }

    public void setText(String text) {
        this.text = text;
    }

    private void send(String action, AnalyticsEvent event) {
        String label = text;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> {
            Analytics.trackEvent(category, action, label, event);
            return Unit.INSTANCE;
        });
    }

    public void logBaseEvent(AnalyticsEvent event) {
        send(baseAction, event);
    }

    public void logPricedEvent(AnalyticsEvent event) {
        send(pricedAction, event);
    }

    /** The event also says whether the click was on the card's subtitle row. */
    public void logBaseEventWithFlag(AnalyticsEvent event, Boolean isSubtitleRow) {
        event.putValueIfNotNull(AnalyticsEventBuilder.SUBTITLE_ROW, isSubtitleRow);
        logBaseEvent(event);
    }

    public void logPricedEventWithFlag(AnalyticsEvent event, Boolean isSubtitleRow) {
        event.putValueIfNotNull(AnalyticsEventBuilder.SUBTITLE_ROW, isSubtitleRow);
        logPricedEvent(event);
    }
}
