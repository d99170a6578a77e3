/*
 * Holds a flag, a raw JSON string of experiments and an activateWith string, read and written
 * through the generated $serializer. All three keys are required: deserialize collects a bitmask
 * of the keys it saw, and the seen0 constructor throws a missing-field exception unless all three
 * bits are set. The experiments value is kept as text and is parsed only when getExperimentNames
 * turns its top-level keys into a list. writeSelf writes all three elements unconditionally, in
 * the descriptor's index order.
 */
package com.usercentrics.sdk.v2.settings.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonObject;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JsonParser;
import unnamed.JsonProvider;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class VariantsSettings {
    public static final Companion Companion = new Companion(null);
    public final String activateWith;
    public final boolean enabled;
    /**
     * Stored as unparsed text under the serial name "experiments"; it is read as a JSON object
     * only inside getExperimentNames.
     */
    public final String experimentsJson;

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getActivateWith() {
        return this.activateWith;
    }

    public static final void writeSelf(VariantsSettings self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Every element is written unconditionally, because none of them has a default that could
        // be left out.
        output.encodeBooleanElement(serialDesc, 0, self.enabled);
        output.encodeStringElement(serialDesc, 1, self.experimentsJson);
        output.encodeStringElement(serialDesc, 2, self.activateWith);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VariantsSettings)) {
            return false;
        }
        VariantsSettings variantsSettings = (VariantsSettings) obj;
        return this.enabled == variantsSettings.enabled && Intrinsics.areEqual(this.experimentsJson, variantsSettings.experimentsJson) && Intrinsics.areEqual(this.activateWith, variantsSettings.activateWith);
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier scheme over the three fields. Boolean.hashCode gives 1231
        // for true, so with enabled = true the hash starts at 1231 * 31 = 38161 before the string
        // hashes are added.
        return (((Boolean.hashCode(this.enabled) * 31) + this.experimentsJson.hashCode()) * 31) + this.activateWith.hashCode();
    }

    @Override
    public String toString() {
        return "VariantsSettings(enabled=" + this.enabled + ", experimentsJson=" + this.experimentsJson + ", activateWith=" + this.activateWith + ')';
    }

    // Returns the top-level keys of the experiments JSON, or null when it cannot be parsed.
    public final List<String> getExperimentNames(JsonParser jsonParser) {
        Object result;
        Intrinsics.checkNotNullParameter(jsonParser, "jsonParser");
        // Any Throwable raised while parsing is caught, including input that is valid JSON but not
        // an object, and is turned into a Result failure, so no exception leaves this method.
        try {
            // The string is decoded as a JsonObject with the Json instance from
            // JsonProvider.getJson(). Only the entry keys are kept, and nested values are ignored.
            // For example, {"a":{},"b":{}} yields a list holding "a" and "b".
            Iterable entries = JsonProvider.getJson().decodeFromString(JsonObject.Companion.serializer(), this.experimentsJson).entrySet();
            // Because entrySet is a collection, collectionSizeOrDefault returns its entry count,
            // so the list is presized exactly and the fallback of 10 is not used.
            ArrayList<String> experimentNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                experimentNames.add((String) entry.getKey());
            }
            result = experimentNames;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // A failure can only come from the catch block, and it maps to null. Otherwise the list is
        // returned, and it is empty for the input "{}".
        return (List) (result instanceof Result.Failure ? null : result);
    }

    // Used by the serializer; all three fields are required.
    public VariantsSettings(int seen0, boolean enabled, String experimentsJson, String activateWith, SerializationConstructorMarker marker) {
        // 7 is binary 111, so all three bits must be set. For example, input without activateWith
        // gives seen0 = 3, and the missing-field exception is raised for the cleared bit.
        if (7 != (seen0 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 7, $serializer.INSTANCE.getDescriptor());
        }
        this.enabled = enabled;
        this.experimentsJson = experimentsJson;
        this.activateWith = activateWith;
    }

    /**
     * Singleton serializer whose descriptor marks all three elements as required.
     */
    public static final class $serializer implements GeneratedSerializer<VariantsSettings> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.v2.settings.data.VariantsSettings", INSTANCE, 3);
            // The false flag makes each key mandatory. Element 1 is named "experiments" in the
            // input but is stored in experimentsJson.
            pluginGeneratedSerialDescriptor.addElement("enabled", false);
            pluginGeneratedSerialDescriptor.addElement("experiments", false);
            pluginGeneratedSerialDescriptor.addElement("activateWith", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, VariantsSettings value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            VariantsSettings.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BooleanSerializer.INSTANCE, stringSerializer, stringSerializer};
        }

        @Override
        public VariantsSettings deserialize(Decoder decoder) {
            boolean enabled;
            int seen1;
            String experimentsJson;
            String activateWith;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            if (input.decodeSequentially()) {
                enabled = input.decodeBooleanElement(descriptor, 0);
                experimentsJson = input.decodeStringElement(descriptor, 1);
                activateWith = input.decodeStringElement(descriptor, 2);
                seen1 = 7;
            } else {
                boolean decoding = true;
                // These starting values are placeholders. The constructor's check throws unless
                // every element was decoded, so they never end up in a built instance.
                enabled = false;
                experimentsJson = null;
                activateWith = null;
                seen1 = 0;
                while (decoding) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            enabled = input.decodeBooleanElement(descriptor, 0);
                            seen1 |= 1;
                            break;
                        case 1:
                            experimentsJson = input.decodeStringElement(descriptor, 1);
                            seen1 |= 2;
                            break;
                        case 2:
                            activateWith = input.decodeStringElement(descriptor, 2);
                            seen1 |= 4;
                            break;
                        default:
                            // Any index other than 0, 1, 2 or the end marker -1 aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            return new VariantsSettings(seen1, enabled, experimentsJson, activateWith, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the same singleton on every call.
         */
        public final KSerializer<VariantsSettings> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
