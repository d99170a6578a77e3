/*
 * Holds one geo rule, a settings id paired with a list of location strings, and the
 * kotlinx.serialization code that reads and writes it. Encoding goes serialize to writeSelf, which
 * writes element 0 as a plain string and element 1 through the list serializer kept in
 * $childSerializers. Decoding reads both elements either in order or by index, records each found
 * element as a bit in seen1, and hands the mask to the marker constructor, which rejects a rule
 * missing either field. The static block must fill $childSerializers before either serializer path
 * runs.
 */
package com.usercentrics.sdk.v2.ruleset.data;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class GeoRule {
    public static final Companion Companion;
    /**
     * Slot 0 stays null because settingsId goes through encodeStringElement and
     * decodeStringElement directly; only slot 1, the list, needs a serializer object.
     */
    public static final KSerializer<Object>[] $childSerializers;
    public final String settingsId;
    public final List<String> locations;

    /**
     * Called only from deserialize; bit 0 stands for settingsId and bit 1 for locations, so the
     * required mask is 3.
     */
    public GeoRule(int seen1, String settingsId, List<String> locations, SerializationConstructorMarker serializationConstructorMarker) {
        // each bit of seen1 marks a decoded field; both fields are required
        if (3 != (seen1 & 3)) {
            // For example, input that has only settingsId gives seen1 = 1, and 1 & 3 = 1 is not 3,
            // so this throws and names the missing field from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.settingsId = settingsId;
        this.locations = locations;
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    public final String getSettingsId() {
        return this.settingsId;
    }

    public final List<String> getLocations() {
        return this.locations;
    }

    /**
     * Writes both elements unconditionally, with indices 0 and 1 matching the order in which the
     * descriptor registered them.
     */
    public static final void writeSelf(GeoRule self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer<Object>[] childSerializers = $childSerializers;
        output.encodeStringElement(serialDesc, 0, self.settingsId);
        output.encodeSerializableElement(serialDesc, 1, childSerializers[1], self.locations);
    }

    public static final class $serializer implements GeneratedSerializer<GeoRule> {
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            $serializer geoRuleSerializer = new $serializer();
            INSTANCE = geoRuleSerializer;
            // The element count of 2 must match the addElement calls below; their order fixes the
            // indices used in deserialize and writeSelf.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.v2.ruleset.data.GeoRule", geoRuleSerializer, 2);
            // The false flag marks the element as not optional, so decoded input must contain it.
            pluginGeneratedSerialDescriptor.addElement("settingsId", false);
            pluginGeneratedSerialDescriptor.addElement("locations", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public GeoRule deserialize(Decoder decoder) {
            String settingsId;
            List locations;
            int seen1;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] childSerializers = GeoRule.getChildSerializers();
            // When the format promises elements in declaration order, both are read straight
            // through and seen1 is set to 3 without tracking each one.
            if (input.decodeSequentially()) {
                settingsId = input.decodeStringElement(serialDesc, 0);
                locations = (List) input.decodeSerializableElement(serialDesc, 1, childSerializers[1], null);
                seen1 = 3;
            } else {
                locations = null;
                settingsId = null;
                boolean decoding = true;
                seen1 = 0;
                while (true) {
                    if (!decoding) {
                        break;
                    }
                    // An index of -1 means the structure has no more elements and ends the loop.
                    int index = input.decodeElementIndex(serialDesc);
                    if (index != -1) {
                        if (index == 0) {
                            settingsId = input.decodeStringElement(serialDesc, 0);
                            seen1 |= 1;
                        } else if (index != 1) {
                            // Any index other than 0 or 1 is rejected rather than skipped.
                            throw new UnknownFieldException(index);
                        } else {
                            // The list decoded so far is passed in as the previous value when
                            // locations appears again.
                            locations = input.decodeSerializableElement(serialDesc, 1, childSerializers[1], locations);
                            seen1 |= 2;
                        }
                    } else {
                        decoding = false;
                    }
                }
            }
            // The structure is closed before construction, so a missing field is only reported
            // after the input has been consumed.
            input.endStructure(serialDesc);
            return new GeoRule(seen1, settingsId, locations, null);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] childSerializers = GeoRule.getChildSerializers();
            // Returns StringSerializer in place of the null slot, giving a complete serializer for
            // each element.
            return new KSerializer[]{StringSerializer.INSTANCE, childSerializers[1]};
        }

        @Override
        public void serialize(Encoder encoder, GeoRule value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            GeoRule.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeoRule)) {
            return false;
        }
        GeoRule geoRule = (GeoRule) other;
        if (!Intrinsics.areEqual(this.settingsId, geoRule.settingsId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locations, geoRule.locations)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines both fields as 31 * settingsId hash + locations hash, matching the two fields
        // compared in equals.
        return (this.settingsId.hashCode() * 31) + this.locations.hashCode();
    }

    @Override
    public String toString() {
        return "GeoRule(settingsId=" + this.settingsId + ", locations=" + this.locations + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public Companion() {
        }

        public final KSerializer<GeoRule> serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // Companion.serializer() returns the shared $serializer instance.
        Companion = new Companion(null);
        KSerializer<Object>[] serializers = new KSerializer[2];
        serializers[0] = null;
        // Element 1 is a list of strings, so the list serializer wraps StringSerializer.
        serializers[1] = new ArrayListSerializer(StringSerializer.INSTANCE);
        $childSerializers = serializers;
    }
}
