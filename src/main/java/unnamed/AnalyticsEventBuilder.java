/*
 * Collects card details into one AnalyticsEvent keyed by numeric dimension indexes; each setter
 * stores its value under a fixed index and returns the builder for chaining, and build hands out
 * the collected event.
 */
package unnamed;

import com.lormevan.consumer.core.ga.models.AnalyticsEvent;

/** Builds a search-results card's analytics event; values left null are not sent. */
public class AnalyticsEventBuilder {
    /**
     * Each constant is the dimension index a value is sent under, so changing a number sends that
     * value as a different dimension.
     */
    static final int CITY = 1, ID = 3, TITLE = 4, TYPE = 49, LABEL = 107, SEARCH_TEXT = 11, POSITION = 12,
            DISCOUNTED_PRICE = 13, PRICE_RANK = 14, PRICE_SOURCE = 15, SOLD_OUT = 16, HDP_REQUEST = 17,
            SUBTITLE_ROW = 18;

    private final AnalyticsEvent event = new AnalyticsEvent();

    private AnalyticsEventBuilder put(int dimension, Object value) {
        // Goes through putValueIfNotNull; setId and setSoldOut box their primitive arguments, so
        // those values are never null.
        event.putValueIfNotNull(dimension, value);
        return this;
    }

    public AnalyticsEventBuilder setId(int id) { return put(ID, id); }

    public AnalyticsEventBuilder setTitle(String title) { return put(TITLE, title); }

    public AnalyticsEventBuilder setType(String type) { return put(TYPE, type); }

    public AnalyticsEventBuilder setLabel(String label) { return put(LABEL, label); }

    public AnalyticsEventBuilder setCity(String city) { return put(CITY, city); }

    public AnalyticsEventBuilder setSearchText(String text) { return put(SEARCH_TEXT, text); }

    public AnalyticsEventBuilder setPosition(Integer position) { return put(POSITION, position); }

    public AnalyticsEventBuilder setDiscountedPrice(Double price) { return put(DISCOUNTED_PRICE, price); }

    public AnalyticsEventBuilder setPriceRank(Integer rank) { return put(PRICE_RANK, rank); }

    public AnalyticsEventBuilder setPriceSource(String source) { return put(PRICE_SOURCE, source); }

    public AnalyticsEventBuilder setSoldOut(boolean soldOut) { return put(SOLD_OUT, soldOut); }

    public AnalyticsEventBuilder setHdpRequestJson(String json) { return put(HDP_REQUEST, json); }

    public AnalyticsEvent build() {
        // Returns the builder's own event rather than a copy, so setters called after build still
        // change what was returned.
        return event;
    }
}
