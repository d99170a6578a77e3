package unnamed;

import com.lormevan.consumer.payament.model.PreferredModeAdditionalData;

/** JSON copies: deepCopy deep-copies a model through its JSON, toJson writes a model as JSON text. */
public class UrlEncoder {
    public static <T> T deepCopy(T value, Class<T> type) {
        return value == null ? null : JsonUtils.getGson().fromJson(JsonUtils.getGson().toJson(value), type);
    }

    /** Reads request params into a model, as their JSON. */
    public static <T> T decodeParams(RequestParams params, Class<T> type) {
        return params == null ? null : JsonUtils.getGson().fromJson(JsonUtils.getGson().toJsonTree(params), type);
    }

    /** The params that hold a value as a URL query: key=value pairs, URL-encoded, joined by '&'. */
    public static String encode(RequestParams params) {
        android.net.Uri.Builder builder = new android.net.Uri.Builder();
        for (java.util.Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().getEncodedQuery();
    }

    public static String toJson(Object value) {
        return JsonUtils.getGson().toJson(value);
    }
}
