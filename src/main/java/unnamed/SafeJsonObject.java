/*
 * JSONObject whose put overloads never throw JSONException. A rejected put, such as a NaN or
 * infinite double or a null name, is skipped and the object comes back unchanged. toBundle
 * converts through JsonBundleConverter and returns null on any failure, so callers must check for
 * null.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class SafeJsonObject extends JSONObject {

    /**
     * Package-private, so only code in this package can construct or subclass it.
     */
    SafeJsonObject() {
    }

    @Override
    public JSONObject put(String name, boolean value) {
        try {
            return super.put(name, value);
        } catch (JSONException e) {
            return this;
        }
    }

    @Override
    public JSONObject put(String name, double value) {
        try {
            return super.put(name, value);
        } catch (JSONException e) {
            return this;
        }
    }

    @Override
    public JSONObject put(String name, int value) {
        try {
            return super.put(name, value);
        } catch (JSONException e) {
            return this;
        }
    }

    @Override
    public JSONObject put(String name, long value) {
        try {
            return super.put(name, value);
        } catch (JSONException e) {
            return this;
        }
    }

    @Override
    public JSONObject put(String name, Object value) {
        try {
            return super.put(name, value);
        } catch (JSONException e) {
            return this;
        }
    }

    public Bundle toBundle() {
        try {
            return JsonBundleConverter.toBundle(this);
        } catch (Exception ex) {
            return null;
        }
    }
}
