/*
 * Lets callers chain put calls without try/catch, because every put overload here returns the same
 * instance even when the base class throws. A put that fails gives the caller no signal at all.
 * The string constructor still throws for malformed text.
 */
package com.lormevan.lib.util.json.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSONObject whose put methods ignore JSONException and always return this object.
 */
public class OyoJSONObject extends JSONObject {

    /**
     * Starts as an empty object.
     */
    public OyoJSONObject() {

    }

    public OyoJSONObject(String jsonObject) throws JSONException {
        super(jsonObject);

    }

    @Override
    public JSONObject put(String name, Object value) {

        try {
            super.put(name, value);
        } catch (JSONException e) {
        }

        return this;
    }

    @Override
    public JSONObject put(String name, boolean value) {

        try {
            super.put(name, value);
        } catch (JSONException e) {
        }

        return this;
    }

    @Override
    public JSONObject put(String name, double value) {

        // A non-finite value such as NaN is rejected by the base class, and that exception is
        // swallowed here.
        try {
            super.put(name, value);
        } catch (JSONException e) {
        }

        return this;
    }

    @Override
    public JSONObject put(String name, int value) {

        try {
            super.put(name, value);
        } catch (JSONException e) {
        }

        return this;
    }

    @Override
    public JSONObject put(String name, long value) {

        try {
            super.put(name, value);
        } catch (JSONException e) {
        }

        return this;
    }
}
