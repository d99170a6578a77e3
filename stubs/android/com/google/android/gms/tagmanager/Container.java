// Stand-in for Google Tag Manager's container (play-services-tagmanager, not served): the values of
// the default container, and the function-call callbacks the app registers.
package com.google.android.gms.tagmanager;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class Container {

    public interface FunctionCallMacroCallback {
        Object getValue(String functionName, Map<String, Object> parameters);
    }

    public interface FunctionCallTagCallback {
        void execute(String tagName, Map<String, Object> parameters);
    }

    private final String containerId;
    private final JSONObject values;
    private final Map<String, FunctionCallMacroCallback> macroCallbacks = new HashMap<>();
    private final Map<String, FunctionCallTagCallback> tagCallbacks = new HashMap<>();

    Container(String containerId, JSONObject values) {
        this.containerId = containerId;
        this.values = values;
    }

    /** The value as the container holds it (a string, a boolean or a number), or null when it has none. */
    public Object getValue(String key) {
        return values.opt(key);
    }

    public long getLong(String key) {
        return values.optLong(key, 0L);
    }

    public void registerFunctionCallMacroCallback(String name, FunctionCallMacroCallback callback) {
        macroCallbacks.put(name, callback);
    }

    public void registerFunctionCallTagCallback(String name, FunctionCallTagCallback callback) {
        tagCallbacks.put(name, callback);
    }
}
