/*
 * Every put variant ends in put, which writes to one insertion-ordered map. A repeated dimension
 * replaces its value but keeps its first position. putValueIfNotNull skips null values, while the
 * other variants store them.
 */
package com.lormevan.consumer.core.ga.models;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The custom dimensions sent with one analytics event, keyed by dimension number. Every setter
 * returns this, so calls chain.
 */
public class AnalyticsEvent {

    private final LinkedHashMap<Integer, Object> values = new LinkedHashMap<>();

    public AnalyticsEvent put(int dimension, Object value) {
        values.put(dimension, value);
        return this;
    }

    public AnalyticsEvent addParam(int dimension, Object value) {
        return put(dimension, value);
    }

    public AnalyticsEvent putParam(int dimension, Object value) {
        return put(dimension, value);
    }

    public AnalyticsEvent putValue(int dimension, Object value) {
        return put(dimension, value);
    }

    public AnalyticsEvent putValueIfNotNull(int dimension, Object value) {
        return value == null ? this : put(dimension, value);
    }

    public Object get(int dimension) {
        return values.get(dimension);
    }

    /**
     * Returns the live map, not a copy, so changes made through it show in this event.
     */
    public Map<Integer, Object> getValues() {
        return values;
    }

    @Override
    public String toString() {
        // Uses the LinkedHashMap form, for example {5=home, 12=3}, in insertion order.
        return values.toString();
    }
}
