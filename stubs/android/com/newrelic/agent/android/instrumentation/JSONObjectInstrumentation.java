// Stand-in for the New Relic agent's JSONObject instrumentation (not served): calls JSONObject directly.
package com.newrelic.agent.android.instrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public final class JSONObjectInstrumentation {

    private JSONObjectInstrumentation() {
    }

    public static String toString(JSONObject json) {
        return json.toString();
    }

    public static JSONObject init(String json) throws JSONException {
        return new JSONObject(json);
    }
}
