// Stand-in for the payment SDK's JSON helper of the on-screen display (not carried).
package in.juspay.godel.util;

import java.util.List;

import org.json.JSONArray;

public final class JsonHelperOsd {

    private JsonHelperOsd() {
    }

    /** The list as a JSON array, or null (the key is then left out) for no list. */
    public static JSONArray toJSON(List<String> list) {
        return list == null ? null : new JSONArray(list);
    }
}
