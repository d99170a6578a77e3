package unnamed;

import com.lormevan.consumer.payament.model.PreferredModeAdditionalData;

/** JSON copies: c deep-copies a model through its JSON, q writes a model as JSON text. */
public class UrlEncoder {
    public static <T> T c(T value, Class<T> type) {
        return value == null ? null : JsonUtils.getGson().fromJson(JsonUtils.getGson().toJson(value), type);
    }

    /** Reads request params into a model, as their JSON. */
    public static <T> T decodeParams(RequestParams params, Class<T> type) {
        return params == null ? null : JsonUtils.getGson().fromJson(JsonUtils.getGson().toJsonTree(params), type);
    }

    public static String q(Object value) {
        return JsonUtils.getGson().toJson(value);
    }
}
