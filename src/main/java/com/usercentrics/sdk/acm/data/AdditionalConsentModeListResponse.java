/*
 * Models a response whose single required element, providers, maps string keys to lists of
 * strings, and lets kotlinx.serialization read and write it. The nested $serializer builds a
 * one-element descriptor in its static block. Its serialize method delegates to write$Self. Its
 * deserialize method decodes the map, records in a one-bit mask whether it appeared, and hands the
 * mask to the marker constructor, which throws when the map is missing. Companion.serializer
 * returns the shared serializer instance.
 */
package com.usercentrics.sdk.acm.data;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public final class AdditionalConsentModeListResponse {
    public static final Companion Companion = new Companion(null);
    /**
     * Slot 0 decodes providers as a LinkedHashMap, so the input's key order is kept, and decodes
     * each value as an ArrayList of strings; write$Self and childSerializers use the same
     * instance.
     */
    public static final KSerializer<Object>[] serializers = new KSerializer[]{new LinkedHashMapSerializer(StringSerializer.INSTANCE, new ArrayListSerializer(StringSerializer.INSTANCE))};
    public final Map<String, List<String>> providers;

    public static final class $serializer implements GeneratedSerializer<AdditionalConsentModeListResponse> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The element count 1 matches the single addElement call and the 1 mask checked in the
            // constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.usercentrics.sdk.acm.data.AdditionalConsentModeListResponse", $serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("providers", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{AdditionalConsentModeListResponse.serializers[0]};
        }

        @Override
        public AdditionalConsentModeListResponse deserialize(Decoder decoder) {
            int seen;
            Map map;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = AdditionalConsentModeListResponse.serializers;
            // decoded carries any earlier map into decodeSerializableElement, so a repeated
            // providers element receives it as the old value.
            Map decoded = null;
            // In sequential mode, element 0 is read by position and marked present directly,
            // bypassing the index loop.
            if (input.decodeSequentially()) {
                map = (Map) input.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], null);
                seen = 1;
            } else {
                boolean reading = true;
                // one bit per decoded field
                int mask = 0;
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    // -1 ends the object. Index 0 is the only defined element, so any other index
                    // fails the decode.
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        throw new UnknownFieldException(index);
                    } else {
                        decoded = input.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], decoded);
                        mask |= 1;
                    }
                }
                // mask stays 0 when providers never appeared, and the constructor then throws
                // instead of building an object with a null map.
                seen = mask;
                map = decoded;
            }
            // Closes the structure opened by beginStructure, once on either path.
            input.endStructure(serialDescriptor);
            return new AdditionalConsentModeListResponse(seen, map, null);
        }

        @Override
        public void serialize(Encoder encoder, AdditionalConsentModeListResponse additionalConsentModeListResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(additionalConsentModeListResponse, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            AdditionalConsentModeListResponse.write$Self(additionalConsentModeListResponse, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    public final Map<String, List<String>> getProviders() {
        return this.providers;
    }

    /**
     * Deserialization constructor. For example, an empty object leaves seen = 0, and 0 & 1 != 1,
     * so PluginExceptionsKt.throwMissingFieldException receives the mask and the descriptor.
     */
    public AdditionalConsentModeListResponse(int seen, Map providers, SerializationConstructorMarker marker) {
        // the single field is required
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.providers = providers;
    }

    public static final KSerializer[] getChildSerializers() {
        return serializers;
    }

    public static final void write$Self(AdditionalConsentModeListResponse additionalConsentModeListResponse, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        // The map is written through serializers[0], so keys and list values are emitted as
        // strings in the map's iteration order.
        output.encodeSerializableElement(serialDescriptor, 0, serializers[0], additionalConsentModeListResponse.providers);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality rests only on providers, using Map equality, so key order does not matter:
        // {"a":["x"],"b":[]} equals {"b":[],"a":["x"]}. The list values must match element by
        // element in order.
        if ((obj instanceof AdditionalConsentModeListResponse) && Intrinsics.areEqual(this.providers, ((AdditionalConsentModeListResponse) obj).providers)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: a map's hash sums its entry hashes, so it is also independent of
        // key order.
        return this.providers.hashCode();
    }

    @Override
    public String toString() {
        return "AdditionalConsentModeListResponse(providers=" + this.providers + ')';
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final KSerializer<AdditionalConsentModeListResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
