package unnamed;

import com.google.gson.Gson;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

/**
 * The JSON serializer of a consent model that the serialization plugin would generate: the model's
 * fields, by name, as one JSON object (Gson maps the fields; the SDK reads and writes JSON only).
 */
public abstract class JsonModelSerializer<T> implements KSerializer<T> {

    private static final Gson GSON = new Gson();
    private final Class<T> type;

    protected JsonModelSerializer(Class<T> type) {
        this.type = type;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return JsonElement.Companion.serializer().getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        encoder.encodeSerializableValue(JsonElement.Companion.serializer(), Json.Default.parseToJsonElement(GSON.toJson(value)));
    }

    @Override
    public T deserialize(Decoder decoder) {
        return GSON.fromJson(decoder.decodeSerializableValue(JsonElement.Companion.serializer()).toString(), type);
    }
}
