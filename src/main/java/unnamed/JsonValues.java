package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;

/**
 * Values for request bodies built as JSON objects: a null string becomes JSON null, so its key is
 * still sent.
 */
public final class JsonValues {
    private JsonValues() {
    }

    public static JsonElement primitive(String value) {
        return value == null ? JsonNull.INSTANCE : new JsonPrimitive(value);
    }
}
