/*
 * Builds one Gson lazily and shares it across static helpers: text parsers that turn null, empty
 * or malformed input into null, writers to text or trees, and converters to org.json objects. Only
 * toJsonObject(String) and parseObject parse with org.json alone, without Gson.
 */
package unnamed;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

/**
 * JSON parsing and writing with Gson. A field's key is taken from its {@link JsonField}
 * annotation, else from Gson's own SerializedName, else the field name. Parse failures give null.
 */
public class JsonUtils {

    private static final FieldNamingStrategy NAMING = new FieldNamingStrategy() {
        @Override
        public String translateName(Field f) {
            JsonField jsonField = f.getAnnotation(JsonField.class);
            if (jsonField != null) {
                if (!jsonField.name().isEmpty()) {
                    return jsonField.name();
                }
                if (!jsonField.value().isEmpty()) {
                    return jsonField.value();
                }
            }
            return f.getName();
        }
    };

    private static Gson gson;

    /**
     * Synchronized so that concurrent first calls build a single instance.
     */
    public static synchronized Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder().setFieldNamingStrategy(NAMING).create();
        }
        return gson;
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        // Null or empty text returns null without logging; only parse failures reach AppLogger.
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return getGson().fromJson(json, cls);
        } catch (RuntimeException e) {
            AppLogger.logException(e);
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return getGson().fromJson(json, type);
        } catch (RuntimeException e) {
            AppLogger.logException(e);
            return null;
        }
    }

    public static <T> T parse(String json, Class<T> cls) {
        return fromJson(json, cls);
    }

    /** Parses an org.json object through its text; null gives null. */
    public static <T> T fromJson(JSONObject json, Class<T> cls) {
        return json == null ? null : fromJson(json.toString(), cls);
    }

    public static <T> T parse(JSONObject json, Class<T> cls) {
        return fromJson(json, cls);
    }

    public static <T> T parseList(String json, Type type) {
        return fromJson(json, type);
    }

    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        // The parameterized List<cls> type makes Gson build cls elements rather than generic maps.
        return fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    public static <T> T fromJson(JsonElement json, Class<T> cls) {
        // Unlike the text overloads, a type mismatch here is not caught and reaches the caller.
        return json == null ? null : getGson().fromJson(json, cls);
    }

    public static String toJson(Object object) {
        return getGson().toJson(object);
    }

    public static String toJson(Object object, Type type) {
        return getGson().toJson(object, type);
    }

    public static JsonElement toJsonTree(Object object) {
        return getGson().toJsonTree(object);
    }

    public static JsonElement toJsonElement(Object object) {
        return toJsonTree(object);
    }

    /** Parses a JSON object text; null when it is empty or not an object. */
    public static JSONObject toJsonObject(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            // JSONException also covers text that is valid JSON but not an object, e.g. "[1]"
            // returns null.
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public static JSONObject toJsonObject(Object object) {
        // Non-strings are serialised first; null becomes the text null, which JSONObject rejects,
        // so the result is null.
        return object instanceof String ? toJsonObject((String) object) : toJsonObject(toJson(object));
    }

    public static JSONObject parseObject(String json) {
        return toJsonObject(json);
    }
}
