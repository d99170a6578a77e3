/*
 * Serializes values whose type is known only at runtime by going through a JSON element tree:
 * toElement maps nulls, numbers, booleans and iterables to their JSON forms and any other object
 * to its text, and fromElement restores primitives and lists, picking the narrowest whole-number
 * type. Both directions reject encoders and decoders that are not JSON ones.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Loosely typed JSON values (numbers, text, booleans, null and lists of them), as the consent
 * payloads mix ids and lists of ids in one row. Whole numbers read back as Integer, or Long when
 * too large.
 */
public class AnySerializer implements KSerializer<Object> {

    @Override
    public SerialDescriptor getDescriptor() {
        // Describes itself as a generic JSON element, since the value's shape is unknown until
        // runtime.
        return JsonElement.Companion.serializer().getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Formats other than JSON cannot hold an arbitrary element tree, so they fail at once.
        if (!(encoder instanceof JsonEncoder)) {
            throw new SerializationException("Only JSON holds loosely typed values");
        }
        ((JsonEncoder) encoder).encodeJsonElement(toElement(value));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        if (!(decoder instanceof JsonDecoder)) {
            throw new SerializationException("Only JSON holds loosely typed values");
        }
        return fromElement(((JsonDecoder) decoder).decodeJsonElement());
    }

    static JsonElement toElement(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof Number) {
            return JsonElementKt.JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return JsonElementKt.JsonPrimitive((Boolean) value);
        }
        // Lists and sets become arrays, each item converted recursively, so nested lists stay
        // nested.
        if (value instanceof Iterable) {
            List<JsonElement> items = new ArrayList<>();
            for (Object item : (Iterable<?>) value) {
                items.add(toElement(item));
            }
            return new JsonArray(items);
        }
        // Any other value, such as a character or an enum, is written as its toString text in
        // quotes.
        return JsonElementKt.JsonPrimitive(value.toString());
    }

    static Object fromElement(JsonElement element) {
        if (element instanceof JsonNull) {
            return null;
        }
        if (element instanceof JsonArray) {
            List<Object> items = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                items.add(fromElement(item));
            }
            return items;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        // Quoted values stay strings even when they look like numbers, so a quoted 42 comes back
        // as the text 42.
        if (primitive.isString()) {
            return primitive.getContent();
        }
        String text = primitive.getContent();
        if (text.equals("true") || text.equals("false")) {
            return Boolean.valueOf(text);
        }
        // 42 fits an int and returns Integer 42; 3000000000 parses as a long but changes when cast
        // to int, so it stays Long; 1.5 or 1e3 fail Long.parseLong and become Double.
        try {
            long number = Long.parseLong(text);
            return number == (int) number ? (Object) (int) number : (Object) number;
        } catch (NumberFormatException notWhole) {
            return Double.valueOf(text);
        }
    }
}
