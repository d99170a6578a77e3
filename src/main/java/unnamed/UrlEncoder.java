package unnamed;

/** JSON copies: c deep-copies a model through its JSON, q writes a model as JSON text. */
public class UrlEncoder {
    public static <T> T c(T value, Class<T> type) {
        return value == null ? null : JsonUtils.getGson().fromJson(JsonUtils.getGson().toJson(value), type);
    }

    public static String q(Object value) {
        return JsonUtils.getGson().toJson(value);
    }
}
