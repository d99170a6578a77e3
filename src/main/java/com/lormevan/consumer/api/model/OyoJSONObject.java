/*
 * Wraps JSONObject so that each typed put swallows JSONException and returns this, letting callers
 * chain puts without try blocks.
 */
package com.lormevan.consumer.api.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link JSONObject} throws a {@link JSONException} if an error occurs.
 * This ignores all such errors.
 */
public class OyoJSONObject extends JSONObject {

    @Override
    public JSONObject put(final String name, final long value) {
        // Returns this even when the put fails, so a chain of puts carries on and the failed key
        // is silently missing.
        try {
            super.put(name, value);
        } catch (JSONException e) {
            // ignored
        }
        return this;
    }

    @Override
    public JSONObject put(final String name, final double value) {
        // A NaN or infinite value is rejected by JSONObject; here that leaves the key with any
        // earlier value, and no error reaches the caller.
        try {
            super.put(name, value);
        } catch (JSONException e) {
            // ignored
        }
        return this;
    }

    @Override
    public JSONObject put(final String name, final Object value) {
        try {
            super.put(name, value);
        } catch (JSONException e) {
            // ignored
        }
        return this;
    }


    @Override
    public JSONObject put(final String name, final boolean value) {
        try {
            super.put(name, value);
        } catch (JSONException e) {
            // ignored
        }
        return this;
    }


    @Override
    public JSONObject put(final String name, final int value) {
        try {
            super.put(name, value);
        } catch (JSONException e) {
            // ignored
        }
        return this;
    }
}
