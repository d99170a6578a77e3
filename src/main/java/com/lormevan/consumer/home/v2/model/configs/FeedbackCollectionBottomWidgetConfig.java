/*
 * Wraps FeedbackCollectionData as a widget config whose type number is fixed at construction.
 */
package com.lormevan.consumer.home.v2.model.configs;

import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** The feedback to collect, shown as a home bottom widget (type 333). */
public class FeedbackCollectionBottomWidgetConfig extends OyoWidgetConfig {
    private final FeedbackCollectionData data;

    public FeedbackCollectionBottomWidgetConfig(FeedbackCollectionData data) {
        this.data = data;
        // Set here, not read from JSON, so each instance reports type 333; getConfig(333) in
        // HomePageV2FileCache can match it.
        setTypeInt(333);
    }

    public FeedbackCollectionData getData() {
        return data;
    }
}
