package unnamed;

import com.facebook.share.model.ShareOpenGraphContent;

import org.json.JSONException;
import org.json.JSONObject;

/** An open graph share's action as JSON. */
public final class OpenGraphJson {

    public static Object getActionJson(ShareOpenGraphContent content) throws JSONException {
        return new JSONObject().put("type", content.getAction().getActionType());
    }

    /** The object as a JSON object, or null when it is none. */
    public static JSONObject normalizeJson(Object json, boolean requireNamespace) {
        return json instanceof JSONObject ? (JSONObject) json : null;
    }
}
